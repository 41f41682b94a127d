/*
 * Gates Search2Activity's image download behind the storage write permission. If the permission is
 * held, the download starts at once. Otherwise the call is stored as a pending request, and either
 * the rationale handler or the system dialog is triggered. The result comes back through
 * onRequestPermissionsResult. That method grants the pending request or calls the denied handler,
 * then clears it. Only one pending request is held, so a newer one replaces an older one.
 */
package com.user.quhua.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.user.quhua.helper.DownloadHelper;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class Search2ActivityPermissionsDispatcher {
    private static final int REQUEST_TODOWNLOAD = 5;

    private static final String[] PERMISSION_TODOWNLOAD = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static and shared; the request holds the activity only weakly, so this field does not keep a
     * destroyed activity alive.
     */
    private static GrantableRequest PENDING_TODOWNLOAD;

    private Search2ActivityPermissionsDispatcher() {
    }

    public static void onRequestPermissionsResult(@NonNull Search2Activity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TODOWNLOAD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TODOWNLOAD != null) {
                        PENDING_TODOWNLOAD.grant();
                    }
                } else {
                    target.showDeniedForDownload();
                }
                // Cleared on both grant and denial, so a later result cannot replay a stale
                // download.
                PENDING_TODOWNLOAD = null;
                break;
            default:
                break;
        }
    }

    public static void toDownloadWithPermissionCheck(@NonNull Search2Activity target, String url, DownloadHelper.ProgressListener listener) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
            target.toDownload(url, listener);
        } else {
            PENDING_TODOWNLOAD = new Search2ActivityToDownloadPermissionRequest(target, url, listener);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
                // showRationale calls proceed(), which issues the same system request as the else
                // branch.
                target.showRationale(PENDING_TODOWNLOAD);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
            }
        }
    }

    public static final class Search2ActivityToDownloadPermissionRequest implements GrantableRequest {
        private final WeakReference<Search2Activity> weakTarget;

        private final String url;

        private final DownloadHelper.ProgressListener listener;

        private Search2ActivityToDownloadPermissionRequest(@NonNull Search2Activity target, String url, DownloadHelper.ProgressListener listener) {
            // If the activity has been collected, proceed, cancel and grant do nothing.
            this.weakTarget = new WeakReference<>(target);
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void proceed() {
            Search2Activity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }

        public void cancel() {
            Search2Activity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDownload();
        }

        @Override
        public void grant() {
            Search2Activity target = weakTarget.get();
            if (target == null) return;
            target.toDownload(url, listener);
        }
    }
}
