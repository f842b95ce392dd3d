/*
 * A two-button tips dialog. setTips stores the text and wires both buttons. Each button forwards
 * to the TipsDialogCallBack and then dismisses the dialog.
 */
package com.meltanor.zsezhan.clean

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.meltanor.zsezhan.R

class TipsDialog(context: Context) : Dialog(context) {

    private var mCallBack: TipsDialogCallBack? = null

    fun setTipsDialogCallBack(tipsDialogCallBack: TipsDialogCallBack) {
        mCallBack = tipsDialogCallBack
    }

    private var tips: CharSequence? = null

    private val mContext: Context = context

    fun setTips(txt: CharSequence) {
        this.tips = txt
        initView()
    }

    /**
     * If this runs before a layout with these ids is set, the lookups return null and nothing is
     * bound.
     */
    private fun initView() {
        val tipsTv: TextView? = findViewById(R.id.dialogTips)
        val cancelTv: TextView? = findViewById(R.id.cancel)
        val actionTv: TextView? = findViewById(R.id.action)
        if (!TextUtils.isEmpty(tips) && tipsTv != null) {
            tipsTv.text = tips
        }
        // With no callback set, a click only dismisses the dialog.
        cancelTv?.setOnClickListener {
            mCallBack?.onCancel()
            dismiss()
        }
        actionTv?.setOnClickListener {
            mCallBack?.onAction()
            dismiss()
        }
    }
}
