// Stand-in for XXPermissions' callback (not served by Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
  /** Called with the granted permissions when at least one was granted. */
  void onGranted(List<String> permissions, boolean allGranted);

  /** Called with the denied permissions when at least one was denied. */
  void onDenied(List<String> permissions, boolean doNotAskAgain);
}
