/*
 * Formats millisecond times in the default locale and time zone, and formats second counts as
 * clock text.
 */
package com.meltanor.zsezhan.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /** Month of a millisecond time, e.g. "2024-05". */
    @JvmStatic
    fun long2Mouth(time: Long): String = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date(time))

    /** Day and minute of a millisecond time, e.g. "2024-05-01 13:45". */
    @JvmStatic
    fun long2HHMM(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun progress2Time(seconds: Int): String {
        // For 3725 s: h = 1, m = 125 / 60 = 2 and s = 5, giving 1:02:05; 75 s gives 01:15.
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Locale.ROOT keeps ASCII digits whatever the device language.
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ROOT, "%02d:%02d", m, s)
    }
}
