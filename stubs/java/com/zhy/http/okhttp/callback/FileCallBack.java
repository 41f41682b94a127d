/*
 * Stand-in for okhttp-utils (com.zhy.http.okhttp): a callback that saves the body to a file,
 * reporting progress, and receives the file.
 */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        ResponseBody body = response.body();
        long total = body.contentLength();
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        byte[] buffer = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                float progress = total > 0 ? done * 1f / total : 0f;
                // This stub posts inProgress only when the whole percent changes, whereas the
                // library posts it after every read.
                if ((int) (progress * 100) != lastPercent) {
                    lastPercent = (int) (progress * 100);
                    OkHttpUtils.runOnMain(() -> inProgress(progress, total, id));
                }
            }
        }
        return file;
    }
}
