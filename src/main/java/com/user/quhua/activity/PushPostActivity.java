/*
 * Composes and publishes a post of one of three kinds, set by the "type" extra that onIntentHandle
 * reads into mType. A topic comes back from TopicActivity, and image or video picks come back from
 * PictureSelector, both through onActivityResult. onClickPushPost checks the topic and text, then
 * either sends text straight to the presenter or turns the selected media into files for an upload
 * request. Uploads show a non-cancelable loading dialog, which uploadProgress updates and closes.
 * mType and the topic survive recreation through PushPostActivityAutoSaveState.
 */
package com.user.quhua.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.user.quhua.R;
import com.user.quhua.adapter.PushPostImageAdapter;
import com.user.quhua.base.BaseActivity;
import com.user.quhua.contract.PushPostContract;
import com.user.quhua.helper.SuffixHelper;
import com.user.quhua.presenter.PushPostPresenter;
import com.user.quhua.util.ToastUtil;

import com.lanlazo.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanlazo.LoadingDialog;

import io.github.prototypez.savestate.core.annotation.AutoRestore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PushPostActivity extends BaseActivity<PushPostPresenter> implements PushPostContract.View {
    /**
     * These are the values for mType. An intent without a "type" extra leaves mType at 0, which
     * matches none of them.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_TEXT = 3;

    @BindView(R.id.chooseList) public RecyclerView mChooseList;
    @BindView(R.id.btnChooseTopic) public TextView mBtnChooseTopic;
    @BindView(R.id.postContent) public EditText mPostContent;

    /**
     * PushPostActivityAutoSaveState copies these three fields to and from the saved Bundle, keyed
     * by their field names.
     */
    @AutoRestore public int mType;
    @AutoRestore public String mTopicTitle;
    /**
     * 0 means no topic is chosen yet. onClickPushPost refuses to publish until a topic result sets
     * a non-zero id.
     */
    @AutoRestore public int mTopicId;

    public PushPostImageAdapter mAdapter;
    /**
     * Created in onInitCircle, shown by onClickPushPost, and updated or dismissed by
     * uploadProgress.
     */
    private LoadingDialog dialog;

    private boolean isText() {
        return mType == PushPostActivity.TYPE_TEXT;
    }

    private boolean isVideo() {
        return mType == PushPostActivity.TYPE_VIDEO;
    }

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, PushPostActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void select() {
        // Opens videos when mType is TYPE_VIDEO and images otherwise, allowing 1 to 9 picks. The
        // current adapter items start out selected. Request code 188 is the one onActivityResult
        // matches.
        PictureSelector.create(this)
                .openGallery(isVideo() ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(10)
                .isGif(true)
                .selectionMedia(mAdapter.getData())
                .forResult(188);
    }

    @Override public int layoutId() {
        return R.layout.activity_push_post;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: // 选择视频或者图片
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // The returned list replaces the adapter data as a whole instead of being
                    // appended to it.
                    mAdapter.setNewData(localMedias);
                    mAdapter.notifyDataSetChanged();
                    break;
                case TopicActivity.TYPE_CHOOSE: // 选择话题
                    mTopicTitle = data.getStringExtra("topic_title");
                    // A missing topic_id reads as 0, which onClickPushPost treats as no topic
                    // chosen.
                    mTopicId = data.getIntExtra("topic_id", 0);
                    mBtnChooseTopic.setText(mTopicTitle);
                    break;
            }
        }
    }

    @Override public void onBackPressed() {
        // Leaves at once only when the trimmed text is empty and no media is selected; otherwise
        // it asks for confirmation first.
        if (TextUtils.isEmpty(mPostContent.getText().toString().trim()) && mAdapter.getData().size() == 0) {
            super.onBackPressed();
        } else {
            new ConfirmDialog(this)
                    .setMessage("确定放弃发表？")
                    .setOnConfirmListener(d -> {
                        // Calls the Activity's own back handling and skips this override's check,
                        // so confirming really leaves.
                        super.onBackPressed();
                        d.dismiss();
                    })
                    .show();
        }
    }

    public void onClickChooseTopic(View view) {
        TopicActivity.launch(this, TopicActivity.TYPE_CHOOSE);
    }

    public void onClickClosePushPost(View view) {
        // Goes through onBackPressed, so the close button asks for the same confirmation as the
        // system back key.
        onBackPressed();
    }

    public void onClickPushPost(View view) {
        // The topic is checked first for every type. Without one, the user is sent to pick a topic
        // and nothing is sent.
        if (mTopicId == 0) {
            ToastUtil.getInstance().showShortT("请选择话题");
            TopicActivity.launch(this, TopicActivity.TYPE_CHOOSE);
            return;
        }

        String content = mPostContent.getText().toString().trim();

        // Text posts need at least 10 characters after trimming. For example, a 6-character text
        // shows a toast and sends nothing. The last three request arguments are null.
        if (mType == PushPostActivity.TYPE_TEXT) {
            if (TextUtils.isEmpty(content)) {
                ToastUtil.getInstance().showShortT("请输入帖子内容");
            } else if (content.length() < 10) {
                ToastUtil.getInstance().showShortT("帖子最少10个字哦");
            } else {
                presenter.requestPushPost(mTopicId, content, null, null, null);
            }
            return;
        }

        // For the other types, text is optional: an empty box becomes null, but 1 or 2 characters
        // are refused. For example, "ok" is rejected while an empty box passes.
        if (!TextUtils.isEmpty(content) && content.length() < 3) {
            ToastUtil.getInstance().showShortT("输入的文字最少3个字哦");
            return;
        } else if (TextUtils.isEmpty(content)) {
            content = null;
        }

        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : mAdapter.getData()) {
            // A GIF always uses getPath(). Other items use getCompressPath() only when isCompressed() is true.
            String imageUrl = localMedia.isCompressed() && !SuffixHelper.isGif(localMedia.getPath()) ? localMedia.getCompressPath() : localMedia.getPath();
            files.add(new File(imageUrl));
        }
        if (mType == PushPostActivity.TYPE_IMG) {
            if (files.size() == 0) {
                ToastUtil.getInstance().showShortT("请选择图片");
                return;
            } else {
                // The post type doubles as the upload code.
                presenter.requestUploadFiles(files, TYPE_IMG, content, mTopicId);
                // files is non-empty here, so this 0/n call never meets pro == max, and the dialog
                // is not dismissed before it is shown.
                uploadProgress(0, files.size());
            }
        } else if (mType == PushPostActivity.TYPE_VIDEO) {
            if (files.size() == 0) {
                ToastUtil.getInstance().showShortT("请选择视频");
                return;
            } else {
                presenter.requestUploadFiles(files, TYPE_VIDEO, content, mTopicId);
                uploadProgress(0, files.size());
            }
        }
        dialog.show();
    }

    /**
     * With 3 files the text goes "正在上传 0/3" through "3/3". Each call sets the text with setMessage(), and
     * dismiss() runs once pro reaches max.
     */
    @Override public void uploadProgress(int pro, int max) {
        if (pro == 0) {
            dialog.setMessage(String.format("正在上传 %s/%s", pro, max));
        } else {
            dialog.setMessage(String.format("正在上传 %s/%s", pro, max));
        }
        if(pro == max) {
            dialog.dismiss();
        }
    }

    @Override public void onInitCircle() {
        super.onInitCircle();
        dialog = new LoadingDialog(this);
        // Not cancelable, so it stays open until dismissed. In this class only uploadProgress
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setBackgroundColor(0xffffffff);
        dialog.setProgressColor(0xffcccccc);
        mAdapter = new PushPostImageAdapter();
        mChooseList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(mChooseList);
        if (isText()) {
            // Text posts hide the media grid, so neither the picker nor a preview can be reached.
            mChooseList.setVisibility(View.GONE);
        }
    }

    @Override public void onListenerCircle() {
        super.onListenerCircle();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The image child whose position equals the data size is the slot after the last
                // item. For example, with 2 items position 2 opens the picker, while image clicks
                // at positions 0 and 1 do nothing here.
                if (view.getId() == R.id.image && position == adapter.getData().size()) {
                    select();
                } else if (view.getId() == R.id.btnDel) {
                    // Removes the item at the pressed delete button's position from the list that
                    // onClickPushPost will upload.
                    mAdapter.remove(position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Images open at the clicked position over the whole list. Other types use the
                // item's getPath().
                PictureSelector selector = PictureSelector.create(PushPostActivity.this);
                if (mType == TYPE_IMG) {
                    selector.themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mAdapter.getData());
                } else {
                    selector.externalPictureVideo(mAdapter.getData().get(position).getPath());
                }
            }
        });
    }

    @Override public void onIntentHandle(@NonNull Intent intent) {
        mType = intent.getIntExtra("type", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate, so the saved fields are in place before any setup the
        // base class runs.
        if (savedInstanceState != null) {
            PushPostActivityAutoSaveState.onRestoreInstanceState(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        PushPostActivityAutoSaveState.onSaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }
}
