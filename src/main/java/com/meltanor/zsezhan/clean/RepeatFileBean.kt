/*
 * Mutable record of one scanned picture, with a method that overwrites every field from another
 * instance.
 */
package com.meltanor.zsezhan.clean

/**
 * One picture found by the duplicate scan. fileType holds the MediaStore id while scanning, then
 * the similar-group id (0 while not grouped).
 */
open class RepeatFileBean {
    var path: String? = null
    var name: String? = null
    var size: Long = 0L
    var lastModified: Long = 0L
    var fileType: Int = 0
    var updateDataTime: Long = 0L
    var similarData: PictureDataListener? = null

    /**
     * Copies references as they are, so afterwards both beans share the same similarData object.
     */
    fun cloneFromFileInfo(info: RepeatFileBean) {
        path = info.path
        name = info.name
        size = info.size
        lastModified = info.lastModified
        fileType = info.fileType
        updateDataTime = info.updateDataTime
        similarData = info.similarData
    }
}
