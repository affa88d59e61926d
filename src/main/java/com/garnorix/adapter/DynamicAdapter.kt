/*
 * Binds string items to dynamic_listitem rows and adds load-more support. convert does not read
 * the item itself; it only wires the report view. Tapping that view opens ReportActivity with an
 * empty "reportbean" extra, and throttleFirst collapses bursts of taps.
 */
package com.garnorix.adapter

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FlowItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.ui.activity.ReportActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 动态点击适配器
 */
class DynamicAdapter : BaseQuickAdapter<String, DynamicAdapter.DynamicVH>(R.layout.dynamic_listitem),
    LoadMoreModule {

    override fun convert(holder: DynamicVH, item: String) {
        DataBindingUtil.getBinding<FlowItemBinding>(holder.itemView)
        holder.bindReportClick()
    }

    override fun onItemViewHolderCreated(viewHolder: DynamicVH, viewType: Int) {
        // Binds FlowItemBinding once per holder, so the view already carries a binding when
        // convert runs.
        DataBindingUtil.bind<FlowItemBinding>(viewHolder.itemView)
    }


    inner class DynamicVH(view: View) : BaseViewHolder(view) {
        val reportView: RTextView = view.findViewById(R.id.tv_jubao)
        fun bindReportClick() {
            // throttleFirst passes the first click and drops the rest for one second. Taps at 0 ms
            // and 400 ms open one screen; a tap at 1200 ms opens another.
            reportView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(Consumer<Unit> {
                    // context here is the adapter's context, reached from the inner holder class.
                    context.startActivity(Intent(context, ReportActivity::class.java).apply {
                        putExtra("reportbean", "")
                    })
                })
        }
    }
}
