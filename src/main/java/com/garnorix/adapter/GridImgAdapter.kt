/*
 * Shows a grid of image tiles followed by an add tile, each drawn by convert according to
 * itemType. A tile's delete icon removes its bean from data. The add tile opens PhotoPickerDialog,
 * whose callback inserts the picked files. dialog must be set before the add tile is tapped.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.garnorix.R
import com.garnorix.bean.GridImgBean
import app.ui.dialog.PhotoPickerDialog
import java.io.File

class GridImgAdapter : BaseMultiItemQuickAdapter<GridImgBean, BaseViewHolder>() {

    lateinit var dialog: FragmentManager
    var imageSize = 0

    override fun convert(holder: BaseViewHolder, item: GridImgBean) {
        // A positive imageSize makes every tile imageSize by imageSize; zero keeps the layout's
        // own size.
        if (imageSize > 0) {
            val lpParams = holder.itemView.layoutParams
            lpParams.width = imageSize
            lpParams.height = imageSize
            holder.itemView.layoutParams = lpParams
        }

        if (item.itemType == 1) {
            val iv = holder.getView<RImageView>(R.id.iv)
            Glide.with(context).load(item.path).into(iv)

            holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                data.remove(item)
                notifyDataSetChanged()
            }
        } else {
            holder.getView<View>(R.id.llAddImg).setOnClickListener {
                openPicker()
            }
        }
    }

    fun openPicker() {
        val picker = PhotoPickerDialog.newInstance()
        picker.callback = object : PhotoPickerDialog.OnPickListener {
            override fun onFilesSelected(files: Map<String, File>) {
                // New images go in front of the trailing "add" item
                val map = files.values.map { GridImgBean(it.absolutePath) }
                // With data [image, image, add], size is 3 and new beans go in at index 2; an
                // empty list would give index -1.
                data.addAll(data.size - 1, map)

                notifyDataSetChanged()
            }
        }

        picker.show(dialog, "")
    }
}
