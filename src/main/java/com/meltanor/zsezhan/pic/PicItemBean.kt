package com.meltanor.zsezhan.pic

/**
 * One picture tool: its icon resource and name.
 */
data class PicItemBean(val image: Int, val name: String)
