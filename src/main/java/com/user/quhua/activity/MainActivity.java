/*
 * Hosts a four-page home screen: a ViewPager of four fragments kept in step with a RadioGroup bar,
 * and a bookshelf edit bar that slides in over that radio bar. Runtime permissions go through
 * MainActivityPermissionsDispatcher. Creation and restart ask for phone-state and storage access,
 * and image downloads from the lazily built image watcher ask for storage access before
 * DownloadHelper runs. A back press is taken first by edit mode, then by the image watcher, then
 * by a press-twice-to-exit check. mEditStatus drives the labels and clickability of the choose and
 * delete buttons, whose clicks act on the bookshelf fragment.
 */
package com.user.quhua.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanlazo.ConfirmDialog;
import com.lanlazo.ConfirmDialogListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.user.quhua.R;
import com.user.quhua.adapter.FragPagerAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.base.BaseFragment;
import com.user.quhua.contract.MainContract;
import com.user.quhua.fragment.HomeBookshelfFragment;
import com.user.quhua.fragment.HomeCircleFragment;
import com.user.quhua.fragment.HomeHomeFragment;
import com.user.quhua.fragment.HomeMyselfFragment;
import com.user.quhua.helper.DownloadHelper;
import com.user.quhua.helper.ImageWatcherHelperCreator;
import com.user.quhua.presenter.MainPresenter;
import com.user.quhua.util.MiuiUtils;
import com.user.quhua.util.PermissionHelper;
import com.user.quhua.util.ToastUtil;

