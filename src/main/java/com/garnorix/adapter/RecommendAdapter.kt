/*
 * Shows recommendation cards, each holding its own nested vertical list of records driven by a
 * RecoContentAdapter. setRecords fills one card's contents after loading and triggers a rebind,
 * and bindItem then pushes that list into the card's inner adapter. Card styling follows each
 * bean's recomPos. Taps on inner rows open a detail screen chosen by the card's layout position,
 * so the two must agree for a card to look and act as the same kind.
 */
package com.garnorix.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RRelativeLayout
import com.garnorix.R
import com.garnorix.bean.QaRecord
import com.garnorix.bean.local.RecomBean
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.TopicDetailActivity
import app.util.ActivityHelper
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class RecommendAdapter : BaseQuickAdapter<RecomBean, RecommendAdapter.RecommVH>(R.layout.reco_listitem, ArrayList()){
    /** Puts a list's records into the card at index (its recomPos), as RecomFragment loads them. */
    fun setRecords(records: List<QaRecord>, index: Int) {
        // getOrNull leaves data untouched when no card exists at index; the rebind that follows is
        // what makes the new records show.
        data.getOrNull(index)?.setConts(records)
        notifyItemChanged(index)
    }

    override fun convert(holder: RecommVH, item: RecomBean) {
        holder.bindItem(item)
    }

    /**
     * Built once per card view and reused across binds, so the inner adapter and its click
     * listener persist while bindItem only swaps the list.
     */
    inner class RecommVH(itemView:View): BaseViewHolder(itemView) {
        val linearLayout= itemView.findViewById<RLinearLayout>(R.id.rLinearLayout)
        val relativeLayout= itemView.findViewById<RRelativeLayout>(R.id.rl)
        val titleImage = itemView.findViewById<ImageView>(R.id.title_reco_img)
        val imageView = itemView.findViewById<ImageView>(R.id.img_reco)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.reco_rv)
        val contentAdapter: RecoContentAdapter = RecoContentAdapter()

        init {
            //设置view 的宽是屏幕的0.53
            val layoutParams=relativeLayout.layoutParams as LinearLayout.LayoutParams
            // The cast throws unless the relativeLayout sits in a LinearLayout. The same params
            // object is then given to linearLayout, so both views share it. On a 1080 px wide
            // screen the width becomes (1080*0.53).toInt() = 572 px.
            layoutParams.width =(ActivityHelper.getScreenWidth()*0.53).toInt()
            linearLayout.layoutParams=layoutParams
            recyclerView.layoutManager=LinearLayoutManager(context)
            recyclerView.adapter=contentAdapter
            //设置分割线
            val custoItem = HorizontalDividerItemDecoration.Builder(context)
                .size(20)
                .colorResId(R.color.trans)
                .build()
            // The divider is transparent, so it only adds a 20 px gap between inner rows.
            recyclerView.addItemDecoration(custoItem)

            // layoutPosition is the outer card's position, read at click time. Position 0 opens a
            // topic by id, 1 an information item by informationId, 2 an article by articleId, and
            // any other position does nothing.
            contentAdapter.setOnItemClickListener { adapter, view, position ->
                val item = contentAdapter.data[position]
                when(layoutPosition){
                   0 ->{
                       context.startActivity(Intent(context,TopicDetailActivity::class.java).apply {
                           putExtra("ID",item.id)
                       })
                   }
                    1 -> {
                        context.startActivity(Intent(context,InformationDetailActivity::class.java).apply {
                            putExtra("ID",item.informationId)
                        })
                    }
                    2 -> {
                        context.startActivity(Intent(context,ArticleDetailActivity::class.java).apply {
                            putExtra("ID",item.articleId)
                        })
                    }
                }
            }
        }

        fun bindItem(item : RecomBean){
            // Replacing the list on every bind keeps a recycled card from showing the previous
            // card's records.
            contentAdapter.setList(item.contents)
            // A recomPos outside 0 to 2 matches no branch, so the images and colours from the
            // view's earlier bind stay in place.
            when(item.recomPos){
                0 -> {
                    titleImage.setImageResource(R.drawable.recom_topic_tittle)
                    imageView.setImageResource(R.drawable.recom_topic_img)
                    relativeLayout.helper.setBackgroundColorNormal(Color.parseColor("#2571E3"))
                    linearLayout.helper.setBackgroundColorNormal(Color.parseColor("#4C8EF0"))
                }
                1 -> {
                    titleImage.setImageResource(R.drawable.recom_info_title)
                    imageView.setImageResource(R.drawable.recom_info_img)
                    relativeLayout.helper.setBackgroundColorNormal(Color.parseColor("#EF5F09"))
                    linearLayout.helper.setBackgroundColorNormal(Color.parseColor("#E58133"))

                }
                2 -> {
                    titleImage.setImageResource(R.drawable.recom_art_title)
                    imageView.setImageResource(R.drawable.recom_art_img)
                    relativeLayout.helper.setBackgroundColorNormal(Color.parseColor("#9D4652"))
                    linearLayout.helper.setBackgroundColorNormal(Color.parseColor("#BD6978"))

                }
            }
        }
    }
}
