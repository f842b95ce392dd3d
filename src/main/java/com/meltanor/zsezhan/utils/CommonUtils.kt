/*
 * Small app-wide helpers that read the installed version name and start the system image picker.
 */
package com.meltanor.zsezhan.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.meltanor.zsezhan.ContactAssistantApplication

object CommonUtils {

    /** Version name of the installed package. */
    @JvmStatic
    val appVersionName: String
        get() {
            val context = ContactAssistantApplication.mContext
            // versionName may be null, which becomes an empty string.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

    /**
     * Opens the system picture picker; the tool's position is the request code.
     */
    @JvmStatic
    fun openAlbum(activity: Activity, position: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // A negative position would mean no result comes back; otherwise the result reaches the
        // activity's onActivityResult with this code.
        activity.startActivityForResult(intent, position)
    }
}
