/*
 * Publishes a post in two phases: it uploads the local files one at a time, collecting the
 * addresses the server returns, then calls the publish endpoint with those addresses. For video,
 * Glide first grabs a frame from each file and that frame is uploaded as a thumbnail; the video
 * upload chain starts only once every pending file has a thumbnail. The two maps later pair each
 * uploaded video address with its thumbnail address. requestUploadFiles resets all four
 * collections, so starting a batch discards the state of the last one. Progress goes to
 * view.uploadProgress, and (0, 0) marks a failure.
 */
package com.user.quhua.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.user.quhua.R;
import com.user.quhua.activity.PushPostActivity;
import com.user.quhua.base.App;
import com.user.quhua.base.BasePresenter;
import com.user.quhua.contract.PushPostContract;
import com.user.quhua.model.PushPostModel;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;
import com.user.quhua.model.net.NetRequestListenerImp;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import com.bumptech.glide.Glide;

/**
 * 发布帖子
 */

public class PushPostPresenter extends BasePresenter<PushPostContract.View, PushPostModel> implements PushPostContract.Presenter {

    //帖子，已上传文件列表
    private List<String> uploadedFiles = new ArrayList<>();
    //视频文件对应的已上传缩略图地址
    private Map<File, String> map = new HashMap<>();
    //未上传文件列表
    private Stack<File> needUploadFile = new Stack<>();
    //保存上传文件，上传图片，key :服务器返回的文件地址 value:本地文件
    private Map<String, File> uploadMap = new HashMap<>();

    @Override
    public void start() {
        super.start();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void requestPushPost(final int topic, final String text, final String[] video, final String[] thumb, final String[] images) {
        model.catPushPost(
                topic,
                text,
                video,
                thumb,
                images,
                mCompositeDisposable,
                new NetRequestListenerImp<Result>() {
                    @Override
                    public void success(Result result) {
                        ((Activity) view).finish();
                    }

                    @Override
                    public void error(String message) {
                        // Runs the default error handling first, then resets the progress display
                        // with (0, 0).
                        super.error(message);
                        view.uploadProgress(0, 0);
                    }
                });
    }

    @Override
    public void requestUploadFile(final File file, final int type, final String text, final int topic) {
        model.catUploadFile(
                file,
                type,
                mCompositeDisposable,
                new NetRequestListener<Result<String>>() {
                    @Override
                    public void success(Result<String> stringResult) {
                        // The address-to-file entry lets the video branch find this file's
                        // thumbnail later.
                        uploadMap.put(stringResult.getData(), file);
                        //缓存上传图片结果
                        uploadedFiles.add(stringResult.getData());
                        // The file being uploaded was already popped, so the total is done plus
                        // still-waiting, e.g. 3 files after the first success give (1, 3).
                        view.uploadProgress(uploadedFiles.size(), uploadedFiles.size() + needUploadFile.size());
                        //还有待上传文件则继续上传
                        if (!needUploadFile.empty()) {
                            // The next upload starts only from this success callback; after any
                            // error the chain stops and the rest stay on the stack.
                            requestUploadFile(needUploadFile.pop(), type, text, topic);
                        } else {
                            //最后调用保存接口
                            String[] results = new String[uploadedFiles.size()];
                            //上传图片直接调用保存接口
                            if (type == PushPostActivity.TYPE_IMG) {
                                // For images only the address array is sent, in upload order; the
                                // video and thumbnail arguments are null.
                                requestPushPost(topic, text, null, null, uploadedFiles.toArray(results));
                            }
                            if (type == PushPostActivity.TYPE_VIDEO) {
                                String[] videoThumb = new String[uploadedFiles.size()];
                                for (int i = 0; i < uploadedFiles.size(); i++) {
                                    // Two lookups: uploaded address to local file through
                                    // uploadMap, then local file to thumbnail address through map,
                                    // so videoThumb[i] lines up with uploadedFiles[i].
                                    videoThumb[i] = map.get(uploadMap.get(uploadedFiles.get(i)));
                                }
                                requestPushPost(topic, text, uploadedFiles.toArray(new String[uploadedFiles.size()]), videoThumb, null);
                            }
                        }
                    }

                    @Override
                    public void error(String message) {
                        // The chain ends here with no retry, and the state is kept until the next
                        // requestUploadFiles resets it.
                        view.uploadProgress(0, 0);
                    }
                });
    }

    @Override
    public void requestUploadFiles(final List<File> files, final int type, final String text, final int topicId) {
        // Reversing before pushing makes pop return the files in their original order: [a, b, c]
        // becomes [c, b, a] on the stack, and pop gives a first.
        Collections.reverse(files);
        needUploadFile.clear();
        uploadedFiles.clear();
        map.clear();
        uploadMap.clear();
        needUploadFile.addAll(files);

        //缩略图
        if (type == PushPostActivity.TYPE_VIDEO) {
            // Glide's frame option takes microseconds, so 1000000L picks the frame at one second;
            // the target size asks for a 400 by 400 center-cropped bitmap.
            for (final File file : needUploadFile) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .load(file)
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_square)
                                .frame(1000000L)
                                .centerCrop())
                        .into(new SimpleTarget<Bitmap>(400, 400) {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Thumbnails load on their own and may finish in any order, so
                                // each one is uploaded separately as soon as it is ready.
                                requestUploadVideoThumb(resource, file, text, topicId);
                            }
                        });
            }
        } else {
            //只负责上传，一开始，上传出一个文件，后面新增上传结束之后调用新增接口
            requestUploadFile(needUploadFile.pop(), type, text, topicId);
        }
    }

    @Override
    public void requestUploadVideoThumb(Bitmap bitmap, final File file, final String text, final int topicId) {
        model.catUploadBitmap(bitmap, mCompositeDisposable, new NetRequestListener<Result<String>>() {
            @Override
            public void success(Result<String> stringResult) {
                map.put(file, stringResult.getData());
                //所有视频预览图都有了
                for (File f : needUploadFile) {
                    if (!map.containsKey(f)) {
                        // Some pending file still has no thumbnail, so this callback stops and a
                        // later one starts the chain.
                        return;
                    }
                }
                // Every file on the stack now has a thumbnail, so the sequential video upload
                // starts with the first file.
                requestUploadFile(needUploadFile.pop(), PushPostActivity.TYPE_VIDEO, text, topicId);
            }

            @Override
            public void error(String message) {
                // A failed thumbnail upload means the set is never complete, so no video upload
                // starts; only the progress is reset.
                view.uploadProgress(0, 0);
            }
        });
    }
}
