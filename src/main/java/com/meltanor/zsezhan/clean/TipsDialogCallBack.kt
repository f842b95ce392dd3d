/*
 * Tells the caller which TipsDialog button was pressed, before the dialog dismisses.
 */
package com.meltanor.zsezhan.clean

interface TipsDialogCallBack {
    fun onCancel()
    fun onAction()
}
