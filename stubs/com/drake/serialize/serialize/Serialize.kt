// Stand-in for drake serialize (not served by Maven Central): `by serial(default)` persists to SharedPreferences.
package com.drake.serialize.serialize

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/** Holds the application context; the Application calls Serialize.initialize(this) in onCreate. */
@SuppressLint("StaticFieldLeak")
object Serialize {
    private var context: Context? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    internal val prefs: SharedPreferences
        get() = (context ?: throw IllegalStateException("Call Serialize.initialize(context) first"))
            .getSharedPreferences("serialize", Context.MODE_PRIVATE)
}
