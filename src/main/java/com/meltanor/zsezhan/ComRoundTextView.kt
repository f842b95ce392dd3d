/*
 * Centered TextView that paints its own rounded fill only when the layout supplies no background.
 */
package com.meltanor.zsezhan

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.meltanor.zsezhan.base.dp

/**
 * Text button on a rounded, solid background.
 */
class ComRoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        // A background set in XML wins, and the text color is then left alone too, since both
        // assignments sit inside this check.
        if (background == null) {
            background = GradientDrawable().apply {
                cornerRadius = 22.dp.toFloat()
                setColor(Color.parseColor("#2EA8FE"))
            }
            setTextColor(Color.WHITE)
        }
    }
}
