/*
 * Lists FileBean items and puts each file name into tvFileName; it has no click handling of its
 * own.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.FileBean

class FileLinkAdapter :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_file_link, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.tvFileName, item.fileName)
    }
}
