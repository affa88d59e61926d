/*
 * Binds material records into rows that show the title, view and download counts, credit price and
 * a file-type label. Taps on the favourite and share icons go to the adapter's child-click
 * listener.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.MaterRecord

/**
 * 资料管理适配器
 */
class DataAdapter : BaseQuickAdapter<MaterRecord, BaseViewHolder>(R.layout.item_data, ArrayList()) {
    init {
        addChildClickViewIds(R.id.ivFavorite, R.id.ivShare)
    }

    override fun convert(holder: BaseViewHolder, item: MaterRecord) {
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvBrowseAndDownloadCount, "${item.browseCount}\t浏览量\t\t${item.downCount}\t下载量")
        holder.setText(R.id.tvScore, "${item.creditsPrice}积分")
        // The extension match is exact and case-sensitive, so "PDF", "jpeg" or a null fileType all
        // fall through to the 其他 label.
        when (item.fileType) {
            "doc", "docx" -> holder.setText(R.id.tvFileType, "文档")
            "xlsx", "xls" -> holder.setText(R.id.tvFileType, "表格")
            "pdf" -> holder.setText(R.id.tvFileType, "PDF")
            "ppt", "pptx" -> holder.setText(R.id.tvFileType, "演示文稿")
            "jpg", "png" -> holder.setText(R.id.tvFileType, "图片")
            "txt" -> holder.setText(R.id.tvFileType, "文本")
            "zip" -> holder.setText(R.id.tvFileType, "压缩包")
            else -> holder.setText(R.id.tvFileType, "其他")
        }
    }
}
