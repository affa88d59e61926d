/*
 * Shows a grid of labels with icons. The icon for each row is taken from iconResIds at the same
 * position, so iconResIds needs at least as many entries as data.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R

class KkAdapter : BaseQuickAdapter<String, KkAdapter.KVH>(R.layout.kk_listitem, ArrayList()) {

    inner class KVH(view: View) : BaseViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.img).apply {
            // Make the icon square once its width is known
            post {
                val params = layoutParams
                params.height = width
                layoutParams = params
            }
        }
        val label = view.findViewById<TextView>(R.id.tv)
        fun bind(item: String) {
            label.text = item
            icon.setImageResource(iconResIds[layoutPosition])
        }
    }

    val iconResIds = mutableListOf<Int>()

    override fun convert(holder: KVH, item: String) {
        holder.bind(item)
    }
}
