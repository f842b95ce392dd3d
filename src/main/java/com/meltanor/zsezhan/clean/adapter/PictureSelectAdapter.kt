/*
 * Shows picture files as a grid of thumbnails, each with a check mark. Every cell uses one item
 * layout and a generic holder that looks views up by id. Data arrives through setNewData, and the
 * check mark is read from each bean's isSelected. A click reports the cell's position together
 * with that bean's dirPath, so the listener knows which folder the picture belongs to.
 */
package com.meltanor.zsezhan.clean.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.base.BaseViewHolder
import com.meltanor.zsezhan.utils.DensityUtil

class PictureSelectAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<FileDataBean>()
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Null input is ignored. Any other list replaces the current cells and triggers a full
     * refresh.
     */
    fun setNewData(data: List<FileDataBean>?) {
        if (data == null) return
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file_list_grild, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val payload = payloads[0].toString()
            // Any payload other than "updateSelected" leaves the check mark to the full bind.
            if (payload == "updateSelected") {
                val bean = mData[position]
                val imageSelect = holder.getView(R.id.imageSelect) as ImageView
                imageSelect.isSelected = bean.isSelected
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mData[position]
        val imageThumb = holder.getView(R.id.imageThumb) as AppCompatImageView
        // Glide loads from filePath and resizes to a 60dp square, converted to pixels for the
        // screen. It then center-crops into the thumbnail.
        Glide.with(holder.itemView.context).load(bean.filePath)
            .override(DensityUtil.dip2px(holder.itemView.context, 60f))
            .centerCrop()
            .into(imageThumb)

        val imageSelect = holder.getView(R.id.imageSelect) as ImageView
        imageSelect.isSelected = bean.isSelected
        holder.itemView.setOnClickListener {
            // dirPath comes from the bean captured at bind time, not re-read at click time.
            mOnItemClickListener?.onItemClick(position, bean.dirPath)
        }
    }

}
