/*
 * Builds a Dialog in the given style and fills it with the given layout as soon as it is
 * constructed.
 */
package com.meltanor.zsezhan.dial

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * A dialog in the given theme showing the given layout.
 */
class CustomDialog(context: Context, @StyleRes themeResId: Int, @LayoutRes layoutResId: Int) :
    Dialog(context, themeResId) {
    init {
        setContentView(layoutResId)
    }
}
