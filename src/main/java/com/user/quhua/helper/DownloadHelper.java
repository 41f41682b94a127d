/*
 * Downloads one file from a URL with the FileDownloader library and reports to the caller through
 * its own ProgressListener. download builds a single-task queue, names the target file after the
 * URL's last path segment inside the library's default save directory, and starts it with one
 * automatic retry. Only the progress, error and blockComplete callbacks reach the caller; the rest
 * are left empty.
 */
package com.user.quhua.helper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {
    public static void download(String url, ProgressListener listener) {
        FileDownloadQueueSet downloadQueue = new FileDownloadQueueSet(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Converts bytes to a truncated percentage with 100 as the total. For 250 of 1000
                // bytes, 250*1.0f/1000*100 gives 25. A zero or unknown total reports 0.
                listener.progress(totalBytes > 0 ? (int)(soFarBytes*1.0f/totalBytes*100) : 0, 100);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                listener.error();
            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                  int soFarBytes, int totalBytes) {
            }

            @Override
            public void retry(final BaseDownloadTask task, final Throwable ex,
                              final int retryingTimes, final int soFarBytes) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
            }

            @Override
            public void blockComplete(final BaseDownloadTask task) {
                // The caller's finish is signalled from blockComplete, not from completed.
                listener.finish();
            }
        });

        List<BaseDownloadTask> tasks = new ArrayList<>();
        String aimPath = FileDownloadUtils.getDefaultSaveFilePath("");
        tasks.add(
                FileDownloader.getImpl()
                        .create(url)
                        .setTag(url)
                        .setPath(aimPath + url.substring(url.lastIndexOf('/'))));

        downloadQueue.setAutoRetryTimes(1);
        downloadQueue.downloadSequentially(tasks);
        downloadQueue.start();
    }

    public interface ProgressListener {
        /**
         * progress receives a 0 to 100 percentage, and total is always passed as 100.
         */
        void progress(int progress, int total);
        void finish();
        void error();
    }
}
