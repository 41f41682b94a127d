/*
 * Starts the camera or a content picker for a result, then, once the activity passes its
 * onActivityResult through, writes the image to a new JPEG-named file in the cache directory and
 * hands that path to the listener. The listener must be set before the result arrives, because
 * without it the result is dropped. Camera results are compressed from the returned bitmap; picker
 * results are copied byte for byte.
 */
package com.user.quhua.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera app or picks one from the gallery, copies it into the app's
 * cache and hands its path to the listener. The activity forwards onActivityResult.
 */
public class PicSelectHelper {
    /**
     * Request codes that tell this helper's results apart from other results the activity
     * receives.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int REQUEST_ALBUM = 0x302;

    private final Activity mActivity;
    private SelectPicListener mListener;

    public interface SelectPicListener {
        void onSelectPic(String picFilePath);
    }

    public PicSelectHelper(Activity activity) {
        mActivity = activity;
    }

    public void setSelectPicListener(SelectPicListener listener) {
        mListener = listener;
    }

    public void toCamera() {
        mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void toAlbum() {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, empty intents or a missing listener end here, before any file is
        // created.
        if (resultCode != Activity.RESULT_OK || data == null || mListener == null) return;
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) return;
        File file = new File(mActivity.getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CAMERA) {
                // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the "data"
                // extra, so that bitmap is what gets saved.
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null) return;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                if (data.getData() == null) return;
                try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
                    if (in == null) return;
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            ToastUtil.getInstance().showShortT(e.getMessage());
            return;
        }
        mListener.onSelectPic(file.getPath());
    }
}
