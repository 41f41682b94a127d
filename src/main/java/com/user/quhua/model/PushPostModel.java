/*
 * Sends a new circle post and uploads the media it refers to. Each method builds an observer from
 * the caller's CompositeDisposable and listener through ModelHelper.getObserver and hands it to
 * the Http singleton. catPushPost turns its URL arrays into JSON strings before posting, while the
 * two upload methods pass a Bitmap or a File straight through and expect a Result<String> back.
 */
package com.user.quhua.model;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.user.quhua.common.ModelHelper;
import com.user.quhua.contract.PushPostContract;
import com.user.quhua.model.entity.Result;
import com.user.quhua.model.net.Http;
import com.user.quhua.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import io.reactivex.Observer;

public class PushPostModel implements PushPostContract.Model {

    @Override
    public void catPushPost(int topicId, String content, String[] videoUrl, String[] videoThumb, String[] imgUrl,
                            CompositeDisposable d, NetRequestListener<Result> l) {
        Observer observer = ModelHelper.getObserver(d, l);
        // Each JSON string stays null unless its array has at least one entry, so a null or empty
        // array is sent as null rather than as an empty JSON array.
        String videoUrlJson = null;
        String videoThumbJson = null;
        String imgUrlJson = null;
        Gson gson = new Gson();
        // The thumb array is serialized only inside the video check, so thumbnails are dropped
        // whenever videoUrl is null or empty; for videoUrl {"a","b"} Gson yields ["a","b"].
        if (videoUrl != null && videoUrl.length > 0) {
            videoUrlJson = gson.toJson(videoUrl);
            videoThumbJson = gson.toJson(videoThumb);
        }
        if (imgUrl != null && imgUrl.length > 0)
            imgUrlJson = gson.toJson(imgUrl);
        // Order here is topicId, content, then video URLs, thumbs and images; keep it aligned with
        // postCirclePushPost.
        Http.getInstance().postCirclePushPost(topicId, content, videoUrlJson, videoThumbJson, imgUrlJson, observer);
    }

    @Override
    public void catUploadBitmap(Bitmap bitmap, CompositeDisposable d,
                                NetRequestListener<Result<String>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().postCircleBitmap(bitmap, observer);
    }

    @Override
    public void catUploadFile(File file, int type, CompositeDisposable d, NetRequestListener<Result<String>> l) {
        Observer observer = ModelHelper.getObserver(d, l, true);
        Http.getInstance().postCircleFile(file, type, observer);
    }
}
