/*
 * Detail screen for one post, identified by the "ID" extra. It loads the post, fills DetailOptVM's
 * flags, report and share data, shows the post's images in a three-column grid and lists paged
 * replies below. initView must run before initData, because it copies the extra into
 * viewModel.postId, which the loads and the share URL read. loadReplies and loadLatestReply both
 * change viewModel's currentPage and pageSize. A PayResultEvent inserts only the newest reply at
 * the top instead of reloading the list.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PictureSelectorHelper
import app.widget.GridSpaceDecoration
import app.databinding.DynamicDetailBinding
import app.event.PayResultEvent
import app.inject.DynamicDetailActivityInjector
import app.util2.ApiUrls
import app.util2.Constants
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.luck.picture.lib.entity.LocalMedia
import com.garnorix.R
import com.garnorix.adapter.ImageAdapter
import com.garnorix.adapter.RepsAdapter
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.DynamicDetailBean
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.viewmodels.activity.DynamicDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicDetailActivity :
    DynamicDetailActivityInjector<DynamicDetailBinding, DynamicDetailVM>() {
    lateinit var imageAdapter: ImageAdapter

    lateinit var repsAdapter: RepsAdapter
    val detailOptVm: DetailOptVM by viewModels()
    /**
     * A fresh load resets to page 1 and replaces the replies; a load-more appends the page the
     * listener already selected. After either, updateLoadMoreState gets the current page and the
     * total page count.
     */
    private fun loadReplies(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadAnswers().observe(this, object : Observer<List<AnswerRecord>?> {
            public override fun onChanged(records: List<AnswerRecord>?) {
                if (isLoadMore) {
                    repsAdapter.addData(records!!)
                } else repsAdapter.setList(records)
                repsAdapter.updateLoadMoreState(viewModel.currentPage, viewModel.pages)
            }
        })
    }

    private fun loadLatestReply() {
        // Only the newest reply is fetched: page 1 with a page size of 1, inserted at the top of
        // the list. The previous page and page size are put back once it arrives, so later
        // loadReplies calls continue the existing paging.
        val savedPage = viewModel.currentPage
        val savedPageSize = viewModel.pageSize
        viewModel.currentPage = 1
        viewModel.pageSize = 1
        // The values are restored inside onChanged, so currentPage and pageSize stay at 1 until
        // the response is delivered.
        viewModel.loadAnswers().observe(this, object : Observer<List<AnswerRecord>?> {
            public override fun onChanged(records: List<AnswerRecord>?) {
                viewModel.currentPage = savedPage
                viewModel.pageSize = savedPageSize
                repsAdapter.addData(0, records!!)
            }
        })
    }

    public override fun createViewModel(): DynamicDetailVM {
        return ViewModelProvider(this).get(
            DynamicDetailVM::class.java
        )
    }

    private fun dynamicDetailApply(data: DynamicDetailBean) {
        // isFocused counts as true for any nonzero value, while collectFlag and likeFlag below
        // count as true only when they equal 2.
        detailOptVm.isFouc.setValue(data.isFocused != 0)
        detailOptVm.prepareReport(data.userId, data.content)
        detailOptVm.setShareInfo(
            ApiUrls.getDynamicUrl(viewModel.postId),
            data.nickName + "的动态",
            data.content
        )
        val images = data.imageUrl
        // imageUrl is a comma-separated list of paths: empty pieces are dropped and
        // Constants.imageBaseUrl is put in front of each remaining one. For "a.jpg,,b.jpg" the
        // adapter receives two URLs. For "," nothing is left, and the grid is hidden, just as for
        // a null or empty string.
        if (images.isNullOrEmpty()) {
            binding.imgRecy.visibility = View.GONE
        } else with(images.split(",").filter { it.isNotEmpty() }.map {
            Constants.imageBaseUrl + it
        }) {
            when (isNotEmpty()) {
                true ->imageAdapter.setList(this)
                else -> binding.imgRecy.visibility =
                View.GONE
            }
        }
        detailOptVm.isCollect.setValue(data.collectFlag == 2)
        detailOptVm.isGood.setValue(data.likeFlag == 2)
    }

    public override fun initView() {
        // A missing extra gives an empty postId rather than null.
        with(viewModel) { postId = intent.getStringExtra("ID") ?: "" }
        // The share request, content type and content id all use the postId set just above, so
        // they must come after it.
        detailOptVm.setShardReq(ClickShardReq().apply {
            type = 7
            objectId = viewModel.postId
        })
        bindViewModel(detailOptVm)
        binding.setDetailOpt(detailOptVm)
        with(detailOptVm) {
            setContentType(6)
            setContentId(viewModel.postId)
        }

        with(binding.imgRecy){
            addItemDecoration(
                GridSpaceDecoration(
                    this@DynamicDetailActivity,
                    R.dimen.dp_10,
                    R.dimen.dp_10,
                    R.color.trans
                )
            )
            layoutManager = GridLayoutManager(this@DynamicDetailActivity, 3)
            adapter = imageAdapter
        }

        repsAdapter.apply {
            sourceId = viewModel.postId
            setReplyType(6)
        }
        with(binding.likeRecy) {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context).size(10).colorResId(R.color.trans).build())
            layoutManager = LinearLayoutManager(this@DynamicDetailActivity)
            adapter = repsAdapter
            repsAdapter.onRecyclerViewAttached(this)
        }
        // Layout the adapter shows while the reply list has no items.
        repsAdapter.setEmptyView(R.layout.empty_comment)
    }

    public override fun initData() {
        super.initData()
        viewModel.loadDetail().observe(this, object : Observer<DynamicDetailBean?> {
            public override fun onChanged(data: DynamicDetailBean?) {
                // The bean goes to data binding first; dynamicDetailApply then derives the option
                // flags and image list from it.
                binding.dynamicDetail = data
                dynamicDetailApply(data!!)
            }
        })
        // The reply request starts right after the detail observer is attached, without waiting
        // for the detail to arrive.
        loadReplies()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(pubFirstRepEvent: PayResultEvent) {
        // Only the event's arrival matters here; none of its fields are read.
        loadLatestReply()
    }

    public override fun bindListeners() {
        super.bindListeners()
        repsAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Advances while pages remain; otherwise loadMoreEnd(false) ends load-more for the
                // reply list.
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage++
                    loadReplies(true)
                } else repsAdapter.loadMoreModule.loadMoreEnd(false)
            }
        })
        imageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each image URL is wrapped in a LocalMedia whose path is that URL, so the preview
                // gets the full set and opens at the tapped position.
                PictureSelectorHelper.openPreview(
                    this@DynamicDetailActivity,
                    imageAdapter.data.map {
                        LocalMedia().apply {
                            path = it
                        }
                    }, position
                )
            }
        })
        with(binding.avatar) {
            setOnClickListener {
                val intent = Intent(this@DynamicDetailActivity, PersonHomeActivity::class.java)
                // Reads the bound bean, so a tap before the detail has loaded puts a null extra.
                intent.putExtra("ID", binding.dynamicDetail?.userId)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_dynamic_detail
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white
}
