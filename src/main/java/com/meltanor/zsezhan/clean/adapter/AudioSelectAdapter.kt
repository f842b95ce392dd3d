/*
 * Shows a flat list of audio files split under date headers, with a check mark on every row. The
 * caller passes an already ordered list in which header beans have isTitle set. Each bean's list
 * index is its adapter position, and getItemViewType picks the header or file layout from that
 * flag. Selection lives in each bean's isSelected. Callers flip that flag, then notify with the
 * payload "updateSelected" for file rows or "updateSelectedAll" for header rows.
 */
package com.meltanor.zsezhan.clean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.utils.FileUtils
import com.meltanor.zsezhan.utils.DateUtils

class AudioSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. setNewData copies the caller's items into it, so later changes to the
     * caller's list are not seen until setNewData is called again.
     */
    private val mData = mutableListOf<FileDataBean>()
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * A null list is ignored and the previous rows stay on screen. An empty list clears them.
     */
    fun setNewData(data: List<FileDataBean>?) {
        if (data == null) return
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_head_layout, parent, false)
            TitleViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_audio_layout, parent, false)
            ContentViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is read. Any other string leaves the row as the full bind
            // drew it.
            when (payloads[0].toString()) {
                "updateSelected" -> {
                    val bean = mData[position]
                    // The holder type check means an "updateSelected" payload sent to a header
                    // position changes nothing.
                    if (holder is ContentViewHolder) {
                        holder.imageSelect.isSelected = bean.isSelected
                    }
                }
                "updateSelectedAll" -> {
                    val bean = mData[position]
                    if (holder is TitleViewHolder) {
                        holder.imageSelect.isSelected = bean.isSelected
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mData[position]
        if (holder is TitleViewHolder) {
            // Headers show the bean's timeTag as text. File rows format size and date from the
            // same bean type.
            holder.tvTitle.text = bean.timeTag
            holder.imageSelect.isSelected = bean.isSelected
        }
        if (holder is ContentViewHolder) {
            holder.fileName.text = bean.fileName
            holder.fileSize.text = FileUtils.formatFileSize(bean.fileSize)
            holder.fileDate.text = DateUtils.long2HHMM(bean.date)
            holder.imageSelect.isSelected = bean.isSelected
        }
        // The position is captured when the row is bound and sent with an empty string, so the
        // listener receives the index into mData.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(position, "")
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Title rows share view type 0, and file rows share type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTitle(position)) 0 else 1
    }

    /**
     * Reads the flag straight from the bean, so position must be inside mData.
     */
    private fun isTitle(position: Int): Boolean {
        return mData[position].isTitle
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileName: AppCompatTextView = itemView.findViewById(R.id.fileName)
        val imageSelect: AppCompatImageView = itemView.findViewById(R.id.imageSelect)
        val fileSize: AppCompatTextView = itemView.findViewById(R.id.fileSize)
        val fileDate: AppCompatTextView = itemView.findViewById(R.id.fileDate)

    }


    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.title)
        val imageSelect: AppCompatImageView = itemView.findViewById(R.id.imageSelect)
    }

}
