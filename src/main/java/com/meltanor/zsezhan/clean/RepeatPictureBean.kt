package com.meltanor.zsezhan.clean

import java.io.Serializable

/**
 * 重复图片父类
 */
data class RepeatPictureBean(
        var beanPath: String? = null,
        var createDate: Long = 0L,
        var fileSize: Long = 0L,
        var isSelect: Boolean = false,
        var isBest: Boolean = false,
        var selectSize: Long = 0L,
        var childData: MutableList<RepeatPictureBean>? = null
) : RepeatFileBean(), Serializable
