package com.user.quhua.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.user.quhua.helper.DownloadHelper;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MyArticleActivityPermissionsDispatcher {
  private static final int REQUEST_TODOWNLOAD = 4;

  private static final String[] PERMISSION_TODOWNLOAD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Static, so it outlives the call that set it; it holds the activity only through a weak
   * reference.
   */
  private static GrantableRequest PENDING_TODOWNLOAD;

  private MyArticleActivityPermissionsDispatcher() {
  }

  public static void toDownloadWithPermissionCheck(@NonNull MyArticleActivity target, String url,
      DownloadHelper.ProgressListener listener) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
      target.toDownload(url, listener);
    } else {
      PENDING_TODOWNLOAD = new MyArticleActivityToDownloadPermissionRequest(target, url, listener);
      // When a rationale is due, the activity decides through the request's proceed or cancel;
      // MyArticleActivity proceeds at once.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
        target.showRationale(PENDING_TODOWNLOAD);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
      }
    }
  }

  public static void onRequestPermissionsResult(@NonNull MyArticleActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TODOWNLOAD:
      // Any denied result goes to showDeniedForDownload instead of the download.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_TODOWNLOAD != null) {
          PENDING_TODOWNLOAD.grant();
        }
      } else {
        target.showDeniedForDownload();
      }
      // Cleared for every result with this code, so a later result cannot replay an old download.
      PENDING_TODOWNLOAD = null;
      break;
      default:
      break;
    }
  }

  /**
   * Carries the url and listener of a postponed download. Each method first resolves the weak
   * reference and does nothing if the activity has been collected, so a stored request does not
   * keep a closed activity in memory.
   */
  public static final class MyArticleActivityToDownloadPermissionRequest implements GrantableRequest {
    private final WeakReference<MyArticleActivity> weakTarget;

    private final String url;

    private final DownloadHelper.ProgressListener listener;

    private MyArticleActivityToDownloadPermissionRequest(@NonNull MyArticleActivity target,
        String url, DownloadHelper.ProgressListener listener) {
      this.weakTarget = new WeakReference<MyArticleActivity>(target);
      this.url = url;
      this.listener = listener;
    }

    @Override
    public void proceed() {
      MyArticleActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
    }

    @Override
    public void cancel() {
      MyArticleActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForDownload();
    }

    @Override
    public void grant() {
      MyArticleActivity target = weakTarget.get();
      if (target == null) return;
      target.toDownload(url, listener);
    }
  }
}