import io.xujiaji.xmvp.utils.ActivityUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, ImageWatcherActivity {
    @BindView(R.id.viewPagerHome)
    public ViewPager mViewPagerHome;
    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;

    /**
     * Filled in onInitCircle. Index order must match the page positions and radio buttons, because
     * the listeners cast index 2 to HomeBookshelfFragment and index 3 to HomeMyselfFragment.
     */
    private BaseFragment[] fragments;

    /**
     * Positions outside 0..3 are ignored. Passing false jumps straight to the page without a
     * smooth scroll.
     */
    private void setPagePosition(int position) {
        if (position < 0 || position >= fragments.length) {
            return;
        }
        mViewPagerHome.setCurrentItem(position, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    /**
     * The body is empty; the dispatcher calls it only once both listed permissions are held, so
     * reaching it just confirms access.
     */
    @NeedsPermission({"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkPermission() {
    }

    /**
     * autoSetStatus is cleared before the status bar is made translucent and switched to light
     * mode by StatusBarUtil.
     */
    @Override
    public void onBeforeCreateCircle() {
        autoSetStatus = false;
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, for example after rotation, so
        // the update check runs only on a fresh start.
        if (savedInstanceState == null) {
            if (presenter != null) {
                presenter.checkUpdate(this);
            }
        }
        // The permission check runs on every creation, including recreation.
        MainActivityPermissionsDispatcher.checkPermissionWithPermissionCheck(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the image watcher act as if back were pressed when the activity leaves the
        // foreground. The null check is needed because the helper is built only on first use.
        if (mWatchHelper != null) {
            mWatchHelper.handleBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from another screen, such as the settings page opened by notPermission,
        // repeats the update check and re-checks permissions granted there.
        presenter.checkUpdate(this);
        MainActivityPermissionsDispatcher.checkPermissionWithPermissionCheck(this);
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        fragments = new BaseFragment[4];
        fragments[0] = new HomeHomeFragment();
        fragments[1] = new HomeCircleFragment();
        fragments[2] = new HomeBookshelfFragment();
        fragments[3] = new HomeMyselfFragment();
        // Titles are empty because the RadioGroup, not the adapter, labels the pages.
        String[] titles = new String[]{"", "", "", ""};
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPagerHome.setAdapter(adapter);
        // A limit of 4 covers the three other pages, so no page is destroyed while the user
        // switches pages.
        mViewPagerHome.setOffscreenPageLimit(4);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // Mirrors page changes onto the radio bar. RadioGroup.check does not fire the buttons'
        // click handlers, so this does not loop back into setPagePosition.
        mViewPagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRadioGroup.check(R.id.rbHome);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rbCircle);
                        break;
                    case 2:
                        mRadioGroup.check(R.id.rbBookshelf);
                        break;
                    case 3:
                        // Selecting page 3 also calls update() on the myself fragment each time it
                        // is shown.
                        mRadioGroup.check(R.id.rbMyself);
                        ((HomeMyselfFragment) fragments[3]).update();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Toggles between all and none. From ALL_CHOOSE the fragment clears its checks and the
        // status becomes NO_CHOOSE; from CHOOSE or NO_CHOOSE the status becomes ALL_CHOOSE and the
        // fragment checks every item.
        mBtnChoose.setOnClickListener(v -> {
            if (mEditStatus == null) {
                return;
            }
            if (mEditStatus == EditStatus.ALL_CHOOSE) {
                ((HomeBookshelfFragment)fragments[2]).allCancelChecked();
                editStatusChange(EditStatus.NO_CHOOSE);
            } else {
                editStatusChange(EditStatus.ALL_CHOOSE);
                ((HomeBookshelfFragment)fragments[2]).allAddChecked();
            }
        });
        // Does nothing with no selection. Otherwise the status is reset to NO_CHOOSE before the
        // fragment deletes its checked items.
        mBtnDelete.setOnClickListener(v -> {
            if (mEditStatus == null || mEditStatus.equals(EditStatus.NO_CHOOSE)) {
                return;
            }
            editStatusChange(EditStatus.NO_CHOOSE);
            ((HomeBookshelfFragment)fragments[2]).deleteChecked();
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    /**
     * Proceeds at once, so no explanation is shown and the system request dialog appears directly.
     */
    @OnShowRationale({"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void rationale(final PermissionRequest request) {
        request.proceed();
    }

    /**
     * The dialog's setOnConfirmListener callback opens the app's permission settings, using the MIUI editor where it
     * applies. The setOnCancelClickListener callback closes this activity.
     */
    @OnPermissionDenied({"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void notPermission() {
        ToastUtil.getInstance().showShortT("没有权限，无法打开！");
        new ConfirmDialog(this)
                .setMessage("没有权限，需要去设置允许权限")
                .setConfirmText("设置")
                .setCancelText("取消")
                .setOnConfirmListener(new ConfirmDialogListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        dialog.dismiss();
                        if (MiuiUtils.isMIUI()) {
                            MiuiUtils.jumpToPermissionsEditorActivity(MainActivity.this);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                })
                .setOnCancelClickListener(new ConfirmDialogListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Enters edit mode. The invisible mLine is the flag onBackPressed reads. The radio bar slides
     * down by its own measured height over 300 ms.
     */
    public void editHistory() {
        mLine.setVisibility(View.INVISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(mRadioGroup,
                View.TRANSLATION_Y, mRadioGroup.getMeasuredHeight());
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(300).start();

        mLayoutEditControl.setVisibility(View.VISIBLE);
        // post waits for a layout pass, so getMeasuredHeight is known. The edit bar is then placed
        // one height below and slides up to 0.
        mLayoutEditControl.post(()->{
            mLayoutEditControl.setTranslationY(mLayoutEditControl.getMeasuredHeight());
            ObjectAnimator a = ObjectAnimator.ofFloat(mLayoutEditControl,
                    View.TRANSLATION_Y, 0);
            a.setInterpolator(new DecelerateInterpolator());
            a.setDuration(300).start();
        });
    }
    /**
     * Rationale for the download permission also proceeds at once.
     */
    @OnShowRationale("android.permission.WRITE_EXTERNAL_STORAGE")
    public void showRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
    public void showDeniedForDownload() {
        ToastUtil.getInstance().showShortT("没有权限，无法下载！");
        // After the toast, PermissionHelper shows its go-to-settings dialog.
        PermissionHelper.showGoSetPermissionDialog();
    }


    /**
     * Reached only through the dispatcher, either directly when storage access is held or through
     * the pending request's grant.
     */
    @NeedsPermission({"android.permission.WRITE_EXTERNAL_STORAGE"})
    public void toDownload(String url, final DownloadHelper.ProgressListener listener) {
        DownloadHelper.download(url, listener);
    }




    /**
     * Starts at NO_CHOOSE and is changed only through editStatusChange.
     */
    private EditStatus mEditStatus = EditStatus.NO_CHOOSE;
    /**
     * Stores the status and restyles the buttons. NO_CHOOSE shows the choose-all label with a
     * grey, unclickable delete button. ALL_CHOOSE shows the cancel label with a red, clickable
     * delete button. CHOOSE keeps the choose-all label but enables the red delete button.
     */
    public void editStatusChange(EditStatus editStatus) {
        this.mEditStatus = editStatus;
        switch (editStatus) {
            case NO_CHOOSE:
                mBtnChoose.setText(R.string.choose_all);
                mBtnDelete.setClickable(false);
                mBtnDelete.setBackgroundResource(R.drawable.shape_grey_bg);
                break;
            case ALL_CHOOSE:
                mBtnChoose.setText(R.string.cancel_choose_all);
                mBtnDelete.setClickable(true);
                mBtnDelete.setBackgroundResource(R.drawable.shape_red_bg);
                break;
            case CHOOSE:
                mBtnChoose.setText(R.string.choose_all);
                mBtnDelete.setClickable(true);
                mBtnDelete.setBackgroundResource(R.drawable.shape_red_bg);
                break;
        }
    }

    /**
     * Leaving edit mode: the status is reset first, mLine becomes visible again, the radio bar
     * returns to 0 and the edit control slides down by its own height.
     */
    public void editedHistory() {
        editStatusChange(EditStatus.NO_CHOOSE);
        mLine.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(mRadioGroup,
                View.TRANSLATION_Y, 0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(300).start();

        // Unlike entry, which uses post, the slide-out runs at once from 0 to the bar's already
        // measured height.
        ObjectAnimator a = ObjectAnimator.ofFloat(mLayoutEditControl,
                View.TRANSLATION_Y, 0, mLayoutEditControl.getMeasuredHeight());
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(300).start();
    }

    @Override
    public void onBackPressed() {
        // An invisible mLine means edit mode is on. Clicking the bookshelf fragment's cancel
        // button ends it and consumes the back press.
        if (mLine.getVisibility()==View.INVISIBLE){
            ((HomeBookshelfFragment)fragments[2]).mBtnCancel.performClick();
            return;
        }else if (mWatchHelper != null && mWatchHelper.handleBackPressed()) {
            return;
        }
        // When ActivityUtils.exitBy2Click returns true, the activity closes and MobclickAgent is
        // told the process is ending. Otherwise a toast asks for another press.
        if (ActivityUtils.exitBy2Click()) {
            super.onBackPressed();
            MobclickAgent.onKillProcess(this);
        } else {
            ToastUtil.getInstance().showShortT(R.string.click_again_exit);
        }
    }


    @OnClick({R.id.rbHome, R.id.rbMyself, R.id.rbBookshelf, R.id.rbCircle})
    public void onViewClicked(View view) {
        // Delegates to the int overload below, which maps the id to a page.
        onViewClicked(view.getId());
    }

    /**
     * Null until getWatchHelper first runs; onPause and onBackPressed check for that.
     */
    private ImageWatcherHelper mWatchHelper;
    @Override
    public ImageWatcherHelper getWatchHelper() {
        if (mWatchHelper == null) {
            // Built once against R.id.container. Each download request from the watcher goes
            // through the dispatcher, so storage access is checked before DownloadHelper starts.
            mWatchHelper = ImageWatcherHelperCreator.create(this, findViewById(R.id.container), (url, donutProgress, btnDownload) ->
                    MainActivityPermissionsDispatcher.toDownloadWithPermissionCheck(this, url,
                            new DownloadHelper.ProgressListener() {
                                @Override
                                public void progress(final int progress, final int total) {
                                    // Sets the value as received, while finish posts its view
                                    // changes with runOnUiThread.
                                    donutProgress.setProgress(progress);
                                }

                                @Override
                                public void finish() {
                                    runOnUiThread(() -> {
                                        donutProgress.setProgress(0);
                                        donutProgress.setVisibility(View.GONE);
                                        btnDownload.setEnabled(false);
                                        btnDownload.setVisibility(View.VISIBLE);
                                        // The button comes back disabled with the checked icon, so
                                        // the same image cannot be downloaded again from it.
                                        btnDownload.setImageResource(R.drawable.ic_coin_checked);
                                    });

                                }

                                @Override
                                public void error() {
                                    // On error the progress ring is hidden and the download button
                                    // is shown again.
                                    donutProgress.setVisibility(View.GONE);
                                    btnDownload.setVisibility(View.VISIBLE);
                                }
                            }));
        }
        return mWatchHelper;
    }

    /**
     * Maps a radio id to a page, for example rbBookshelf to 2. Unknown ids return without moving
     * the pager.
     */
    public void onViewClicked(@IdRes int viewId) {
        int pos = 0;
        switch (viewId) {
            case R.id.rbHome:
                pos = 0;
                break;
            case R.id.rbCircle:
                pos = 1;
                break;
            case R.id.rbBookshelf:
                pos = 2;
                break;
            case R.id.rbMyself:
                pos = 3;
                break;
            default:
                return;
        }
        setPagePosition(pos);
    }
    /**
     * The three states that editStatusChange maps to button text and delete-button styling.
     */
    public enum EditStatus {
        ALL_CHOOSE, CHOOSE, NO_CHOOSE
    }

    /**
     * These views are assigned by MainActivity_ViewBinding.
     */
    @BindView(R.id.layoutEditControl)
     public LinearLayout mLayoutEditControl;
    @BindView(R.id.mainLine)
     public View mLine;
    @BindView(R.id.btnChoose)
     public Button mBtnChoose;
    @BindView(R.id.btnDelete)
     public Button mBtnDelete;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on, where the request code picks the granted or denied path.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
