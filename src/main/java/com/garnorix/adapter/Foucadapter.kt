/*
 * Lists followed-user records, each with a follow/unfollow button. convert binds the record,
 * restyles the button from isFocused and subscribes to its clicks. A tap either asks for
 * confirmation first (when unfollowing) or goes straight to InteractionRequest.focusUser. The
 * result callback writes the new isFocused value into the record, then, on the main thread,
 * refreshes that row and tells clickListener which position changed.
 */
package com.garnorix.adapter

import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import app.callback.ConfirmCallback
import app.databinding.FocusRecordBinding
import app.dialog.ConfirmDialog
import app.net.request.InteractionRequest
import app.util.ActivityHelper
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hm.river.mylibrary.net.OnDataBackService
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.bean.FoucsRecord
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class Foucadapter(private val optRepo: InteractionRequest) :
    BaseQuickAdapter<FoucsRecord, Foucadapter.DVH>(R.layout.fouc_listitem, ArrayList()) {

    interface PositionClickListener {
        fun onPositionClick(position: Int)
    }

    /**
     * Optional; it is notified with the row position after a follow change succeeds.
     */
    var clickListener: PositionClickListener? = null

    override fun convert(holder: DVH, item: FoucsRecord) {
        val binding = DataBindingUtil.getBinding<FocusRecordBinding>(holder.itemView)
        binding?.apply {
            focusRecord = item
            executePendingBindings()
        }
        holder.updateButton(item)
        holder.bindClick()
    }

    override fun onItemViewHolderCreated(viewHolder: DVH, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    inner class DVH(view: View) : BaseViewHolder(view) {
        fun bindClick() {
            // throttleFirst keeps only the first tap in each one-second window, so a rapid double
            // tap sends one request; the position is read when the tap happens.
            tvFouc.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe({ toggleFocus(layoutPosition) })
        }

        private val tvFouc: RTextView = view.findViewById(R.id.tv_fouc)

        private fun toggleFocus(position: Int) {
            val record = getItem(position)
            val userId = record.userId
            // Any non-null isFocused other than "0" counts as followed, the same rule updateButton
            // uses.
            val focused = record.isFocused != null && record.isFocused != "0"
            // Only unfollowing needs confirmation; following is sent at once.
            if (focused) {
                val activity = ActivityHelper.getActivity(context)
                val confirmDialog = ConfirmDialog
                    .createWithTip("是否取消关注？")
                confirmDialog.callback = (object : ConfirmCallback {
                    override fun confirm() {
                        requestFocusChange(userId, focused, record, position)
                    }

                    override fun cancel() {}
                })
                // The context must resolve to a FragmentActivity, because the dialog is shown
                // through its supportFragmentManager.
                confirmDialog.show(
                    (activity as FragmentActivity).supportFragmentManager, ""
                )
            } else {
                requestFocusChange(userId, focused, record, position)
            }
        }

        private fun requestFocusChange(
            userId: String, focused: Boolean,
            record: FoucsRecord, position: Int
        ) {
            // The current state is passed, not the wanted one. The callback keeps the record and
            // position so that the reply updates that row.
            optRepo.focusUser(userId, focused, FocusCallback(record, position))
        }

        private inner class FocusCallback(private val record: FoucsRecord, private val position: Int) :
            OnDataBackService<Boolean>() {
            override fun onSuccess(b: Boolean) {
                if (b) {
                    // The boolean reply decides the stored state: true stores "1" and false stores
                    // "0", and the record is changed in place.
                    this.record.isFocused = "1"
                } else {
                    this.record.isFocused = "0"
                }
                // The reply may arrive off the main thread, so a one-item Observable moves the row
                // refresh onto the main thread.
                Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FocusResultListener())
            }

            override fun onFailed(error: String) {
                // Toasting needs a Looper, so the toast is posted to the main thread.
                Observable.just(error)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { ToastUtils2.showToast(context, it) }
            }

            override fun loginTimeout() {
            }

            private inner class FocusResultListener : Consumer<Int?> {
                override fun accept(integer: Int?) {
                    // Re-running convert for this position lets updateButton restyle the button
                    // from the new isFocused value.
                    notifyItemChanged(position)
                    if (null != clickListener) {
                        clickListener!!.onPositionClick(position)
                    }
                }
            }
        }

        fun updateButton(bean: FoucsRecord) {
            // Followed rows get a C_2C7FFA background with white text. Other rows get a c_f5f5f5
            // background with C_2C7FFA text, so the two states swap the accent color between fill
            // and text.
            if (bean.isFocused != null && bean.isFocused != "0") {
                tvFouc.text = "取消关注"
                val helper = tvFouc.helper
                helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.C_2C7FFA
                    )
                )
                helper.setTextColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                tvFouc.text = "＋ 关注"
                val helper = tvFouc.helper
                helper.setBackgroundColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.c_f5f5f5
                    )
                )
                helper.setTextColorNormal(
                    ContextCompat.getColor(
                        context,
                        R.color.C_2C7FFA
                    )
                )
            }
        }
    }
}
