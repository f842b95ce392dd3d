/*
 * Shows a centred DialogX custom dialog asking the user to confirm a deletion. The setters only
 * store values, and onBind reads them when the layout is bound, so they should be set before
 * show(). The type picks the message string. For REPEAT and DEFAULT the file count is wrapped in a
 * coloured font tag and rendered through Html.fromHtml. Confirm runs the stored callback and then
 * dismisses, while the left button only dismisses.
 */
package com.meltanor.zsezhan.clean

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.utils.getString

//删除文件弹窗
class DeleteFileTipsDialog {

    private var mCustomDialog: CustomDialog? = null
    private var mFileNumber = 0
    private var mType = DeleteTipType.DEFAULT
    private var mClickCallBack: (() -> Unit)? = null

    //点击确认回调
    fun setClickCallBack(clickCallBack: () -> Unit) {
        mClickCallBack = clickCallBack
    }

    //文件数字
    fun setData(fileNumber: Int) {
        mFileNumber = fileNumber
    }

    //删除类型
    fun setType(type: DeleteTipType) {
        mType = type
    }

    fun show(activity: Activity) {

        // While the earlier dialog is still showing, the call is ignored, so a changed type or
        // count does not appear until that dialog closes.
        if (mCustomDialog != null && mCustomDialog!!.isShow) {
            return
        }

        mCustomDialog = CustomDialog.build(object :OnBindView<CustomDialog>(R.layout.dialog_delete_file_layout) {
            override fun onBind(dialog: CustomDialog?, v: View?) {

                val leftAction = v?.findViewById<TextView>(R.id.left_action)
                val action = v?.findViewById<TextView>(R.id.action)
                val confirmTips = v?.findViewById<TextView>(R.id.confirmTips)
                val confirmTitle = v?.findViewById<TextView>(R.id.confirmTitle)

                // APP only swaps the tips text and keeps the layout's title; REPEAT also sets the
                // title; DEFAULT falls into the else branch.
                when (mType) {
                    DeleteTipType.APP -> {
                        confirmTips?.text = getString(R.string.un_install_tips)
                    }
                    DeleteTipType.REPEAT -> {
                        confirmTitle?.text = getString(R.string.confirm_deletion)
                        // With mFileNumber 3 the format argument is <font
                        // color="#2EA8FE">3</font>, so only the number is coloured.
                        confirmTips?.text = Html.fromHtml(
                            getString(
                                R.string.delete_repeat_file_tips,
                                "<font color=\"#2EA8FE\">$mFileNumber</font>"
                            )
                        )
                    }
                    else -> {
                        confirmTips?.text = Html.fromHtml(
                            getString(
                                R.string.delete_file_tips,
                                "<font color=\"#2EA8FE\">$mFileNumber</font>"
                            )
                        )
                    }
                }

                leftAction?.setOnClickListener {
                    dismiss()
                }

                action?.setOnClickListener {
                    mClickCallBack?.invoke()
                    dismiss()
                }
            }

        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(Color.parseColor("#4D000000"))

        mCustomDialog?.show(activity)
    }

    /**
     * Does nothing if show() was never called, because mCustomDialog is still null.
     */
    fun dismiss() {
        mCustomDialog?.dismiss()
    }
}
