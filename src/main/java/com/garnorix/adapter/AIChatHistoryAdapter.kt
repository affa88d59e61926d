/*
 * Binds one chat session row, with the session name as title and a one-line preview taken from its
 * first stored answer. Taps on the content, edit and delete views go to the child-click listener
 * the owner sets.
 */
package com.garnorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.AiChatHistoryDataBean

class AIChatHistoryAdapter : BaseQuickAdapter<AiChatHistoryDataBean, BaseViewHolder>(R.layout.item_ai_chat_history) {
    init {
        addChildClickViewIds(R.id.content, R.id.tvEdit, R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: AiChatHistoryDataBean) {
        holder.setText(R.id.tvTitle, item.sessionName)
        // Only answer index 0 feeds the preview. With no message, a null answer list or an empty
        // one, the preview is an ellipsis; message types 1, 2 and 3 give the record text, a goods
        // tag or a supplier tag.
        if (item.sessionMessageVO != null && item.sessionMessageVO.sessionMessageAnswers != null && !item.sessionMessageVO.sessionMessageAnswers.isEmpty()) {
            val answerBean = item.sessionMessageVO.sessionMessageAnswers[0]
            when (answerBean.messageType) {
                1 -> {
                    holder.setText(R.id.tvContent, answerBean.record)
                }

                2 -> {
                    holder.setText(R.id.tvContent, "【商品信息】")
                }

                3 -> {
                    holder.setText(R.id.tvContent, "【供应商信息】")
                }
            }
        } else {
            holder.setText(R.id.tvContent, "...")
        }
    }
}
