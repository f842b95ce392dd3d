/*
 * Each call keeps its own lastTime, so every view is throttled on its own.
 */
package com.meltanor.zsezhan.base

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks on the same view coming within interval ms of the last one
 * it ran.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    // Starting at -interval lets the first click through: elapsedRealtime is never negative, so
    // now - lastTime is then at least interval.
    var lastTime = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastTime >= interval) {
            lastTime = now
            block()
        }
    }
}
