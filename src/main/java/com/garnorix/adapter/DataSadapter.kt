/*
 * Lists favourited materials and binds each row both through data binding and by setting text
 * fields directly. Each holder wires its favourite icon once. A tap sends a collect request for
 * that row's material, and a success callback removes the row holding that record on the UI
 * thread. Failures and login timeouts leave the list unchanged.
 */
package com.garnorix.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hm.river.mylibrary.net.OnDataBackService
import app.util.ActivityHelper
import app.util.DateUtils
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.bean.MaterRecord
import app.databinding.MaterRecordItemBinding
import app.net.request.InteractionRequest
import java.util.concurrent.TimeUnit

/**
 * 收藏列表适配器
 */
class DataSadapter(private val optRepo: InteractionRequest) : BaseQuickAdapter<MaterRecord, DataSadapter.DVH>(R.layout.data_listitem, ArrayList()) {
    /**
     * 收藏请求的类型参数
     */
    var selectedPosition = 1

    /**
     * 是否显示收藏图标
     */
    var showFavorite = false

    /**
     * Attaches a binding to every new item view so that convert can fetch it with getBinding.
     * Without it, the binding block is skipped.
     */
    override fun onItemViewHolderCreated(viewHolder: DVH, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: DVH, item: MaterRecord) {
        DataBindingUtil.getBinding<MaterRecordItemBinding>(holder.itemView)?.also {
            it.setMaterRecord(item)
            it.executePendingBindings()
        }
        holder.updateFavVisibility(item)
        holder.setText(R.id.tvTitle, item.name)
        holder.getView<TextView>(R.id.tvInstitution).apply {
            // Optional fields are hidden when empty and shown otherwise, since a recycled row may
            // carry the previous item's visibility.
            if (TextUtils.isEmpty(item.enactingAgency)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = "颁布机构 ${item.enactingAgency}"
            }
        }
        holder.getView<TextView>(R.id.tvStandard).apply {
            if (TextUtils.isEmpty(item.standardNo)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = "标准号 ${item.standardNo}"
            }
        }
        holder.getView<TextView>(R.id.tvInstitutionDate).apply {
            if (item.implDate.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = "颁布日期 ${DateUtils.timeAgo(item.implDate?.toLong() ?: 0L)}"
            }
        }
        holder.setText(R.id.tvDataPoint, "${item.creditsPrice}积分")
        holder.setText(R.id.tvBrowseAndDownloadCount, "浏览量${item.browseCount}·下载量${item.downCount}")
        // creationDate is parsed with toLong and shown through DateUtils.timeAgo, as implDate is.
        // An empty value clears tvDate so that no old date remains.
        if (item.creationDate.isNullOrEmpty()) {
            holder.setText(R.id.tvDate, "")
        } else {
            holder.setText(R.id.tvDate, item.creationDate.toLong()?.let { DateUtils.timeAgo(it) })
        }
    }

    inner class DVH(view: View) : BaseViewHolder(view) {
        private val favIcon: ImageView = view.findViewById(R.id.img_fav)

        /**
         * Runs once per holder, not once per bind. The click reads layoutPosition at tap time, so
         * it follows whichever row the holder now shows.
         */
        init {
            bindFavClick()
        }

        fun toggleFavorite(p: Int) {
            val materialId: String = data[p].materialId ?: ""
            optRepo.collect(
                    this@DataSadapter.selectedPosition,
                    true,
                    materialId,
                    FavCallback(p)
            )
        }


        fun bindFavClick() {
            // throttleFirst drops further taps within one second of the first, which limits
            // duplicate requests.
            favIcon.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                toggleFavorite(this.layoutPosition)
            }
        }

        fun updateFavVisibility(item: MaterRecord) {
            // Only ever shows the icon and its parent. When showFavorite is false, the existing
            // visibility is left as is.
            if (showFavorite) {
                favIcon.visibility = View.VISIBLE
                (favIcon.parent as View).visibility = View.VISIBLE   // with its word
            }
        }

        /**
         * Removes the row holding the item captured when the request was sent, looked up at its
         * current index; nothing is removed if that item is no longer in the list.
         */
        inner class RemoveRunnable(private val favCallback: FavCallback) : Runnable {
            override fun run() {
                // Matches by identity. Example: if row 0 was removed while a request captured at
                // position 3 was pending, the record is found at index 2 and that row is removed.
                val index = this@DataSadapter.data.indexOfFirst { it === favCallback.record }
                if (index >= 0) this@DataSadapter.removeAt(index)
            }
        }

        inner class FavCallback(val position: Int) : OnDataBackService<Boolean>() {
            /**
             * Captured when the callback is built, just before the request is sent. It is null if
             * position is out of range, and then RemoveRunnable matches nothing.
             */
            val record: MaterRecord? = this@DataSadapter.data.getOrNull(position)

            /**
             * The returned Boolean is passed on but never inspected, so any success removes the
             * row.
             */
            override fun onSuccess(data: Boolean) {
                onFavResult(data)
            }

            override fun loginTimeout() {

            }

            override fun onFailed(error: String) {

            }

            /**
             * Gets the activity from the adapter's context, casts it to FragmentActivity and hands
             * it the removal. runOnUiThread runs it at once if already on the main thread and
             * queues it there otherwise.
             */
            fun onFavResult(res: Boolean) {
                (ActivityHelper.getActivity(context) as FragmentActivity).runOnUiThread(RemoveRunnable(this))
            }
        }

    }



}
