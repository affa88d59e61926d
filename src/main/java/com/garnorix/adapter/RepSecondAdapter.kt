/*
 * Lists second-level replies through data binding. Each holder gets its binding once when it is
 * created, and both convert paths look it up to push a UserAnswer and the current user id. A full
 * bind also sets the content text, while a payload bind only refreshes the bound fields.
 */
package com.garnorix.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.databinding.UserAnswerBinding
import app.util2.PrefsStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.UserAnswer

class RepSecondAdapter : BaseQuickAdapter<UserAnswer, RepSecondAdapter.SecRep>(R.layout.rep_sec_listitem, ArrayList()) {

    init {
        // Taps on these views go to the adapter's child click listener rather than the row click.
        addChildClickViewIds(R.id.tv_repy_sec,R.id.llEdit,R.id.ivDelete,R.id.jubao_sec,R.id.tv_good_sec,R.id.sec_img,R.id.sec_img,R.id.tv_sec_name)
    }

    override fun convert(holder: SecRep, item: UserAnswer) {
        DataBindingUtil.getBinding<UserAnswerBinding>(holder.itemView)?.run {
            setUserAnswer(item)
            setAnswerText(PrefsStore.userId)
            // Applies the bindings now, so a recycled row does not briefly show the previous
            // answer.
            executePendingBindings()
        }
        holder.setContent(item)
   }

    override fun convert(holder: SecRep, item: UserAnswer, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        DataBindingUtil.getBinding<UserAnswerBinding>(holder.itemView)?.run {
            // Takes the answer from the first payload instead of item, so callers must pass a
            // UserAnswer as payloads[0]. The content text is not reset on this path.
            setUserAnswer(payloads[0] as UserAnswer)
            setAnswerText(PrefsStore.userId)
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: SecRep, viewType: Int) {
        DataBindingUtil.bind<UserAnswerBinding>(viewHolder.itemView)

    }
    inner class SecRep(itemView: View) : BaseViewHolder(itemView) {
        val contentView = itemView.findViewById<AppCompatTextView>(R.id.tv_sec_content)

        /**
         * 设置content
         */
        fun setContent(bean: UserAnswer){
            // A deleteFlag of 1 replaces the comment with a fixed deleted-reply notice.
            if (bean.deleteFlag==1) contentView.text="「该回复已被删除」" else contentView.text=bean.comment
        }
    }
}
