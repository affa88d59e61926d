/*
 * Binds child categories as text chips whose selected state mirrors the record's sele flag, so the
 * look follows whichever child the parent adapter marked.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.MaterialTagsRecord

/**
 * 资料分类子类适配器
 */
class DataClassifyChildAdapter : BaseQuickAdapter<MaterialTagsRecord, BaseViewHolder>(R.layout.item_data_classify_child) {
    override fun convert(holder: BaseViewHolder, item: MaterialTagsRecord) {
        val tv = holder.getView<RTextView>(R.id.tv)
        tv.text = item.name
        tv.isSelected = item.sele
    }
}
