package com.user.quhua.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.user.quhua.helper.WaitHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.xujiaji.xmvp.contracts.XContract;
import io.xujiaji.xmvp.presenters.XBasePresenter;

/**
 * Screen base: builds the presenter named by the type parameter (with the model named by the
 * presenter's own type parameters), sets the layout, binds the views and runs the hooks in the
 * order onBeforeCreateCircle, onIntentHandle, onInitCircle, onListenerCircle.
 */
public abstract class BaseActivity<P extends XBasePresenter> extends AppCompatActivity {
    protected P presenter;
    /** Subclasses that style the status bar themselves set this to false in onBeforeCreateCircle. */
    protected boolean autoSetStatus = true;
    private Unbinder mUnbinder;

    /** The screen's layout; every screen overrides it. */
    public int layoutId() {
        return 0;
    }

    public void onBeforeCreateCircle() {
    }

    public void onIntentHandle(@NonNull Intent intent) {
    }

    public void onInitCircle() {
    }

    public void onListenerCircle() {
    }

    public void displayProgressDialog() {
        WaitHelper.waiting(this);
    }

    public void dismissProgress() {
        WaitHelper.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onBeforeCreateCircle();
        if (autoSetStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        presenter = newPresenter(this);
        super.onCreate(savedInstanceState);
        onIntentHandle(getIntent());
        setContentView(layoutId());
        mUnbinder = ButterKnife.bind(this);
        onInitCircle();
        onListenerCircle();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.end();
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Creates the presenter given as a type argument of the view's class chain, hands it the view
     * and a new model (the model type argument of the presenter's class chain), then starts it.
     * Returns null for a view without a presenter type.
     */
    @SuppressWarnings("unchecked")
    static <P extends XBasePresenter> P newPresenter(Object view) {
        Class<?> presenterClass = typeArgument(view.getClass(), XBasePresenter.class);
        if (presenterClass == null) return null;
        try {
            P p = (P) presenterClass.newInstance();
            Class<?> modelClass = typeArgument(presenterClass, XContract.Model.class);
            p.init(view, modelClass == null ? null : modelClass.newInstance());
            p.start();
            return p;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + presenterClass, e);
        }
    }

    private static Class<?> typeArgument(Class<?> cls, Class<?> wanted) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && wanted.isAssignableFrom((Class<?>) arg)
                        && !((Class<?>) arg).isInterface()) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }
}
