/*
 * Mutable list-entry record; equals, hashCode and copy use only the constructor fields, and
 * fileData compares by array reference.
 */
package com.meltanor.zsezhan.clean

data class FileDataBean(
    var dirPath: String,
    var filePath: String,
    var fileName: String,
    var fileSize: Long = 0,
    var count: Int = 0,
    var fileData: Array<String>? = null
) {
    var date: Long = 0
    var duration: Long = 0
    var isSelected = false
    var isTitle = false
    var format = ""
    var fileType = ""
    var fileStyle = 1
    var timeTag = ""
}
