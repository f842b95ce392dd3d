/*
 * RecyclerView adapter that lists permissions from a fixed list of MypermissBean. Each row shows
 * the name and a granted or not-granted label, colored teal or red by isStatus. A tap hands that
 * row's bean to the onItemClick callback from the caller. The list is read by position and is not
 * copied, so the caller must call notify methods after changing it.
 */
package com.meltanor.zsezhan.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.zsezhan.R
import com.meltanor.zsezhan.mine.bean.MypermissBean
import android.view.View

class MyPermissAdapter (private val list:List<MypermissBean>,private val onItemClick:(MypermissBean)->Unit) : RecyclerView.Adapter<MyPermissAdapter.FileViewHolder>() {
    /**
     * Caches the name and status TextViews once per inflated row, so binding does not search the
     * view tree again.
     */
    class FileViewHolder(view: View):RecyclerView.ViewHolder(view){
        val name = view.findViewById<TextView>(R.id.tv_name)
        val status = view.findViewById<TextView>(R.id.tv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_permiss,parent,false))
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val bean=list[position]
        holder.name.text=bean.name
        // Both branches set the text and the color, so a recycled row never keeps the other
        // state's color.
        if (bean.isStatus){
            holder.status.text="已授权"
            holder.status.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.teal_200
                )
            )
        }else {
            holder.status.text="未授权"
            holder.status.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red
                )
            )
        }
        // The listener is replaced on every bind, so a recycled row calls back with its current
        // bean, not the one it showed before.
        holder.itemView.setOnClickListener {
            onItemClick(bean)
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }
}
