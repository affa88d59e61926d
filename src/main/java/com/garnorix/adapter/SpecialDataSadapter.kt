/*
 * Shows records as rows with a cover image, title, view and download counts and a price in points,
 * and registers the favorite and share views for child clicks. Before loading, convert turns a
 * non-empty cover path without an http prefix into a full address by prefixing a fixed host. Glide
 * then loads the cover center-cropped, with 5 dp rounded corners, over a placeholder.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.SpeDataRecord
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.util.DimensionUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class SpecialDataSadapter :
    BaseQuickAdapter<SpeDataRecord, SpecialDataSadapter.SpeVH>(R.layout.spe_data_listitem, ArrayList()) {

    // lazy 初始化，首次访问时创建
    private val foregroundSpan: Lazy<ForegroundColorSpan> = lazy { ForegroundColorSpan(Color.parseColor("#D5860B")) }


    init {
        // Taps on these two views go to the adapter's child click listener with the row position,
        // not to the row click listener.
        this.addChildClickViewIds(R.id.ivFavorite,R.id.ivShare)
    }

    override fun onItemViewHolderCreated(viewHolder: SpeVH, viewType: Int) {
        // 绑定到Item布局的viewHolder
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun convert(holder: SpeVH, item: SpeDataRecord) {

        // 相对路径补全为完整地址
        if (!TextUtils.isEmpty(item.coverUrl) && !item.coverUrl.startsWith("http")) {
            // The full address is written back into the item, so later binds of the same record
            // see the http prefix and skip this step.
            item.coverUrl="https://image.example/"+item.coverUrl
        }
        val ivCover = holder.getView<ImageView>(R.id.ivCover) // 用于显示封面
        Glide.with(context)
            .load(item.coverUrl)
            .placeholder(R.drawable.point_mall_bg)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DimensionUtils.dpToPx(5f))
                )
            )
            .into(ivCover)

        holder.setText(R.id.tvTitle, item.specialName)
        holder.setText(
            R.id.tvBrowseAndDownloadCount,
            "${item.browseCount}\t浏览量\t\t${item.downCount}\t下载量"
        )
        holder.setText(R.id.tvScore, "${item.originalPrice}" + "积分")
    }
    fun search(keyword: String) {
    }

    inner class SpeVH internal constructor(view: View) : BaseViewHolder(view)
}
