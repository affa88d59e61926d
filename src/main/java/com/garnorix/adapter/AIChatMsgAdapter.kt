/*
 * Renders the AI chat transcript with four row layouts chosen by itemType: 0 is the user's own
 * text, 1 the robot's text, 2 a nested list of quoted goods and 3 a nested list of suppliers.
 * Own-message rows take their avatar and name from the user passed to setUser. Until setUser runs
 * they show the bundled placeholder avatar and an empty name. Long-clicks and clicks on the
 * message body go to the listeners the owner registers.
 */
package com.garnorix.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.UserBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import app.util.DimensionUtils
import app.widget.SpaceItemDecoration

class AIChatMsgAdapter : BaseMultiItemQuickAdapter<AIChatMsgBean, BaseViewHolder>() {
    /**
     * Null until setUser runs, and read again each time an own-message row binds.
     */
    private var user: UserBean? = null

    init {
        addItemType(0, R.layout.item_ai_chat_text_msg_myself)
        addItemType(1, R.layout.item_ai_chat_text_msg_robot)
        addItemType(2, R.layout.item_ai_chat_goods_msg)
        addItemType(3, R.layout.item_ai_chat_supplier_msg)

        // Text rows and goods/supplier rows use different ids for the message body, so both ids
        // are registered.
        addChildLongClickViewIds(R.id.tvMsgContent, R.id.llMsgContent)
        // Clicks on the message body are registered up front as well, so holders created
        // before their first bind get their child click listeners too.
        addChildClickViewIds(R.id.tvMsgContent, R.id.llMsgContent)
    }

    override fun convert(holder: BaseViewHolder, item: AIChatMsgBean) {
        when (item.itemType) {
            0 -> {
                // An empty headUrl makes the loader below fall back to the bundled ic_userimg
                // drawable.
                var headUrl = ""
                var loginName = ""
                user?.let {
                    headUrl = it.photo.orEmpty()
                    // A photo value that does not start with "http" is treated as a path on the
                    // fixed image host, so a relative path gains that host prefix.
                    if (!TextUtils.isEmpty(headUrl) && !headUrl.startsWith("http"))
                        headUrl = "https://image.example/" + headUrl
                    // The display name falls back to nickName only when name is null or empty.
                    loginName = if (TextUtils.isEmpty(it.name)) it.nickName else it.name
                }
                val civImageView = holder.getView<ImageView>(R.id.ivPhoto)
                // CenterCrop followed by CircleCrop fills the view and then clips the image to a
                // circle.
                Glide.with(context).load(if (TextUtils.isEmpty(headUrl)) R.drawable.ic_userimg else headUrl)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), CircleCrop()
                        )
                    )
                    .into(civImageView)
                holder.setText(R.id.tvUserName, loginName)
                holder.setText(R.id.tvMsgContent, item.msgContent)

                addChildClickViewIds(R.id.tvMsgContent)
            }

            1 -> {
                holder.setText(R.id.tvMsgContent, item.msgContent)
                addChildClickViewIds(R.id.tvMsgContent)
            }

            2 -> {
                val rvGoods = holder.getView<RecyclerView>(R.id.rvGoods)
                // The goods row works the same way as the history groups: the decoration is added
                // only if absent, the adapter is created on first bind, and later binds replace
                // its list.
                if (rvGoods.itemDecorationCount == 0) {
                    rvGoods.addItemDecoration(
                        SpaceItemDecoration(
                            1,
                            0,
                            DimensionUtils.dpToPx(10f)
                        )
                    )
                }
                if (rvGoods.adapter == null) {
                    val adapter = AIChatGoodsAdapter()
                    adapter.setList(item.bizQuoteDatabaseList)
                    rvGoods.adapter = adapter
                } else {
                    val adapter = rvGoods.adapter as AIChatGoodsAdapter
                    adapter.setList(item.bizQuoteDatabaseList)
                }
                addChildClickViewIds(R.id.llMsgContent)
            }

            3 -> {
                // Mirrors the goods branch, using the supplier list and AIChatSupplierAdapter.
                val rvSupplier = holder.getView<RecyclerView>(R.id.rvSupplier)
                if (rvSupplier.itemDecorationCount == 0) {
                    rvSupplier.addItemDecoration(
                        SpaceItemDecoration(
                            1,
                            0,
                            DimensionUtils.dpToPx(10f)
                        )
                    )
                }
                if (rvSupplier.adapter == null) {
                    val adapter = AIChatSupplierAdapter()
                    adapter.setList(item.teSupCompanyAccountList)
                    rvSupplier.adapter = adapter
                } else {
                    val adapter = rvSupplier.adapter as AIChatSupplierAdapter
                    adapter.setList(item.teSupCompanyAccountList)
                }
                addChildClickViewIds(R.id.llMsgContent)
            }
        }
    }

    /**
     * Only stores the user, so rows already on screen pick it up on their next bind.
     */
    fun setUser(userInfo: UserBean) {
        user = userInfo

    }
}
