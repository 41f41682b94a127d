/*
 * Shows the signed-in user's avatar, nickname, ID and sex. It lets the user change the avatar
 * here, or open the one-field editor for the nickname or sex. To change the avatar, the head
 * button opens a popup. Either choice in it sets isCamera and goes through the permission
 * dispatcher, which calls showCamera once the camera and storage permissions are granted.
 * showCamera asks the picker helper for the camera or the album, and the helper's listener shows
 * the chosen file and asks the presenter to upload it. The presenter fills the fields through
 * displayUserInfo on every resume, so changes made in the other screen appear on return.
 */
package com.user.quhua.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.contract.EditUserInfoContract;
import com.user.quhua.model.entity.UserEntity;
import com.user.quhua.popupwindow.PicSelectPopupWindow;
import com.user.quhua.presenter.EditUserInfoPresenter;
import com.user.quhua.util.PermissionHelper;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.PicSelectHelper;
import com.user.quhua.util.ToastUtil;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import permissions.dispatcher.PermissionRequest;

@RuntimePermissions
public class EditUserInfoActivity extends BaseActivity<EditUserInfoPresenter>
        implements EditUserInfoContract.View {

    @BindView(R.id.imgHead)
    public RoundedImageView mImgHead;

    @BindView(R.id.tvNickname)
    public TextView mTvNickname;

    @BindView(R.id.tvID)
    public TextView mTvID;

    @BindView(R.id.tvSex)
    public TextView mTvSex;

    /**
     * Created in onInitCircle. It must exist before onListenerCircle sets its listener and before
     * onActivityResult forwards results to it.
     */
    private PicSelectHelper mPicSelectHelper;
    /**
     * Built on the first avatar tap and reused after that. onDestroy releases it if it was ever
     * built.
     */
    private PicSelectPopupWindow mPicSelectPopupWindow;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mPicSelectHelper = new PicSelectHelper(this);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();

        // The picked image is shown in the head view right away, before the upload request is
        // sent.
        mPicSelectHelper.setSelectPicListener(picFilePath -> {
            PicLoad.toAvatar(this, picFilePath, mImgHead);
            presenter.requestUploadAvatar(new File(picFilePath));
        });
    }

    @OnClick({R.id.btnBack, R.id.btnEditAvatar, R.id.btnEditNickname,
            R.id.btnEditSex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnEditAvatar:
                onClickHead();
                break;
            case R.id.btnEditNickname:
                EditNicknameSexSummeryActivity.start(EditUserInfoActivity.this,
                        EditNicknameSexSummeryActivity.TYPE_NICKNAME);
                break;
            case R.id.btnEditSex:
                EditNicknameSexSummeryActivity.start(EditUserInfoActivity.this,
                        EditNicknameSexSummeryActivity.TYPE_SEX);
                break;
            default:
                break;
        }
    }

    private void onClickHead() {
        if (mPicSelectPopupWindow == null) {
            mPicSelectPopupWindow = new PicSelectPopupWindow(this);
            mPicSelectPopupWindow.setListener(new PicSelectPopupWindow.Listener() {
                @Override
                public void album() {
                    // Album and camera both pass the same camera and storage check. The flag set
                    // here is what showCamera reads to decide between them.
                    isCamera = false;
                    EditUserInfoActivityPermissionsDispatcher.showCameraWithPermissionCheck(EditUserInfoActivity.this);
                }

                @Override
                public void camera() {
                    isCamera = true;
                    EditUserInfoActivityPermissionsDispatcher.showCameraWithPermissionCheck(EditUserInfoActivity.this);
                }
            });
        }
        mPicSelectPopupWindow.show();
    }

    /**
     * Set by the popup before the permission check. It is read in showCamera, which may run later
     * from onRequestPermissionsResult after the user answers.
     */
    private boolean isCamera;

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showCamera() {
        if (isCamera) {
            mPicSelectHelper.toCamera();
        } else {
            mPicSelectHelper.toAlbum();
        }
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showRationaleForCamera(PermissionRequest request) {
        // Goes on to the system permission dialog at once, without showing an explanation first.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showDeniedForCamera() {
        // After a denial, shows a short toast and then the dialog from PermissionHelper.
        ToastUtil.getInstance().showShortT("没有权限，无法打开！");
        PermissionHelper.showGoSetPermissionDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer to the dispatcher, which then calls showCamera or showDeniedForCamera.
        EditUserInfoActivityPermissionsDispatcher.onRequestPermissionsResult(EditUserInfoActivity.this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the member data on every resume, so the values edited in
        // EditNicknameSexSummeryActivity show when the user comes back.
        presenter.requestMemberData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and album results come back here. The helper then calls the selection listener
        // set in onListenerCircle.
        mPicSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void displayUserInfo(UserEntity userEntity) {
        // A null user leaves the views as they are.
        if (userEntity == null) {
            return;
        }

        PicLoad.toAvatar(this, userEntity.getThumb(), mImgHead);

        mTvID.setText(userEntity.getIdnumber());
        mTvNickname.setText(userEntity.getNickname());
        // Any sex value other than C.sex.MAN is shown as the woman string.
        mTvSex.setText(userEntity.getSex() == C.sex.MAN ? R.string.man : R.string.woman);
    }

    @Override
    public void displayErr(String errMsg) {
        ToastUtil.getInstance().showShortT(errMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPicSelectPopupWindow != null) {
            mPicSelectPopupWindow.destroy();
        }

        // Clears the picture library's cache directory when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }
}
