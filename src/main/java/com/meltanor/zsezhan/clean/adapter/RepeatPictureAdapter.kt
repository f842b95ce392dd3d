/*
 * Shows groups of similar pictures in a grid. Each group is led by a full-width header with its
 * creation time and a select-all check mark. setNewData drops empty groups and records in
 * mTimeData the flat adapter position of each header. Header detection, view types, span sizes and
 * the mapping from a photo position back to its group and child all come from that table.
 * Selection is held twice, and clicks keep both in step: each child's isSelect, and the group's
 * selectSize, the summed fileSize of its selected children, which equals the group's fileSize when
 * all are picked.
 */
package com.meltanor.zsezhan.clean.adapter

import android.util.SparseLongArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.clean.OnItemClickListener
import com.meltanor.zsezhan.clean.RepeatPictureBean
import com.meltanor.zsezhan.utils.DateUtils
import com.meltanor.zsezhan.utils.DensityUtil

class RepeatPictureAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType.
     */
    companion object {
        const val TITLE = 1
        const val PHOTO = 2
    }

    private val mData = mutableListOf<RepeatPictureBean>()

    /**
     *  标题所在的列表位置 -> 该组的创建时间
     */
    private val mTimeData = SparseLongArray()

    /**
     * Total rows: one header plus one row per child for each non-empty group.
     */
    private var mCount = 0

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setNewData(list: List<RepeatPictureBean>?) {
        if (list == null) {
            return
        }
        mTimeData.clear()
        mData.clear()
        mData.addAll(list)
        mCount = 0
        var index = 0
        // Example: groups with 3, 0 and 2 children give headers at positions 0 and 4. The empty
        // group is removed from mData, and mCount ends at 7.
        for (bean in list) {
            val childData = bean.childData
            if (childData != null) {
                if (childData.size > 0) {
                    mTimeData.append(mCount, bean.createDate)
                    mCount += 1
                    mCount += childData.size
                } else {
                    // 未找到数据，删除当前日期下的所有内容
                    mData.removeAt(index)
                    // Stepping back cancels the increment below. This keeps index pointing at the
                    // next surviving group in mData while the loop walks the unchanged input list.
                    index--
                }
            } else {
                // Groups whose children are null are removed the same way as empty ones.
                mData.removeAt(index)
                index--
            }
            index++
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TITLE) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_head_layout, parent, false)
            TitleViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_video_grild_layout, parent, false)
            ContentViewHolder(itemView)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            // Headers were appended in group order, so a header's rank in mTimeData is also its
            // group's index in mData.
            val indexOfKey = mTimeData.indexOfKey(position)
            val bean = mData[indexOfKey]
            // The stored creation time is multiplied by 1000 before it is formatted.
            holder.tvTitle.text = DateUtils.long2HHMM(mTimeData[position] * 1000)
            // The header shows as checked only when the group's selected size covers its whole
            // fileSize.
            holder.imageSelect.isSelected = bean.selectSize == bean.fileSize
            holder.itemView.setOnClickListener {
                holder.imageSelect.isSelected = !holder.imageSelect.isSelected
                if (holder.imageSelect.isSelected) {
                    // Selecting all sets selectSize to the group total, and clearing sets it to
                    // zero. Every child's isSelect follows the same state.
                    bean.selectSize = bean.fileSize
                } else {
                    bean.selectSize = 0L
                }
                bean.childData?.forEach {
                    it.isSelect = holder.imageSelect.isSelected
                }
                holder.imageSelect.isSelected = !holder.imageSelect.isSelected
                mOnItemClickListener?.onItemClick(position, "")
                // A full refresh redraws the header and every child check mark from the updated
                // beans.
                notifyDataSetChanged()

            }
        }
        if (holder is ContentViewHolder) {
            // 根据标题位置找出所属分组及组内位置
            val size = mTimeData.size()
            var index = 0
            var realPosition = position
            // Example with headers at 0 and 4: position 2 falls before key 4, giving group 0 and
            // child 2-0-1 = 1. Position 6 lies after the last header, giving group 1 and child
            // 6-4-1 = 1.
            for (i in 0 until size) {
                if (position < mTimeData.keyAt(i)) {
                    index = i - 1
                    realPosition = position - mTimeData.keyAt(i - 1) - 1
                    break
                } else if (position > mTimeData.keyAt(mTimeData.size() - 1)) {
                    realPosition = position - mTimeData.keyAt(mTimeData.size() - 1) - 1
                    index = mTimeData.size() - 1
                    break
                }
            }
            val bean = mData[index]
            // childData is nullable, and when it is null the cell is left unbound.
            val childBean = bean.childData?.get(realPosition)
            if (childBean != null) {
                Glide.with(holder.itemView.context).load(childBean.path)
                    .override(DensityUtil.dip2px(holder.itemView.context, 60f))
                    .centerCrop()
                    .into(holder.imageThumb)
                holder.imageSelect.isSelected = childBean.isSelect
                holder.best.visibility = if (childBean.isBest) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    var repeatUpdate = false
                    val isSelected = holder.imageSelect.isSelected
                    holder.imageSelect.isSelected = !isSelected
                    if (holder.imageSelect.isSelected) {
                        bean.selectSize += childBean.fileSize
                        // repeatUpdate is set only when the group crosses the fully selected
                        // point, either reaching it on select or leaving it on deselect. The
                        // deselect check runs before the subtraction. Example: three children of
                        // size 100 in a group of 300. Picking the third raises selectSize from 200
                        // to 300 and refreshes, so the header shows checked.
                        if (bean.selectSize == bean.fileSize) {
                            repeatUpdate = true
                        }
                    } else {
                        if (bean.selectSize == bean.fileSize) {
                            repeatUpdate = true
                        }
                        bean.selectSize -= childBean.fileSize
                    }
                    childBean.isSelect = holder.imageSelect.isSelected
                    mOnItemClickListener?.onItemClick(position, "")
                    if (repeatUpdate) {
                        // Other clicks change only this cell's check mark and the group sum, with
                        // no full refresh.
                        notifyDataSetChanged()
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mCount
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The RecyclerView must already have a GridLayoutManager when this adapter is attached,
        // otherwise the cast throws.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers fill the whole row, while photos take one cell each.
                return if (isTitleType(position)) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
    }

    private fun isTitleType(position: Int): Boolean {
        // SparseLongArray returns 0 for a missing key, so a position counts as a header only when
        // its stored time is non-zero.
        return mTimeData[position] != 0L
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the same non-zero time test as isTitleType, so span sizes and view types always
        // agree.
        return if (mTimeData[position] != 0L) {
            TITLE
        } else {
            PHOTO
        }
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageThumb: ImageFilterView = itemView.findViewById(R.id.imageThumb)
        val imageSelect: AppCompatImageView = itemView.findViewById(R.id.imageSelect)
        val size: AppCompatTextView = itemView.findViewById(R.id.size)
        val duration: AppCompatTextView = itemView.findViewById(R.id.duration)
        val best: TextView = itemView.findViewById(R.id.beast)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.title)
        val imageSelect: AppCompatImageView = itemView.findViewById(R.id.imageSelect)
    }

}
