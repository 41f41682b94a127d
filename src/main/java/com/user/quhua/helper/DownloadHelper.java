package com.user.quhua.helper;

import b6.a_2;
import b6.i_2;
import b6.m_2;
import b6.r_2;

import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {
    public static void download(String url, ProgressListener listener) {
        m_2 downloadQueue = new m_2(new i_2() {
            @Override
            public void warn(a_2 task) {

            }

            @Override
            public void pending(a_2 task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void paused(a_2 task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(a_2 task, int soFarBytes, int totalBytes) {
                listener.progress((int)(soFarBytes*1.0f/totalBytes*100), 100);
            }

            @Override
            public void error(a_2 task, Throwable e) {
            }

            @Override
            public void connected(a_2 task, String etag, boolean isContinue,
                                  int soFarBytes, int totalBytes) {
            }

            @Override
            public void retry(final a_2 task, final Throwable ex,
                              final int retryingTimes, final int soFarBytes) {
            }

            @Override
            public void completed(a_2 task) {
            }

            @Override
            public void blockComplete(final a_2 task) {
                listener.finish();
            }
        });

        List<a_2> tasks = new ArrayList<>();
        String aimPath = l4.a_2.a("");
        tasks.add(
                r_2.d()
                        .c(url)
                        .R(url)
                        .o(aimPath + url.substring(url.lastIndexOf('/'))));

        downloadQueue.b(1);
        downloadQueue.a(tasks);
        downloadQueue.c();
    }

    public interface ProgressListener {
        void progress(int progress, int total);
        void finish();
    }
}
