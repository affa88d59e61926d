/*
 * Binds QaRecord entries into a feed row: name, title, counts, avatar, tags and a content body
 * that is plain text or rendered HTML. In HTML content, each inline image gets an ImageClickSpan
 * over the same character range, and tapping it opens a preview through the adapter's activity
 * field. The constructor is protected and passes layout id 0, so the class is used only through
 * subclasses.
 */
package com.garnorix.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import app.binding.adapter.QaViewBinder
import app.binding.text.TextViewImageGetter
import app.util.ImageLoader
import app.util2.Constants
import app.util2.isHtml
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.QaRecord
import com.garnorix.ui.view.CircleImageView
import com.garnorix.ui.view.MyFlowLayout
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

open class FindDynamicAdapter protected constructor() :
    BaseQuickAdapter<QaRecord, BaseViewHolder>(0), LoadMoreModule {

    /**
     * ImageClickSpan reads this when an image is tapped, so it has to be set before any image in
     * the content can be previewed.
     */
    internal var activity: Activity? = null

    override fun convert(holder: BaseViewHolder, item: QaRecord) {
        holder.setText(R.id.tvUserName, item.nickName)
        holder.setText(R.id.tvDynamicTitle, item.title)
        holder.setText(R.id.tvDynamicDescribe, item.title)
        holder.setText(
            R.id.tvBrowseAndJoinNum,
            "浏览量${item.browseCount}·参与人数${item.actionCount}"
        )

        val flowTab = holder.getView<MyFlowLayout>(R.id.flowTab)
        val ivPhoto = holder.getView<CircleImageView>(R.id.ivPhoto)
        val ivPhotoV = holder.getView<CircleImageView>(R.id.ivPhotoV)

        // Both avatar views load the same photo URL; the expertsCer check below decides which one
        // shows.
        ImageLoader.loadImage(context, Constants.imageBaseUrl + item.photo, ivPhoto)
        ImageLoader.loadImage(context, Constants.imageBaseUrl + item.photo, ivPhotoV)

        val isExpert = item.expertsCer
        // A value of 2 hides ivPhoto and shows the industry tags; any other value shows ivPhoto
        // and hides the tags.
        if (isExpert == 2) {
            ivPhoto.visibility = View.GONE
            flowTab.visibility = View.VISIBLE
            QaViewBinder.addTagsFromText(flowTab, item.industry)
        } else {
            ivPhoto.visibility = View.VISIBLE
            flowTab.visibility = View.GONE
        }
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // 检查内容是否是 HTML
        val content = item.content
        if (content.isHtml()) {
            // 使用自定义的 TextImageGetter 处理图片
            val imageGetter = TextViewImageGetter(tvContent)
            val htmlParser = HtmlFormatterBuilder()
            htmlParser.setHtml(content)
            htmlParser.setImageGetter(imageGetter)
            // 将 HTML 转换为 Spanned
            val spanned = HtmlFormatter.formatHtml(htmlParser)
            // 创建 SpannableStringBuilder 以便操作
            val spannableStringBuilder = SpannableStringBuilder(spanned)

            // 获取 Spanned 中的所有 ImageSpan
            val imageSpans =
                spanned.getSpans(0, spanned.length, ImageSpan::class.java)

            // The builder is a copy of spanned, so the start and end offsets taken from spanned
            // mark the same image in the builder.
            for (imageSpan in imageSpans) {
                // 为每个 ImageSpan 添加点击监听器
                spannableStringBuilder.setSpan(
                    ImageClickSpan(imageSpan, this, spannableStringBuilder, spanned),
                    spanned.getSpanStart(imageSpan),
                    spanned.getSpanEnd(imageSpan),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置处理后的 Spanned 到 TextView
            tvContent.apply {
                text = spannableStringBuilder
                movementMethod = LinkMovementMethod.getInstance() // 使链接和图片可点击
            }

        } else {
            // 如果不是 HTML，直接设置文本
            tvContent.text = content
        }
    }
}
