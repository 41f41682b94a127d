/*
 * Plain stand-in for the share dialog (me.shaohui.shareutil.share): no share SDK is built in, so
 * show() reports at once that the app or the chapter was shared.
 */
package me.shaohui.shareutil.share;

import android.app.Activity;
import android.widget.Toast;

public class ShareDialog {
    private final Activity activity;
    private final Share share;
    private final String title;

    public ShareDialog(Activity activity, Share share, String title, String text, String thumb, long workId, String chapterId) {
        this.activity = activity;
        this.share = share;
        this.title = title;
    }

    public void show() {
        CharSequence what = share == Share.CONTENT && title != null ? title : activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Toast.makeText(activity, "已分享：" + what, Toast.LENGTH_SHORT).show();
    }

    /** APP: the app itself; CONTENT: a work's chapter. */
    public enum Share {
        APP, CONTENT
    }
}
