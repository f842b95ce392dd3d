/*
 * Item click callback that takes the position and a clickFun string.
 */
package com.meltanor.zsezhan.clean

//item点击接口
interface OnItemClickListener {
    fun onItemClick(position: Int, clickFun: String)
}
