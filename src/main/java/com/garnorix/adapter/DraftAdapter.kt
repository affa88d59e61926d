/*
 * Lists Draft entries whose publish, delete and edit buttons are reported to the host through
 * child clicks. Each row is bound to ItemChildBinding when its holder is created. convert then
 * sets the item and fills tvContent. Content that isHtml recognises is parsed by HtmlCompat, using
 * an image getter tied to the text view and a tag handler tied to the activity, with link taps
 * enabled. Any other content is shown as it is.
 */
package com.garnorix.adapter

import android.app.Activity
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.db.entity.Draft
import app.databinding.ItemChildBinding
import app.binding.text.ActivityTagHandler
import app.binding.text.TextViewImageGetter
import app.util2.isHtml
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R

/**
 * 草稿
 */
class DraftAdapter(val activity: Activity) : BaseQuickAdapter<Draft, BaseViewHolder>(R.layout.draft_listitem) {
    init {
        addChildClickViewIds(R.id.tv_pub, R.id.tv_del, R.id.tv_edit)
    }


    override fun convert(holder: BaseViewHolder, item: Draft) {

        val binding: ItemChildBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.apply {
            setItem(item)
            executePendingBindings()
        }

        binding?.tvContent?.text = item.content

        // 处理HTML内容
        if (binding != null) {
            // Null content is treated as an empty string, which takes the plain-text branch.
            val content = item.content ?: ""
            if (content.isHtml()) {
                val nh = TextViewImageGetter(binding.tvContent)
                // Compact mode uses single line breaks between block elements. The image getter
                // receives the same TextView that will display the result.
                val spannedText = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT, nh, ActivityTagHandler(activity))
                binding.tvContent.text = spannedText
                // Without LinkMovementMethod, link spans would render but not respond to taps.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.tvContent.text = content

            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemChildBinding>(viewHolder.itemView)
    }

}
