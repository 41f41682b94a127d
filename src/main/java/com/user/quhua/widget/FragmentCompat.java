/*
 * Routes framework Fragment permission and visibility-hint calls through one implementation,
 * chosen once in the static initializer from the running API level. The static methods delegate to
 * IMPL, so callers make no version checks. The implementations form a chain, base, then 15, then
 * 23, then 24, each subclass overriding only what its level supports and inheriting the rest.
 * Below API 23, permission requests go to the base class, which reports the current grant state
 * through the fragment's own callback instead of asking the user.
 */
package com.user.quhua.widget;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;

public class FragmentCompat {
    /**
     * On API levels below 23, a fragment passed to requestPermissions must implement this
     * interface, because the base implementation casts the fragment to it to deliver results.
     */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    /**
     * Set once when the class loads and shared by every call.
     */
    public static final FragmentCompatImpl IMPL;

    public interface FragmentCompatImpl {
        void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser);

        void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode);

        boolean shouldShowRequestPermissionRationale(@NonNull Fragment fragment, @NonNull String permission);
    }

    static {
        // Each API level gets the first matching branch, checked from the highest down. For
        // example, API 22 gets Api15Impl, which forwards visibility hints but answers permissions
        // from the base class. API 26 gets Api24Impl.
        int apiCode = Build.VERSION.SDK_INT;
        if (apiCode >= 24) {
            IMPL = new FragmentCompatApi24Impl();
        } else if (apiCode >= 23) {
            IMPL = new FragmentCompatApi23Impl();
        } else if (apiCode >= 15) {
            IMPL = new FragmentCompatApi15Impl();
        } else {
            IMPL = new FragmentCompatBaseImpl();
        }
    }

    public static void requestPermissions(@NonNull Fragment fragment, @NonNull String[] permissions, int requestCode) {
        IMPL.requestPermissions(fragment, permissions, requestCode);
    }

    /**
     * Calls the fragment directly without going through IMPL.
     */
    @Deprecated
    public static void setMenuVisibility(Fragment fragment, boolean visibility) {
        fragment.setMenuVisibility(visibility);
    }

    public static boolean shouldShowRequestPermissionRationale(@NonNull Fragment fragment, @NonNull String permission) {
        return IMPL.shouldShowRequestPermissionRationale(fragment, permission);
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        IMPL.setUserVisibleHint(fragment, isVisibleToUser);
    }

    @RequiresApi(24)
    public static class FragmentCompatApi24Impl extends FragmentCompatApi23Impl {
        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @RequiresApi(23)
    public static class FragmentCompatApi23Impl extends FragmentCompatApi15Impl {
        @Override
        public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
            fragment.requestPermissions(permissions, requestCode);
        }

        @Override
        public boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
    }

    @RequiresApi(15)
    public static class FragmentCompatApi15Impl extends FragmentCompatBaseImpl {
        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }

    }

    /**
     * Serves levels below 15 and supplies the pre-23 permission behaviour that the API 15 class
     * inherits. The visibility hint is ignored, and no rationale is ever reported.
     */
    public static class FragmentCompatBaseImpl implements FragmentCompatImpl {
        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {

        }

        @Override
        public void requestPermissions(final Fragment fragment, final String[] permissions, final int requestCode) {
            // Posted to the main looper, so the result arrives after the caller returns, as a real
            // request would.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final int[] grantResults = new int[permissions.length];
                    // A fragment with no activity gets every permission reported as denied.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        PackageManager manager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        final int permissionCount = permissions.length;
                        for (int i = 0; i < permissionCount; i++) {
                            // grantResults keeps the order of permissions, holding the package's
                            // current status for each entry.
                            grantResults[i] = manager.checkPermission(permissions[i], packageName);
                        }
                    } else {
                        Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
                    }

                    ((OnRequestPermissionsResultCallback) fragment).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }

        @Override
        public boolean shouldShowRequestPermissionRationale(Fragment requestFragment, String permission) {
            // Nothing is ever asked of the user on this path, so no rationale is needed.
            return false;
        }
    }
}
