package com.user.quhua.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.user.quhua.helper.DownloadHelper;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SearchActivityPermissionsDispatcher {
    private static final String[] PERMISSION_TODOWNLOAD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TODOWNLOAD = 6;

    /**
     * Holds at most one outstanding request. A second permission check before the result arrives
     * overwrites it, so only the latest url and listener are granted.
     */
    private static GrantableRequest PENDING_TODOWNLOAD;

    private SearchActivityPermissionsDispatcher() {
    }
    public static void onRequestPermissionsResult(@NonNull SearchActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TODOWNLOAD:
                // The decision comes from the grant array alone. With this single permission, a
                // granted entry leads to grant and any other result leads to the denial callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TODOWNLOAD != null) {
                        PENDING_TODOWNLOAD.grant();
                    }
                } else {
                    target.showDeniedForDownload();
                }
                // Cleared on both outcomes, so a later result with the same code finds nothing to
                // grant.
                PENDING_TODOWNLOAD = null;
                break;
            default:
                break;
        }
    }
    public static void toDownloadWithPermissionCheck(@NonNull SearchActivity target, String urlStr, DownloadHelper.ProgressListener listener) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
            target.toDownload(urlStr, listener);
        } else {
            PENDING_TODOWNLOAD = new SearchActivityToDownloadPermissionRequest(target, urlStr, listener);
            // When a rationale is due, nothing is requested here. The activity has to call proceed
            // or cancel on the pending request to go on.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
                target.showRationale(PENDING_TODOWNLOAD);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
            }
        }
    }

    public static final class SearchActivityToDownloadPermissionRequest implements GrantableRequest {
        private final WeakReference<SearchActivity> weakTarget;

        private final String urlStr;

        private final DownloadHelper.ProgressListener listener;

        private SearchActivityToDownloadPermissionRequest(@NonNull SearchActivity target, String urlStr, DownloadHelper.ProgressListener listener) {
            this.weakTarget = new WeakReference<>(target);
            this.urlStr = urlStr;
            this.listener = listener;
        }

        @Override
        public void grant() {
            // Each callback re-reads the weak reference because the activity may have been
            // destroyed while the system dialog was up.
            SearchActivity target = weakTarget.get();
            if (target == null) return;
            target.toDownload(this.urlStr, this.listener);
        }

        public void cancel() {
            SearchActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDownload();
        }

        @Override
        public void proceed() {
            SearchActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }
    }
}
