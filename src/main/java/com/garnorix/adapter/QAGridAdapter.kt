/*
 * Binds Q&A records into grid cards. Data binding fills the bound fields, while the cover, avatar,
 * title, plain-text description, nickname and like count are set by hand. Image paths that do not
 * start with http get a fixed host prefix, which is written back onto the record before Glide
 * loads the image.
 */
package com.garnorix.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.QaRecord
import app.databinding.QaRecordBinding
import com.garnorix.ui.view.CircleImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.util.DimensionUtils
import app.util.HtmlUtils

/**
 * 问答网格列表适配器
 */
class QAGridAdapter : BaseQuickAdapter<QaRecord, BaseViewHolder>(R.layout.item_grid_qa) {

   override fun convert(holder: BaseViewHolder, item: QaRecord) {
      (DataBindingUtil.getBinding<QaRecordBinding>(holder.itemView))?.apply {
         setQaRecord(item)
         executePendingBindings()
      }

      val ivCover = holder.getView<ImageView>(R.id.ivCover)
      if (!TextUtils.isEmpty(item.images)){
         // 相对路径补全为完整图片地址
         if (!item.images.startsWith("http")){
            item.images = "https://image.qa-assets.example/"+item.images
         }
         ivCover.apply {
            // Centre-crops the cover and rounds only the top two corners by 5dp, leaving the
            // bottom corners square.
            Glide.with(this@QAGridAdapter.context).load(item.images)
               .apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(DimensionUtils.dpToPx(5f).toFloat(),
                  DimensionUtils.dpToPx(5f).toFloat(), 0f, 0f)))
               .into(this)
            visibility = View.VISIBLE
         }
      }else{
         // Also resets a reused holder whose cover was visible for an earlier record.
         ivCover.visibility = View.GONE
      }

      holder.setText(R.id.tvTitle,item.title)
      // The description may contain HTML markup, which stripHtml removes for the plain-text
      // preview.
      holder.setText(R.id.tvContent, HtmlUtils.stripHtml(item.description))

      val civ = holder.getView<CircleImageView>(R.id.civ)
      if (!TextUtils.isEmpty(item.photo)){
         if (!item.photo.startsWith("http")) {
            item.photo = "https://image.qa-assets.example/" + item.photo
         }
      }
      // Runs even when photo is empty. A failed load shows the default ic_userimg icon.
      Glide.with(context).load(item.photo)
         .error(R.drawable.ic_userimg).into(civ)

      holder.setText(R.id.tvUserName,item.nickName)
      // likeNum is turned into text because setText given an Int treats it as a string resource
      // id.
      holder.setText(R.id.tvPraise,item.likeNum.toString())
   }

   override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
      // Creates the binding once per holder, so convert can fetch it with getBinding.
      DataBindingUtil.bind<QaRecordBinding>(viewHolder.itemView)
   }
}
