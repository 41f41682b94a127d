/*
 * Declares the MVP contract for publishing a post with media. Upload calls each report a
 * Result<String>, and catPushPost takes a topic id, text and separate arrays of video, thumbnail
 * and image URLs. The view receives only upload progress.
 */
package com.user.quhua.contract;

import android.graphics.Bitmap;

import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;
import io.xujiaji.xmvp.contracts.XContract;

import java.io.File;
import java.util.List;

public interface PushPostContract {
    interface Model extends XContract.Model {
        void catUploadFile(File file, int type,
                           CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener);
        void catUploadBitmap(Bitmap bitmap, CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener);
        /**
         * Media arrive here as URL strings, not files, unlike the upload calls above.
         */
        void catPushPost(int topicId, String content, String[] videoUrl, String[] videoThumb, String[] imgUrl,
                         CompositeDisposable compositeDisposable, NetRequestListener<Result> listener);
    }

    interface View extends XContract.View {
        /**
         * Progress comes with its own max, so the view needs no other source for the total.
         */
        void uploadProgress(int progress, int max);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * type is the file type, as in catUploadFile; text and topicId are passed on to the post.
         */
        void requestUploadFile(File file, int type, String text, int topicId);
        /**
         * List form of requestUploadFile, with one type shared by all files.
         */
        void requestUploadFiles(List<File> files, int type, String text, int topicId);
        /**
         * 上传视频，并用 bitmap 作为封面
         */
        void requestUploadVideoThumb(Bitmap bitmap, File video, String text, int topicId);
        void requestPushPost(int topicId, String content, String[] videoUrl, String[] videoThumb, String[] imgUrl);
    }
}
