/*
 * Runs MainActivity's two permission-guarded actions, the startup check and a download, each under
 * its own permission set and request code. A request either runs its target, shows a rationale
 * with a request object, or asks the system; the answer returns through
 * onRequestPermissionsResult, which matches on the request code. A download's url and listener
 * wait in one static pending request between asking and the answer. Request objects hold the
 * activity only weakly.
 */
package com.user.quhua.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.user.quhua.helper.DownloadHelper;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Each ...WithPermissionCheck method calls the target directly when PermissionUtils.hasSelfPermissions holds for its
 * permissions. Otherwise it shows the rationale when PermissionUtils.shouldShowRequestPermissionRationale holds, or requests the permissions with
 * its own request code.
 */
final class MainActivityPermissionsDispatcher {
    private static final String[] PERMISSION_CHECKPERMISSION = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Result code 2 marks answers to the startup check; 3 below marks download answers.
     */
    private static final int REQUEST_CHECKPERMISSION = 2;

    private static final String[] PERMISSION_TODOWNLOAD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TODOWNLOAD = 3;

    /**
     * Holds the download arguments across the system dialog. Only one can wait at a time, so a
     * second request before the answer replaces the first.
     */
    private static GrantableRequest PENDING_TODOWNLOAD;

    private MainActivityPermissionsDispatcher() {
    }

    public static void checkPermissionWithPermissionCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKPERMISSION)) {
            target.checkPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKPERMISSION)) {
                target.rationale(new MainActivityCheckPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
            }
        }
    }

    public static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECKPERMISSION:

                // PermissionUtils.verifyPermissions on the grant results picks the granted path or the denied path.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkPermission();
                } else {

                    target.notPermission();
                }

                break;
            case REQUEST_TODOWNLOAD:

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_TODOWNLOAD != null) {
                        PENDING_TODOWNLOAD.grant();
                    }
                } else {

                    target.showDeniedForDownload();
                }
                // Cleared after either outcome, so a later answer cannot replay an old download.
                PENDING_TODOWNLOAD = null;
                break;
            default:
                break;
        }
    }

    public static void toDownloadWithPermissionCheck(@NonNull MainActivity target, String url,
            final DownloadHelper.ProgressListener listener) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TODOWNLOAD)) {
            target.toDownload(url, listener);
        } else {
            // Stored before branching, so both the rationale's proceed and the eventual result can
            // reach the same request.
            PENDING_TODOWNLOAD = new MainActivityToDownloadPermissionRequest(target, url, listener);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TODOWNLOAD)) {
                target.showRationale(PENDING_TODOWNLOAD);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
            }
        }
    }

    /**
     * Keeps the activity only through a weak reference; if it has been collected, proceed and
     * cancel do nothing.
     */
    public static final class MainActivityCheckPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<MainActivity> weakTarget;

        private MainActivityCheckPermissionPermissionRequest(@NonNull MainActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
        }

        /**
         * Cancel sends the user to the same denied path as a refused request.
         */
        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.notPermission();
        }
    }

    /**
     * Carries the url and listener so grant can start the download after the permission answer
     * arrives.
     */
    public static final class MainActivityToDownloadPermissionRequest implements GrantableRequest {
        private final WeakReference<MainActivity> weakTarget;

        private final String url;

        private final DownloadHelper.ProgressListener listener;

        private MainActivityToDownloadPermissionRequest(@NonNull MainActivity target,
                String url, final DownloadHelper.ProgressListener listener) {
            this.weakTarget = new WeakReference<>(target);
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void grant() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.toDownload(url, listener);
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }

        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDownload();
        }
    }
}
