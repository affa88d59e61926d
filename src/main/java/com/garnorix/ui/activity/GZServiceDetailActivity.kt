/*
 * Shows one service or case item. The launching intent supplies the item id and picks the title,
 * and each bean from loadServiceDetail fills the item title and body. An HTML body is rendered to
 * spans with its images, and each image becomes a tap target that opens a one-picture preview. The
 * back button finishes the screen, and tapping the card opens ServiceSummonActivity.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import app.databinding.CardServiceBinding
import app.binding.adapter.DetailViewBinder
import app.binding.text.TextViewImageGetter
import app.inject.GZServiceDetailBaseActivity
import app.util2.isHtml
import com.luck.picture.lib.entity.LocalMedia
import com.garnorix.R
import com.garnorix.bean.GZServiceBean
import com.garnorix.viewmodels.activity.GZServiceDetailVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.util.PictureSelectorHelper
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

class GZServiceDetailActivity : GZServiceDetailBaseActivity<CardServiceBinding, GZServiceDetailVM>() {
    companion object {
        fun getBinding(activity: GZServiceDetailActivity) : CardServiceBinding {
            return activity.binding as CardServiceBinding
        }
    }

    override fun createViewModel(): GZServiceDetailVM {
        return ViewModelProvider(this).get(GZServiceDetailVM::class.java)
    }

    override fun initView() {
        setupWindow()

        DetailViewBinder.attachActivity(this)
        getBinding(this).ivGoBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@GZServiceDetailActivity.finish()
            }
        })

        getBinding(this).card.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@GZServiceDetailActivity, ServiceSummonActivity::class.java))
            }

        })
    }



    override fun initData() {
        super.initData()
        // The id comes from the "ID" extra first and from "id" only when that one is missing or
        // empty. With neither, the empty string is passed on. For example, with ID absent and id
        // set to "42", the load uses "42".
        val param: String =  intent.getStringExtra("ID") ?: ""
        val paramLower: String =  intent.getStringExtra("id") ?: ""
        val id = (if (!TextUtils.isEmpty(param)) param else if (!TextUtils.isEmpty(paramLower)) paramLower else "")
        // An index of 0, which is also the default when the extra is absent, selects the first
        // title. Any other value selects the second.
        val index = intent.getIntExtra("index", 0)

        getBinding(this).tvTitle.text = if (index == 0) "服务详情" else "案例详情"

        viewModel.loadServiceDetail(id).observe(this, ServiceDetailObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_gz_service_detail

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    /**
     * Runs for each bean the detail LiveData emits, so a later emission replaces the title and
     * body set before.
     */
    class ServiceDetailObserver (private val activity: GZServiceDetailActivity) : Observer<GZServiceBean> {

        override fun onChanged(bean: GZServiceBean) {
            getBinding(activity).tvServiceTitle.text = bean.serviceCaseName

            // Only non-empty text that isHtml accepts takes the span path. Anything else, null
            // included, is set as plain text.
            if (!bean.detail.isNullOrEmpty() && bean.detail.isHtml()) {
                val urlImageGetter = HtmlFormatterBuilder()
                urlImageGetter.setHtml(bean.detail)
                urlImageGetter.setImageGetter(TextViewImageGetter(getBinding(activity).tvContent))
                val spanned = HtmlFormatter.formatHtml(urlImageGetter)
                // The spans are copied into a mutable builder so click spans can be added over the
                // image spans. Each range is read from the unchanged spanned.
                val spannableString = SpannableStringBuilder(spanned)
                val spans: Array<out ImageSpan> = spanned.getSpans(0, spanned.length, ImageSpan::class.java)
                for (imageSpan in spans) {
                    val imageClickable = ImageClickSpan(imageSpan, this, spannableString, spanned)
                    spannableString.setSpan(imageClickable, spanned.getSpanStart(imageSpan), spanned.getSpanEnd(imageSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                getBinding(activity).tvContent.text = spannableString
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan instances added above.
                getBinding(activity).tvContent.movementMethod = LinkMovementMethod.getInstance()
            } else
                getBinding(activity).tvContent.text = bean.detail


        }


        /**
         * Covers exactly the range of one image span. A tap opens the preview with a single entry
         * whose path is that image's source, shown at position 0.
         */
        class ImageClickSpan (private val span:ImageSpan, private val observer: ServiceDetailObserver, builder: SpannableStringBuilder, spanned: Spanned):ClickableSpan() {


            override fun onClick(view: View) {
                val imgs: List<LocalMedia> = mutableListOf(LocalMedia().apply { path = span.source })
                PictureSelectorHelper.openPreview(observer.activity, imgs, 0)
            }
        }

    }
}
