/*
 * Feeds a RecyclerView that mixes header rows and video tiles from one flat FileDataBean list,
 * with each bean's isTitle flag choosing the row kind. setNewData replaces the list,
 * getItemViewType maps each position to type 0 or 1, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it and loads a video thumbnail through Coil. Selection
 * changes can be pushed as string payloads, which refresh a bound row's select icon from the
 * bean's isSelected flag. Clicks go to the listener set through setOnItemClickListener, which may
 * be left unset.
 */
package com.meltanor.zsezhan.clean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.FileDataBean
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.utils.FileUtils
import com.meltanor.zsezhan.utils.DateUtils

class VideoSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; every bind and view-type lookup indexes into it by
     * position.
     */
    private val mData: MutableList<FileDataBean> = mutableListOf()

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * A null argument is ignored and the current rows stay, while an empty list clears them.
     * Elements are copied into mData, so later changes to the caller's list are not seen until the
     * next call.
     */
    fun setNewData(data: List<FileDataBean>?) {
        if (data != null) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 0, used for title rows, gets the head layout; every other type gets the grid tile
        // layout.
        if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_video_head_layout, parent, false)
            viewHolder = TitleViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_video_grild_layout, parent, false)
            viewHolder = ContentViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // With no payload a full bind runs. Otherwise only the first payload's string decides the
        // update, and strings other than the two below change nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (payloads[0].toString()) {
                "updateSelected" -> {
                    val fileItemDataBean = mData[position]
                    // The holder type check keeps a tile payload from touching a header;
                    // updateSelectedAll below does the reverse.
                    if (holder is ContentViewHolder) {
                        holder.imageSelect.isSelected = fileItemDataBean.isSelected
                    }
                }
                "updateSelectedAll" -> {
                    val fileItemDataBean = mData[position]
                    if (holder is TitleViewHolder) {
                        holder.imageSelect.isSelected = fileItemDataBean.isSelected
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fileItemDataBean = mData[position]
        if (holder is TitleViewHolder) {
            holder.tvTitle.text = fileItemDataBean.timeTag
            holder.imageSelect.isSelected = fileItemDataBean.isSelected
        }
        if (holder is ContentViewHolder) {
            holder.size.text = FileUtils.formatFileSize(fileItemDataBean.fileSize)
            // Duration is divided by 1000 before conversion, so 65400 becomes 65 and the fraction
            // is dropped.
            holder.duration.text = DateUtils.progress2Time((fileItemDataBean.duration / 1000).toInt())
            holder.imageSelect.isSelected = fileItemDataBean.isSelected
            val imageThumb: ImageView = holder.imageThumb
            val loader = Coil.imageLoader(imageThumb.context)
            // The file path is the data, and the decoder factory makes Coil pull a frame with
            // VideoFrameDecoder instead of decoding an image. The same icon shows while loading
            // and on failure.
            val request = ImageRequest.Builder(imageThumb.context)
                .data(fileItemDataBean.filePath)
                .target(imageThumb)
                .placeholder(R.mipmap.icon_video_item_error)
                .error(R.mipmap.icon_video_item_error)
                .decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
                .transformations(RoundedCornersTransformation(8f))
                .scale(Scale.FILL)
                .build()
            loader.enqueue(request)
        }
        // The listener receives the position captured at bind time and an empty string; nothing
        // happens if no listener is set.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(position, "")
        }
    }

    override fun getItemCount() = mData.size

    /**
     * Title rows share view type 0, and video rows share type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isTitle(position)) 0 else 1
    }

    private fun isTitle(position: Int) = mData[position].isTitle

    class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageThumb: ImageFilterView = view.findViewById(R.id.imageThumb)
        val imageSelect: AppCompatImageView = view.findViewById(R.id.imageSelect)
        val size: AppCompatTextView = view.findViewById(R.id.size)
        val duration: AppCompatTextView = view.findViewById(R.id.duration)
    }

    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: AppCompatTextView = view.findViewById(R.id.title)
        val imageSelect: AppCompatImageView = view.findViewById(R.id.imageSelect)
    }
}
