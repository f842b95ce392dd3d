/*
 * A non-cancellable loading dialog. buildDialog sets the layout, clears the window background and
 * sizes the window to wrap its content, centred. setText stores the message and pushes it into the
 * loadTxt view, so it can be called again after the dialog is built to change the text.
 */
package com.meltanor.zsezhan.clean

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.base.CallBack

class LoadingDialog : Dialog {
    /**
     * Only the themed constructor assigns this field; the one-argument constructor leaves it null.
     */
    private var mContext: Context? = null
    private var message: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
    }

    fun setText(msg: String) {
        message = msg
        initView()
    }

    private fun initView() {
        val tipMessage = findViewById<TextView>(R.id.loadTxt)
        // A null or empty message leaves whatever text the view already shows, so setText("")
        // cannot clear it.
        if (!TextUtils.isEmpty(message) && tipMessage != null) {
            tipMessage.text = message
        }
    }

    companion object {

        @JvmOverloads
        fun buildDialog(context: Context, callBack: CallBack? = null): LoadingDialog {
            val dialog = LoadingDialog(context, R.style.dialog_style)
            dialog.setContentView(R.layout.base_dialog_loading_layout)
            dialog.setCancelable(false)
            // No message is stored yet at this point, so this call changes no text.
            dialog.initView()
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window?.attributes
            attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes?.gravity = Gravity.CENTER
            window?.attributes = attributes
            return dialog
        }
    }
}
