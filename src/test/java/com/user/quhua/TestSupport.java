package com.user.quhua;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.util.SPUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * One stand-in API server per test JVM, the app pointed at it, a wait that lets the main looper
 * run while background requests finish, and the steps the screen tests share (tap, row, popup).
 */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the server once, points the app's settings at it, and resets its state. Also lifts
     * ButterKnife's click debounce: it is one static flag re-enabled by a posted task, which a test
     * that ends right after a click leaves unrun.
     */
    public static synchronized StubServer server() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("quhua.api.url", server.url());
            System.setProperty("quhua.update.url", server.url() + "Version");
        }
        server.reset();
        return server;
    }

    /** Posts the form (name, value, ...) to the server and returns its JSON answer. */
    public static JsonObject call(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(server.url() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in on the server and stores the user as the app does after its own login. */
    public static UserEntity loginAs(String phone, String password) {
        UserEntity user = new Gson().fromJson(call("dt/login", "mobile", phone, "password", password).get("data"),
                UserEntity.class);
        SPUtil.putUserInfo(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds, letting its clock move on a frame at a time
     * as a device's would (layout passes and short delays run); fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks like a user: one tap, which something must take (a listener, or a compound button by
     * toggling), then a frame of the main looper (which also lifts ButterKnife's debounce).
     */
    public static void click(View view) {
        assertTrue(view.performClick() || view instanceof CompoundButton);
        waitFor(() -> true);
    }

    /** The laid-out row at an adapter position (headers included). */
    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root, depth first, that passes the test; null if none does. */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity's fragment of that type. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
