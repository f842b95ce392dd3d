/*
 * One shared double-tap guard for the whole process, remembering only the last accepted click.
 */
package com.meltanor.zsezhan.clean.utils

import android.os.SystemClock

object AppUtil {
    private var lastClickTime = 0L
    private var lastButtonId = 0

    /**
     * True when the same button was clicked less than diff ms ago; such a click is not recorded.
     */
    @JvmStatic
    @JvmOverloads
    fun isFastDoubleClick(buttonId: Int, diff: Long = 500): Boolean {
        val time = SystemClock.elapsedRealtime()
        // The first call and any call with a new id pass; with diff 500, taps on one id at 1000
        // and 1300 ms give false, then true.
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime in 0 until diff) {
            return true
        }
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }
}
