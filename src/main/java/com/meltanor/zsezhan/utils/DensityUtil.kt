/*
 * Converts dp to pixels, adding 0.5 so that positive results round to the nearest pixel.
 */
package com.meltanor.zsezhan.utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
