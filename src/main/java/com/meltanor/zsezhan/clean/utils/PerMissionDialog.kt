/*
 * Shows a non-cancelable, centered, full-width permission dialog whose cancel and action buttons
 * report to a TipsDialogCallBack and then close. Build it through buildDialog, which inflates the
 * layout before binding views; setTips may then replace the message.
 */
package com.meltanor.zsezhan.clean.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.TipsDialogCallBack

/**
 * Permission dialog
 */
class PerMissionDialog(private val mContext: Context) : Dialog(mContext) {

    private var tips: String? = null
    /**
     * Read only when a button is tapped, so it may be set after building; if null, taps just
     * dismiss.
     */
    private var mCallBack: TipsDialogCallBack? = null

    companion object {
        fun buildDialog(context: Context): PerMissionDialog {
            val mDialog = PerMissionDialog(context)
            mDialog.setContentView(R.layout.permission_dialog_layout)
            mDialog.setCancelable(false)
            // Must follow setContentView, since findViewById needs the inflated layout.
            mDialog.initView()

            val window = mDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = window?.getAttributes()
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            window?.setAttributes(lp)
            return mDialog
        }
    }

    fun setTipsDialogCallBack(callBack: TipsDialogCallBack) {
        this.mCallBack = callBack
    }


    fun setTips(txt: String) {
        this.tips = txt
        // Rebinds the views so text set after building is shown; listeners are simply reattached.
        initView()
    }


    private fun initView() {
        val tvTips = findViewById<TextView>(R.id.dialogTips)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvAction = findViewById<TextView>(R.id.action)

        // Null or empty tips keep the layout's own text.
        if (!TextUtils.isEmpty(tips)) {
            tvTips?.text = tips
        }
        tvCancel?.setOnClickListener {
            mCallBack?.onCancel()
            dismiss()
        }
        tvAction?.setOnClickListener {
            // Stored before the callback runs, so the callback already sees it.
            SharedPreferencesUtil.getInstance().setBooleanValue("accept_app_list",true)
            mCallBack?.onAction()
            dismiss()
        }
    }


}
