/*
 * Lets the user set an avatar, nickname and sex. Tapping the avatar opens the album through
 * PicSelectHelper. The picked picture comes back via onActivityResult to the helper's listener,
 * which shows it and uploads it at once through the presenter. The finish button sends the trimmed
 * nickname and the chosen sex, and the presenter answers with showErr or with
 * showImproveUserInfoSuccess, which closes the screen.
 */
package com.user.quhua.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.user.quhua.R;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.config.C;
import com.user.quhua.contract.ImproveUserInfoContract;
import com.user.quhua.presenter.ImproveUserInfoPresenter;
import com.user.quhua.util.PicLoad;
import com.user.quhua.util.PicSelectHelper;
import com.user.quhua.util.SoftKeyUtil;
import com.user.quhua.util.ToastUtil;

import java.io.File;

/*
 * 完善用户信息: avatar, nickname and sex after register or a first third-party login.
 */
public class ImproveUserInfoActivity extends BaseActivity<ImproveUserInfoPresenter> implements ImproveUserInfoContract.View {
    @BindView(R.id.imgHead)
    public RoundedImageView mImgHead;
    @BindView(R.id.etNickName)
    public EditText mEtNickName;
    @BindView(R.id.rbMan)
    public RadioButton mRbMan;
    @BindView(R.id.rbWoman)
    public RadioButton mRbWoman;
    @BindView(R.id.sexGroup)
    public RadioGroup mSexGroup;
    @BindView(R.id.btFinish)
    public ImageView btFinish;
    @BindView(R.id.layoutImproveInfo)
    public RelativeLayout layoutImproveInfo;
    /**
     * Created in onInitCircle because onListenerCircle sets its listener next, and BaseActivity
     * runs those hooks in that order.
     */
    private PicSelectHelper mPicSelectHelper;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ImproveUserInfoActivity.class));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_improve_user_info;
    }

    @Override
    public void onInitCircle() {
        super.onInitCircle();
        mPicSelectHelper = new PicSelectHelper(this);
    }

    @Override
    public void onListenerCircle() {
        super.onListenerCircle();
        // The picked picture is shown at once and uploaded as the avatar.
        mPicSelectHelper.setSelectPicListener(picFilePath -> {
            PicLoad.toAvatar(this, picFilePath, mImgHead);
            // The avatar upload is its own request, separate from the finish request. It is sent
            // as soon as a picture is picked, even if the user then leaves without pressing
            // finish.
            presenter.requestUploadAvatar(new File(picFilePath));
        });
        //软键盘切换
        btFinish.post(() -> SoftKeyUtil.doMoveLayout(layoutImproveInfo, btFinish, 0));
    }

    @OnClick({R.id.imgHead, R.id.btFinish, R.id.btnBlack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgHead:
                mPicSelectHelper.toAlbum();
                break;
            case R.id.btFinish:
                presenter.requestUpdateUserInfo(mEtNickName.getText().toString().trim(),
                        mRbWoman.isChecked() ? C.sex.WOMAN : C.sex.MAN);
                break;
            case R.id.btnBlack:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, an album pick never reaches PicSelectHelper and its listener
        // never fires.
        mPicSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showErr(String err) {
        ToastUtil.getInstance().showShortT(err);
    }

    /**
     * The server's message was already shown; the cached user now holds the new name and sex.
     */
    @Override
    public void showImproveUserInfoSuccess() {
        finish();
    }
}
