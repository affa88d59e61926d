/*
 * Binds question-and-answer style records into list rows and handles each row's favorite and share
 * taps. convert fills the data-bound layout, builds the title with an optional answered icon and a
 * keyword highlight, chooses one image, an image grid or none, and shows up to three participant
 * avatars. The list type set by setListType is shared state: it feeds the bound OptBean, the title
 * variant, the id sent when the favorite icon is tapped, and the share link and texts. When the
 * favorite request reports success, the row is removed. updateLoadMoreState drives the paging
 * footer.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hm.river.mylibrary.net.OnDataBackService
import com.jakewharton.rxbinding4.view.clicks
import com.ruffian.library.widget.RImageView
import com.garnorix.MyAppcation
import com.garnorix.R
import com.garnorix.bean.QaRecord
import com.garnorix.bean.UserBean
import com.garnorix.bean.local.OptBean
import com.garnorix.ui.view.CircleImageView
import com.garnorix.ui.view.MyFlowLayout
import app.databinding.QaItemBinding
import app.net.request.InteractionRequest
import app.dialog.FragmentTargetE
import app.util.ActivityHelper
import app.util2.ApiUrls
import app.util2.Constants
import android.text.style.ImageSpan
import java.util.concurrent.TimeUnit

/**
 * optRepo carries the favorite request; the adapter starts with an empty list and supports
 * load-more paging.
 */
