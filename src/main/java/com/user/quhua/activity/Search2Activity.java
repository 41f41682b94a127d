/*
 * Search results screen that shows either a comic list or a circle list, depending on a type
 * passed in the launch intent. It reruns the search from its search box and keeps a search history
 * in shared preferences. Intent extras set searchValue and mType. onCreate restores mType from
 * saved state, then adds the matching fragment or looks up the restored one. Searching sets that
 * fragment's search value and refreshes it. An image viewer helper is built lazily, and its save
 * button routes downloads through the permission dispatcher.
 */
package com.user.quhua.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.base.BaseRefreshFragment;
import com.user.quhua.fragment.CircleListFragment;
import com.user.quhua.fragment.RecommendFragment;
import com.user.quhua.helper.DownloadHelper;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.helper.ViewHelper;
import com.user.quhua.helper.WaitHelper;
import com.user.quhua.util.PermissionHelper;
import com.user.quhua.util.SPUtil;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import permissions.dispatcher.PermissionRequest;

@RuntimePermissions
public class Search2Activity extends BaseActivity implements ImageWatcherActivity {
    /**
     * Only TYPE_COMIC is tested; any other value, including TYPE_ARTICLE and the default 0,
     * selects the circle list.
     */
    public static final int TYPE_ARTICLE = 11;
    public static final int TYPE_COMIC = 12;
    @BindView(R.id.topTitleView) public View topTitleView;
    @BindView(R.id.clearSearch) public View mBtnClearSearch;
    @BindView(R.id.etSearch) public EditText mEtSearch;
    private ImageWatcherHelper mWatchHelper;
    // 用于页面的恢复
    @AutoRestore public int mType;
    private String searchValue;
    private CircleListFragment mCircleListFragment;
    private RecommendFragment mRecommendFragment;

    /**
     * The "search" and "type" extras are read back in onIntentHandle.
     */
    public static void launch(Context context, int type, String search) {
        Intent intent = new Intent(context, Search2Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void toSearch(String s) {
        SoftKeyUtil.hide(this);
        // 搜索历史
        String result = s + "<!--分割-->";
        // Each history entry ends with the separator marker, and the term is moved to the front.
        // Trace: stored "b<sep>a<sep>", searching "a" gives "<sep>b<sep>a<sep>", the replace turns
        // it into "<sep>b<sep>", the substring yields "b<sep>", and the result is "a<sep>b<sep>".
        // With empty history the tail reduces to "", so only "a<sep>" is stored. The leading
        // marker makes only whole entries match.
        SPUtil.putAndApply(this, "search_history",
                result + ("<!--分割-->" + SPUtil.get(this, "search_history", "")).replace("<!--分割-->" + result, "<!--分割-->").substring("<!--分割-->".length()));
        // 搜索漫画视频
        WaitHelper.waiting(this);
        BaseRefreshFragment fragment;
        // Must use the same test as onCreate, because only the fragment created for the current
        // mType is non-null.
        if (mType != TYPE_COMIC) {
            fragment = mCircleListFragment;
            mCircleListFragment.mSearchValue = s;
        } else {
            fragment = mRecommendFragment;
            mRecommendFragment.mSearchValue = s;
        }
        // The fragment reloads using the mSearchValue just assigned.
        fragment.onRefresh();
    }

    @Override
    public ImageWatcherHelper getWatchHelper() {
        // Created on first use; onBackPressed and onPause check for null so they never force
        // creation.
        if (mWatchHelper == null) {
            mWatchHelper = ImageWatcherHelperCreator.create(this, findViewById(R.id.containerRoot),
                    (url, loadingView, btnSave) -> Search2ActivityPermissionsDispatcher.toDownloadWithPermissionCheck(this, url, new DownloadHelper.ProgressListener() {
                        @Override
                        public void progress(int percent, int total) {
                            loadingView.setProgress(percent);
                        }

                        @Override
                        public void finish() {
                            // Posted to the main thread; after success the save button is shown
                            // disabled with a checked icon, so it cannot be pressed again.
                            runOnUiThread(() -> {
                                loadingView.setProgress(0);
                                loadingView.setVisibility(View.GONE);
                                btnSave.setEnabled(false);
                                btnSave.setVisibility(View.VISIBLE);
                                btnSave.setImageResource(R.drawable.ic_coin_checked);
                            });
                        }

                        @Override
                        public void error() {
                            // On failure the progress view is hidden and the save button is shown
                            // again.
                            loadingView.setVisibility(View.GONE);
                            btnSave.setVisibility(View.VISIBLE);
                        }
                    }));
        }
        return mWatchHelper;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search2;
    }

    @Override
    public void onBackPressed() {
        // When handleBackPressed() returns true, the back press is consumed and the activity stays open.
        if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBeforeCreateCircle() {
        autoSetStatus = false;
        // The status bar is made translucent with light-mode icons for this screen.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    public void onClickSearch2Back(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mType is restored before anything below reads it.
        if (savedInstanceState != null) {
            Search2ActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the one already added, and its field points at it again.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            BaseRefreshFragment fragment;
            // For example, a launch with type 12 adds a RecommendFragment, and any other type adds
            // a CircleListFragment, both seeded with the intent's search text.
            if (mType == TYPE_COMIC) {
                fragment = mRecommendFragment = RecommendFragment.newSearchInstance(searchValue);
            } else {
                fragment = mCircleListFragment = CircleListFragment.newSearchInstance(searchValue);
            }
            transaction.add(R.id.container, fragment).commit();
        } else if (mType == TYPE_COMIC) {
            // The cast relies on the restored mType matching the kind of fragment added at first
            // creation.
            mRecommendFragment = (RecommendFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            mCircleListFragment = (CircleListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        // 标题栏让出状态栏高度
        ViewHelper.marginStatusHeight(topTitleView);
        // Prefills the box with the term the screen was launched with.
        mEtSearch.setText(searchValue);
    }

    @Override
    public void onIntentHandle(@NonNull Intent intent) {
        searchValue = intent.getStringExtra("search");
        mType = intent.getIntExtra("type", 0);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // An empty or whitespace-only search returns false, so the action isn't consumed and
        // nothing is searched; otherwise the trimmed text is searched.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    return false;
                } else {
                    toSearch(s);
                    return true;
                }
            }
            return false;
        });

        mBtnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the trimmed text is non-empty; clearing the
                // box fires this and hides it again.
                mBtnClearSearch.setVisibility(
                        TextUtils.isEmpty(mEtSearch.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the image viewer if it is open when the activity pauses; the return value is
        // ignored.
        if (mWatchHelper != null) {
            mWatchHelper.handleBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run the pending download on grant, or the denied handler otherwise.
        Search2ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showDeniedForDownload() {
        ToastUtil.getInstance().showShortT("没有权限，无法下载！");
        // 去系统设置打开权限
        PermissionHelper.showGoSetPermissionDialog();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationale(PermissionRequest request) {
        // No explanation is shown; the system permission dialog is requested right away.
        request.proceed();
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void toDownload(String url, DownloadHelper.ProgressListener listener) {
        // Reached only through the dispatcher once the permission is held.
        DownloadHelper.download(url, listener);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // mType is written into outState before the base class saves its own state.
        Search2ActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
