package com.meltanor.zsezhan.mine.bean

/**
 * One permission row: its name and whether it is granted.
 */
data class MypermissBean(var name: String, var isStatus: Boolean)