class QAadapter(private var optRepo: InteractionRequest) :
    BaseQuickAdapter<QaRecord, QAadapter.QaVH>(R.layout.qa_listitem, mutableListOf()), LoadMoreModule {

    /**
     * Rebuilt by setListType and bound into every row; stays null until setListType is first
     * called.
     */
    private var optBean: OptBean? = null
    /**
     * List type read by convert, requestAction and showShareDialog; codes 1, 2, 4, 5 and 6 are
     * handled, and anything else falls to the defaults.
     */
    private var type: Int = 1
    /**
     * Read only when a holder is built, so set it before rows are created; holders made earlier
     * keep their icon state.
     */
    var favEnabled = false
    /**
     * One span object, created on first use and reused for the keyword match in every title.
     */
    val highlightSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#D5860B")) }
    /**
     * Set through setKeyword; it takes effect on each row's next bind, since nothing here
     * refreshes the list.
     */
    private var keyword: String = ""
    fun ignoreFlag(enable: Boolean) {

    }

    /**
     * A null user returns without touching the view. A photo without an http prefix is treated as
     * relative, e.g. "u/1.png" becomes Constants.imageBaseUrl + "u/1.png"; a missing or empty
     * photo loads the default user drawable.
     */
    fun loadAvatar(imgView: CircleImageView, userBean: UserBean?) {
        userBean?:return
        var photo = userBean.photo?:""
        if (!TextUtils.isEmpty(photo) && !photo.startsWith("http")) {
            photo = Constants.imageBaseUrl + photo
        }
        if (TextUtils.isEmpty(photo)) {
            Glide.with(context).load(R.drawable.ic_userimg).into(imgView)
        } else {

            Glide.with(context).load(photo).into(imgView)
        }
    }
    //上拉加载是否显示已无更多数据
    fun updateLoadMoreState(page: Int, total: Int) {
        // For page 2 of 3 the footer resets for the next load; for page 3 of 3, or any page past
        // total, loadMoreEnd(false) leaves the end footer shown.
        if (page < total) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(false)
        }
    }
    fun setListType(type: Int) {
        this.type = type
        // A new OptBean is made on each call, so the bound value carries the current type.
        optBean = OptBean().apply { this.optType = type }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: QaVH, item: QaRecord) {
        // The binding exists because onItemViewHolderCreated bound this view;
        // executePendingBindings applies it now instead of on the next frame.
        val binding = DataBindingUtil.getBinding<QaItemBinding>(holder.itemView)
        binding?.apply {
            setOpt(optBean)
            setQa(item)
            executePendingBindings()
        }
        // An answered record takes precedence over the type-6 case. Its title gets a leading space
        // that the ImageSpan replaces, so "abc" becomes " abc" with the icon over index 0.
        val spannable = if (item.answerState >= 1) {
            val tempSpan = SpannableString(" " + item.title)
            val drawable: Drawable = MyAppcation.instance.resources.getDrawable(R.drawable.answered, null)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = ImageSpan(drawable)
            tempSpan.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tempSpan
        }
        else if (type == 6 && item.type == 1) {
            SpannableString(item.nickName + "发布了一条动态")
        }
        else {
            SpannableString(item.title ?: "")
        }
        // The index is taken from the text as shown, so the answered prefix and the dynamic text
        // are matched where they appear. An empty keyword matches at 0 with length 0.
        val startIndex = spannable.toString().indexOf(keyword)
        // Only the first occurrence is highlighted.
        if (startIndex >= 0)
            spannable.setSpan(highlightSpan, startIndex, startIndex + keyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tvTitle, spannable)
        //加图片
        if (TextUtils.isEmpty(item.imageUrl)) {
            if (TextUtils.isEmpty(item.coverUrl)) {
                holder.singleImage.visibility = View.GONE
                holder.imgRecycler.visibility = View.GONE
            }
            else {
                // A value such as "a.png,b.png" gives two entries in a three-column grid; a new
                // layout manager and ImgAdapter are set on every bind.
                if (item.coverUrl.contains(",")) {
                    holder.singleImage.visibility = View.GONE
                    holder.imgRecycler.visibility = View.VISIBLE
                    holder.imgRecycler.run {
                        layoutManager = GridLayoutManager(this@QAadapter.context, 3)
                        val imgAdapter = ImgAdapter().apply {
                            setList(item.coverUrl.split(","))
                        }
                        adapter = imgAdapter
                    }
                }
                else {
                    holder.singleImage.visibility = View.VISIBLE
                    holder.imgRecycler.visibility = View.GONE
                    val url = item.coverUrl
                    // Single relative paths get the image base URL; grid entries are passed to
                    // ImgAdapter as they are.
                    val url1 = if (!url.startsWith("http")) Constants.imageBaseUrl + item.coverUrl else url
                    Glide.with(context).load(url1).into(holder.singleImage)
                }
            }
        }else {
            if (item.imageUrl.contains(",")) {
                val list=item.imageUrl.split(",")
                holder.singleImage.visibility = View.GONE
                holder.imgRecycler.visibility = View.VISIBLE
                holder.imgRecycler.run {
                    layoutManager = GridLayoutManager(this@QAadapter.context, 3)
                    val imgAdapter = ImgAdapter().apply {
                        setList(list)
                    }
                    adapter = imgAdapter
                }
            }
            else {
                holder.singleImage.visibility = View.VISIBLE
                holder.imgRecycler.visibility = View.GONE
                val url = item.imageUrl
                val url1 = if (!url.startsWith("http")) Constants.imageBaseUrl + item.imageUrl else url
                Glide.with(context).load(url1).into(holder.singleImage)
            }
        }

        //头像
        val participantList = item.participantList
        // An empty list is treated like null and hides the whole avatar row.
        if (participantList != null && participantList.isNotEmpty()) {
            // Up to three avatars are shown. With four or more participants the first three are
            // shown.
            when (participantList.size) {
                1 -> {
                    loadAvatar(holder.participant1, participantList[0])
                    holder.participant1.visibility = View.VISIBLE
                    holder.participant2.visibility = View.GONE
                    holder.participant3.visibility = View.GONE
                }
                2 -> {
                    loadAvatar(holder.participant1, participantList[0])
                    loadAvatar(holder.participant2, participantList[1])
                    holder.participant1.visibility = View.VISIBLE
                    holder.participant2.visibility = View.VISIBLE
                    holder.participant3.visibility = View.GONE
                }
                else -> {
                    loadAvatar(holder.participant1, participantList[0])
                    loadAvatar(holder.participant2, participantList[1])
                    loadAvatar(holder.participant3, participantList[2])
                    holder.participant1.visibility = View.VISIBLE
                    holder.participant2.visibility = View.VISIBLE
                    holder.participant3.visibility = View.VISIBLE
                }
            }
            holder.participantLayout.visibility = View.VISIBLE
        }
        else {
            holder.participantLayout.visibility = View.GONE
        }
        //标签
        val myFlowLayout: MyFlowLayout = holder.getView(R.id.myFlowLayout)
        // Only the tag layout's visibility is set here.
        myFlowLayout.visibility = if (TextUtils.isEmpty(item.tagValues)) View.GONE else View.VISIBLE
        // Clicks are wired on every bind, after the row's data is in place.
        holder.bindClicks()
    }

    /**
     * Binding here, once per holder, is what lets convert fetch the binding later with getBinding.
     */
    override fun onItemViewHolderCreated(viewHolder: QaVH, viewType: Int) {
        DataBindingUtil.bind<QaItemBinding>(viewHolder.itemView)
    }

    /**
     * The views are looked up on first use: the adapter also builds this holder for its header
     * container, which has none of them.
     */
    inner class QaVH(view: View) : BaseViewHolder(view) {
        val jubaoLayout: RelativeLayout by lazy { view.findViewById(R.id.tv_jubao) }
        //收藏
        val favImage: ImageView by lazy { view.findViewById(R.id.img_fav) }
        val imgRecycler: RecyclerView by lazy { view.findViewById(R.id.rv_img) }
        val singleImage:RImageView by lazy { view.findViewById(R.id.iv_single) }
        //参与者头像布局
        val participantLayout: LinearLayout by lazy { view.findViewById(R.id.ll_participant) }
        val participant1: CircleImageView by lazy { view.findViewById(R.id.iv_participant1) }
        val participant2: CircleImageView by lazy { view.findViewById(R.id.iv_participant2) }
        val participant3: CircleImageView by lazy { view.findViewById(R.id.iv_participant3) }
        init {
            view.findViewById<AppCompatTextView>(R.id.tv_text)
            // favEnabled is read once, here. The null check keeps holders without the icon from
            // failing the lazy lookup.
            if (favEnabled && view.findViewById<View>(R.id.img_fav) != null) {
                favImage.visibility = View.VISIBLE
                (favImage.parent as View).visibility = View.VISIBLE   // the icon with its word
            }
        }

        /**
         * Picks the record's id field by list type: 1 questionId, 2 id, 4 articleId, 5
         * informationId, 6 dynamicId; any other type sends an empty id.
         */
        private fun requestAction(position: Int) {
            // The position is read when the click happens; the async callback finds the row
            // again by its record.
            val item = data[position]
            var actId = ""
            when (type) {
                1 -> actId = item.questionId
                2 -> actId = item.id
                4 -> actId = item.articleId
                5 -> actId = item.informationId
                6 -> {
                    actId = item.dynamicId
                }
            }

            // Sends the list type, true and that id through optRepo.collect.
            optRepo.collect(type, true, actId, object : OnDataBackService<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    onRemoveResult(t!!)
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                }

                // Runs on the UI thread of the activity found from context. The record is found
                // again by equality; if it is gone, the list is left unchanged.
                private fun onRemoveResult(success: Boolean) {
                    (ActivityHelper.getActivity(context) as FragmentActivity).runOnUiThread {
                        val index = data.indexOf(item)
                        if (index >= 0) removeAt(index)
                    }
                }
            })
        }

        @SuppressLint("CheckResult")
        fun bindClicks() {
            val time = TimeUnit.SECONDS
            // throttleFirst lets the first tap in each one-second window through and drops the
            // rest. Subtracting headerLayoutCount turns the adapter position into a data index:
            // with one header, layoutPosition 3 reads data[2].
            favImage.clicks().throttleFirst(1, time).subscribe {
                requestAction(layoutPosition - headerLayoutCount)
            }
            // jubaoLayout opens the share dialog for this row's record, using the same index rule.
            jubaoLayout.clicks().throttleFirst(1, time).subscribe {
                val qaRecord = data[layoutPosition - headerLayoutCount]
                showShareDialog(qaRecord)
            }
        }
    }

    /**
     * url and title are vals assigned in every branch. Types 1 and 2 take the description and a
     * custom button label; 4, 5 and 6 take content and keep the default label; any other type gets
     * an empty url and title. An empty title, description or label then falls back to the fixed
     * default text, so a type-3 call shows that text as both title and description.
     */
    private fun showShareDialog(qaRecord: QaRecord) {
        val url: String
        val title: String
        var des = ""
        var btnLabel = "分享"
        when (type) {
            1 -> {
                title = qaRecord.title
                des = qaRecord.description
                url = ApiUrls.getQuestionUrl(qaRecord.questionId)
                btnLabel = "邀请同行一起来学习交流"
            }
            2 -> {
                title = qaRecord.title
                des = qaRecord.description
                url = ApiUrls.getTopicUrl(qaRecord.id)
                btnLabel = "邀请同行一起来交流讨论"
            }
            4 -> {
                title = qaRecord.title
                des = qaRecord.content
                url = ApiUrls.getArticleUrl(qaRecord.articleId)
            }
            5 -> {
                title = qaRecord.title
                des = qaRecord.content
                url = ApiUrls.getInformationUrl(qaRecord.informationId)
            }
            6 -> {
                url = ApiUrls.getDynamicUrl(qaRecord.dynamicId)
                title = qaRecord.title
                des = qaRecord.content
            }
            else -> {
                title = ""
                url = ""
            }
        }
        val mTitle = if (TextUtils.isEmpty(title)) "分享" else title
        val mDes = if (TextUtils.isEmpty(des)) "分享" else des
        val mLabel = if (TextUtils.isEmpty(btnLabel)) "分享" else btnLabel
        // The dialog is shown on the activity found from the adapter's context, cast to
        // FragmentActivity.
        val topActivity = ActivityHelper.getActivity(context) as FragmentActivity
        FragmentTargetE.newInstance(url, mTitle, mDes, false).apply {
            shareText = mLabel
            show(topActivity.supportFragmentManager, "")
        }
    }
}
