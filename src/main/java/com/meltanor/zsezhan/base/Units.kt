/*
 * Extension properties turn any Number into whole pixels using the system display density, cut
 * toward zero, or into byte counts in multiples of 1024.
 */
package com.meltanor.zsezhan.base

import android.content.res.Resources

val Number.dp: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

val Number.sp: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity).toInt()

val Number.KB: Long
    get() = this.toLong() * 1024
val Number.MB: Long
    get() = this.toLong() * 1024 * 1024
val Number.GB: Long
    get() = this.toLong() * 1024 * 1024 * 1024
