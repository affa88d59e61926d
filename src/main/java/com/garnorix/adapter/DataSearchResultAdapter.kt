/*
 * Binds each MaterRecord search hit into an item_data_search row. The title's first match of the
 * current keyword is coloured, and the classification parts are joined with " > ". The agency,
 * standard number and date lines are hidden when empty, while price, counts and upload date are
 * set as plain text. convert reads the keyword on every bind, but setKeyword only stores it, so
 * rows change only after the list is bound again. Taps on tvReport reach the host through the
 * child-click listener.
 */
package com.garnorix.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.MaterRecord

class DataSearchResultAdapter : BaseQuickAdapter<MaterRecord, BaseViewHolder>(R.layout.item_data_search) {

    /**
     * Term to highlight in titles, replaced through setKeyword and read again on each bind.
     */
    private var keyword: String = ""

    init {
        addChildClickViewIds(R.id.tvReport)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Built on first use and then reused for every title this adapter binds.
     */
    private val highlightSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#D5860B")) }

    override fun convert(holder: BaseViewHolder, item: MaterRecord) {
        // 标题
        run {
            val spannableString = SpannableString(item.name)
            // Only the first case-sensitive match is coloured. For name "steel pipe steel" and
            // keyword "steel", start is 0 and end is 5, so characters 0 to 4 are highlighted.
            val start = item.name.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length

                spannableString.apply {
                    setSpan(highlightSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            holder.setText(R.id.tvTitle, spannableString)
        }

        // 数据分类
        run {
            // Classification is built from up to three parts. For type "A", an empty attribute and
            // tags "x", it reads "A > x".
            val ClassifyText = StringBuilder()
            if (!TextUtils.isEmpty(item.materialTypeName)) {
                ClassifyText.append(item.materialTypeName)
            }
            if (!TextUtils.isEmpty(item.materialAttrName)) {
                if (!TextUtils.isEmpty(item.materialTypeName)) {
                    ClassifyText.append(" > ")
                }
                ClassifyText.append(item.materialAttrName)
            }
            if (!TextUtils.isEmpty(item.tagValues)) {
                // The separator goes before the tags whenever either earlier part was written, so
                // no leading " > " appears.
                if (!TextUtils.isEmpty(item.materialTypeName) || !TextUtils.isEmpty(item.materialAttrName)) {
                    ClassifyText.append(" > ")
                }
                ClassifyText.append(item.tagValues)
            }

            holder.setText(R.id.tvDataClassify, ClassifyText.toString())

            val view: View = holder.getView(R.id.llClassify)
            // If all three parts are empty, the whole classification row is hidden rather than
            // shown blank.
            view.visibility = if (TextUtils.isEmpty(ClassifyText.toString())) View.GONE else View.VISIBLE
        }

        // 颁布机构
        run {
            val stringBuilder = StringBuilder()
            val view: TextView = holder.getView(R.id.tvInstitution)
            // Visibility is set in both branches so that a recycled row does not keep the previous
            // item's state.
            if (TextUtils.isEmpty(item.enactingAgency)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                stringBuilder.append("颁布机构 ").append(item.enactingAgency)
                view.text = stringBuilder.toString()
            }
        }

        // 标准号
        run {
            val stringBuilder = StringBuilder()
            val view: TextView = holder.getView(R.id.tvStandard)
            val standardNo = item.standardNo
            if (TextUtils.isEmpty(standardNo)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                stringBuilder.append("标准号 ").append(item.standardNo)
                view.text = stringBuilder.toString()
            }
        }

        // 颁布日期
        run {
            val stringBuilder = StringBuilder()
            val view: TextView = holder.getView(R.id.tvInstitutionDate)
            val implDate = item.implDate
            // isNullOrEmpty smart-casts the local, but the builder reads the property again, so
            // "?: """ keeps a null from printing.
            if (implDate.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                stringBuilder.append("颁布日期 ").append(item.implDate ?: "")
                view.text = stringBuilder.toString()
            }
        }

        // 下载价格
        run {
            // The credits price is shown with the 积分 suffix, e.g. 20 becomes "20积分".
            holder.setText(R.id.tvDataPoint, "${item.creditsPrice}积分")
        }

        // 浏览量·下载量
        run {
            // Browse and download counts share one view, separated by "·".
            holder.setText(R.id.tvBrowseAndDownloadCount, "浏览量${item.browseCount}·下载量${item.downCount}")
        }

        // 上传日期
        run {
            holder.setText(R.id.tvDate, item.creationDate)
        }
        addChildClickViewIds(R.id.tvReport)
    }
}
