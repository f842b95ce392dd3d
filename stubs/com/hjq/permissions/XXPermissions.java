// Stand-in for XXPermissions (not served by Maven Central): hands the request on to Android's own
// runtime permission request through the activity's ActivityResultRegistry.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
  private static final AtomicInteger sNextKey = new AtomicInteger();

  private final FragmentActivity mActivity;
  private final List<String> mPermissions = new ArrayList<>();

  private XXPermissions(FragmentActivity activity) {
    mActivity = activity;
  }

  public static XXPermissions with(FragmentActivity activity) {
    return new XXPermissions(activity);
  }

  /** True when every permission in the list is granted. */
  public static boolean isGranted(Context context, List<String> permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public XXPermissions permission(List<String> permissions) {
    mPermissions.addAll(permissions);
    return this;
  }

  /**
   * Asks for the permissions; the result calls onGranted with the granted ones (if any) and then
   * onDenied with the denied ones (if any).
   */
  public void request(OnPermissionCallback callback) {
    // All permissions go through one runtime request, so special ones that XXPermissions sends to
    // a settings page, such as SYSTEM_ALERT_WINDOW, come back denied here.
    String[] permissions = mPermissions.toArray(new String[0]);
    List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
    launcher.add(mActivity.getActivityResultRegistry().register(
        "XXPermissions#" + sNextKey.getAndIncrement(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        (Map<String, Boolean> result) -> {
          launcher.get(0).unregister();
          List<String> granted = new ArrayList<>();
          List<String> denied = new ArrayList<>();
          for (String permission : permissions) {
            (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
          }
          if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
          }
          if (!denied.isEmpty()) {
            // doNotAskAgain is always false here, whereas XXPermissions sets it when a denied
            // permission is permanently denied.
            callback.onDenied(denied, false);
          }
        }));
    launcher.get(0).launch(permissions);
  }
}
