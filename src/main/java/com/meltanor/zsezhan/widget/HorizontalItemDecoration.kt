/*
 * Sets per-item offsets so that a grid's columns get equal width and equal gaps.
 */
package com.meltanor.zsezhan.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.utils.DensityUtil

/**
 * Even gaps of space dp between the spanCount columns of a grid, and below each row.
 */
class HorizontalItemDecoration(space: Int, private val spanCount: Int, context: Context) :
    RecyclerView.ItemDecoration() {
    private val spacePx = DensityUtil.dip2px(context, space.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        // Each column gets spacePx in total across its left and right offsets; with 12px and 3
        // columns the left/right pairs are 0/8, 4/4 and 8/0, so each inner gap is 12px and the
        // outer edges get 0.
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        outRect.bottom = spacePx
    }
}
