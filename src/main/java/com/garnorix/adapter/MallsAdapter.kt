/*
 * Shows goods records through data binding, with load-more paging. Each new view holder gets its
 * binding in onItemViewHolderCreated, and convert fetches that binding to set the record. The
 * exchange button is registered for child clicks.
 */
package com.garnorix.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.GoodsRecord
import app.databinding.GoodsRecordBinding

class MallsAdapter : BaseQuickAdapter<GoodsRecord, BaseViewHolder>(
    R.layout.mall_listitem, ArrayList()
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsRecord) {
        DataBindingUtil.getBinding<GoodsRecordBinding>(holder.itemView)?.let {
            it.setGoodsRecord(item)
            it.executePendingBindings()
        }
    }

    fun finishLoadMore(count: Int, total: Int) {
        // For example, count 20 with total 45 marks the page as loaded so that more can follow,
        // while 45 with 45 ends loading.
        if (count < total) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
