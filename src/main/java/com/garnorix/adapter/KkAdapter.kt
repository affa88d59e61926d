package com.garnorix.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import app.base.ViewIds

/**
 * iconResIds must hold at least as many entries as data, indexed by row position, or bind throws.
 */
class KkAdapter : BaseQuickAdapter<String, KkAdapter.KVH>(R.layout.kk_listitem, ArrayList()) {

    inner class KVH(view: View) : BaseViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(ViewIds.img).apply {
            // Make the icon square once its width is known
            post {
                val params = layoutParams
                params.height = width
                layoutParams = params
            }
        }
        val label = view.findViewById<TextView>(ViewIds.tv)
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
