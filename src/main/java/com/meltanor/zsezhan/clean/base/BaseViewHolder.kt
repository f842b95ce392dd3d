/*
 * Caches each child view after its first lookup by id.
 */
package com.meltanor.zsezhan.clean.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Looks up item views by id once and keeps them.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * Only the first call for an id searches itemView; later calls return the stored view.
     */
    fun getView(id: Int): View = views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }
}
