package com.user.quhua.activity;

import androidx.annotation.NonNull;

import com.user.quhua.helper.DownloadHelper;

import java.lang.ref.WeakReference;

import ya.a_2;
import ya.b_2;
import ya.c_2;

/**
 * Each ...WithPermissionCheck method calls the target directly when c_2.b holds for its
 * permissions. Otherwise it shows the rationale when c_2.d holds, or requests the permissions with
 * its own request code.
 */
final class MainActivityPermissionsDispatcher {
    private static final String[] PERMISSION_CHECKPERMISSION = new String[] {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The request codes must differ, because onRequestPermissionsResult tells the two flows apart
     * by them.
     */
    private static final int REQUEST_CHECKPERMISSION = 2;

    private static final String[] PERMISSION_TODOWNLOAD = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TODOWNLOAD = 3;

    /**
     * This holds at most one pending download. A second call before the result replaces it, so
     * only the latest url is downloaded.
     */
    private static a_2 PENDING_TODOWNLOAD;

    private MainActivityPermissionsDispatcher() {
    }

    public static void checkPermissionWithPermissionCheck(@NonNull MainActivity target) {
        if (c_2.b(target, PERMISSION_CHECKPERMISSION)) {
            target.checkPermission();
        } else {
            if (c_2.d(target, PERMISSION_CHECKPERMISSION)) {
                target.rationale(new MainActivityCheckPermissionPermissionRequest(target));
            } else {
                t.a_2.m(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
            }
        }
    }

    public static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHECKPERMISSION:

                // c_2.e on the grant results picks the granted path or the denied path.
                if (c_2.e(grantResults)) {
                    target.checkPermission();
                } else {

                    target.notPermission();
                }

                break;
            case REQUEST_TODOWNLOAD:

                if (c_2.e(grantResults)) {
                    // This can be null if no request was stored, for example after the process was
                    // recreated and the static field was reset.
                    if (PENDING_TODOWNLOAD != null) {
                        PENDING_TODOWNLOAD.grant();
                    }
                } else {

                    target.showDeniedForCamera();
                }
                // The pending request is cleared after either outcome, so it never fires twice.
                PENDING_TODOWNLOAD = null;
                break;
            default:
                break;
        }
    }

    public static void toDownloadWithPermissionCheck(@NonNull MainActivity target, String url,
            final DownloadHelper.ProgressListener listener) {
        if (c_2.b(target, PERMISSION_TODOWNLOAD)) {
            target.toDownload(url, listener);
        } else {
            // It is stored before the rationale or request, so both proceed and the later result
            // can find it.
            PENDING_TODOWNLOAD = new MainActivityToDownloadPermissionRequest(target, url, listener);
            if (c_2.d(target, PERMISSION_TODOWNLOAD)) {
                target.showRationale(PENDING_TODOWNLOAD);
            } else {
                t.a_2.m(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
            }
        }
    }

    public static final class MainActivityCheckPermissionPermissionRequest implements b_2 {
        private final WeakReference<MainActivity> weakTarget;

        private MainActivityCheckPermissionPermissionRequest(@NonNull MainActivity target) {
            // A weak reference keeps this request from holding a finished activity. Every callback
            // does nothing once the activity has been collected.
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            t.a_2.m(target, PERMISSION_CHECKPERMISSION, REQUEST_CHECKPERMISSION);
        }

        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.notPermission();
        }
    }

    public static final class MainActivityToDownloadPermissionRequest implements a_2 {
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
            t.a_2.m(target, PERMISSION_TODOWNLOAD, REQUEST_TODOWNLOAD);
        }

        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
