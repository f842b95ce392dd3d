/*
 * Loads images into ImageViews through Glide with one placeholder and rounded corners.
 */
package com.meltanor.zsezhan.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.meltanor.zsezhan.R

object ImageLoadUtil {

    /**
     * Loads a resource id or an address with 8dp corners; the default image shows while loading
     * and when there is nothing to load.
     */
    @JvmStatic
    fun showImgWithDefault8(imageView: ImageView, source: Any?) {
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(imageView)
            .load(source)
            .placeholder(R.mipmap.icon_empty)
            .error(R.mipmap.icon_empty)
            .transform(CenterCrop(), RoundedCorners(DensityUtil.dip2px(imageView.context, 8f)))
            .into(imageView)
    }
}
