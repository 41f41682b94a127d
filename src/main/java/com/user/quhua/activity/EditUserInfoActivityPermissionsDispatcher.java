/*
 * Lets EditUserInfoActivity call showCamera only once both CAMERA and WRITE_EXTERNAL_STORAGE are
 * held. If both are already granted it calls showCamera at once. Otherwise it either hands the
 * activity a PermissionRequest for its rationale method, or asks the system directly with request
 * code 0. onRequestPermissionsResult turns the answer for that code into showCamera or
 * showDeniedForCamera.
 */
package com.user.quhua.activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EditUserInfoActivityPermissionsDispatcher {
  /**
   * This code is sent with the request and matched in onRequestPermissionsResult. Results with any
   * other code are ignored.
   */
  private static final int REQUEST_SHOWCAMERA = 0;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private EditUserInfoActivityPermissionsDispatcher() {
  }

  public static void showCameraWithPermissionCheck(@NonNull EditUserInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showRationaleForCamera(new EditUserInfoActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  public static void onRequestPermissionsResult(@NonNull EditUserInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
      // verifyPermissions needs every entry granted, so denying either permission leads to
      // showDeniedForCamera.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        target.showDeniedForCamera();
      }
      break;
      default:
      break;
    }
  }

  public static final class EditUserInfoActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets the activity be freed while this request waits. proceed and cancel do
     * nothing once it is gone.
     */
    private final WeakReference<EditUserInfoActivity> weakTarget;

    private EditUserInfoActivityShowCameraPermissionRequest(@NonNull EditUserInfoActivity target) {
      this.weakTarget = new WeakReference<EditUserInfoActivity>(target);
    }

    @Override
    public void proceed() {
      EditUserInfoActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    public void cancel() {
      EditUserInfoActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
