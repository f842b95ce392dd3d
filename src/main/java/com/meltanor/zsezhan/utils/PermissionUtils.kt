/*
 * Holds a callback that is told the request code of a granted permission.
 */
package com.meltanor.zsezhan.utils

object PermissionUtils {
    interface PermissionGrant {
        fun onPermissionGranted(requestCode: Int)
    }
}
