/*
 * Declares a similarity check against another listener and a calculation for an image path.
 */
package com.meltanor.zsezhan.clean

interface PictureDataListener {
    fun isSimilar(listener: PictureDataListener?): Boolean
    fun calculateImgSimilar(imgPath: String?)
}
