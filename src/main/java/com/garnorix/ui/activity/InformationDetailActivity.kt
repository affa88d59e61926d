/*
 * Shows the detail screen for one information item. initView reads the item ID from the intent and
 * passes it to the share request, detailOptVm and repsAdapter, then sets up the image grid, the
 * file list and the comment list. initData observes the detail LiveData and sends each result to
 * bindDetail, which fills in report and share data, shows or hides the sections and sets the
 * collect and like states. Comments are paged with viewModel.currentPage and pages, and a
 * PayResultEvent reloads the first page.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapter.DetailViewBinder
import app.widget.GridSpaceDecoration
import app.databinding.InfoDetailBaseBinding
import app.event.PayResultEvent
import app.inject.InformationDetailActivityBase
import app.util2.ApiUrls
import com.garnorix.R
import com.garnorix.adapter.FileLinkAdapter
import com.garnorix.adapter.ImageAdapter
import com.garnorix.adapter.RepsAdapter
import com.garnorix.bean.FileBean
import com.garnorix.bean.InfoDetailBean
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.viewmodels.activity.InfoDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 资讯详情
 */
class InformationDetailActivity : InformationDetailActivityBase<InfoDetailBaseBinding, InfoDetailVM>() {

    @Inject
    lateinit var imageAdapter: ImageAdapter

    @Inject
    lateinit var fileLinkAdapter: FileLinkAdapter

    @Inject
    lateinit var repsAdapter: RepsAdapter

    /**
     * Created lazily by the activity-scoped viewModels delegate, so the binding and every options
     * call here use the same instance.
     */
    val detailOptVm: DetailOptVM by viewModels()

    override fun createViewModel(): InfoDetailVM =
        ViewModelProvider(this).get(InfoDetailVM::class.java)

    override fun initView() {
        // Read first because the share request, detailOptVm and repsAdapter all take this ID; a
        // missing extra gives an empty ID, never null.
        viewModel.infoId = intent.getStringExtra("ID") ?: ""
        val shardReq=ClickShardReq().apply {
            type=6
            objectId=viewModel.infoId
        }
        detailOptVm.setShardReq(shardReq)
        bindViewModel(detailOptVm)
        binding.setDetailOptVm(detailOptVm)
        detailOptVm.also {
            it.setContentType(5)
            it.setContentId(viewModel.infoId)
        }
        DetailViewBinder.attachActivity(this)
        binding.apply {
            imgRecy.apply {
                addItemDecoration(
                    GridSpaceDecoration(
                        this@InformationDetailActivity,
                        R.dimen.dp_10,
                        R.dimen.dp_10,
                        R.color.trans
                    )
                )
                layoutManager = GridLayoutManager(this@InformationDetailActivity, 3)
                adapter = imageAdapter
            }
            rvFile.apply {
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context).size(20).colorResId(R.color.trans).build()
                )
                // Tapping a file row opens DataDetailActivity with that row's materialId as the ID
                // extra.
                fileLinkAdapter.setOnItemClickListener { _, _, position ->
                    fileLinkAdapter.data[position].apply {
                        Intent(context, DataDetailActivity::class.java)
                            .also {
                                it.putExtra("ID", materialId)
                                startActivity(it)
                            }
                    }
                }
                adapter = fileLinkAdapter
            }
        }
        repsAdapter.apply {
            sourceId = viewModel.infoId
            setReplyType(5)
        }
        binding.recyclerSecond.apply {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).size(10).colorResId(R.color.trans).build())
            layoutManager = LinearLayoutManager(this@InformationDetailActivity)
            adapter = repsAdapter
            repsAdapter.onRecyclerViewAttached(this)
            repsAdapter.setEmptyView(R.layout.empty_comment)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            // Each emission sets the layout variable again and reruns bindDetail, so the sections
            // and flags follow the latest detail.
            loadInfoDetail().observe(this@InformationDetailActivity) {
                binding.setInfoDetail(it)
                bindDetail(it)
            }
        }
        loadComments()
    }

    private fun bindDetail(detail: InfoDetailBean) {
        detail.apply {
            detailOptVm.prepareReport(userId, title)
            detailOptVm.setShareInfo(
                ApiUrls.getInformationUrl(viewModel.infoId),
                title,
                content
            )
            // Hidden when images is null, empty or only separators: for example ",," splits into
            // three empty strings, the filter drops them all, and the grid is removed.
            if (images.isNullOrEmpty() || images.split(",").filter { it.isNotEmpty() }.isEmpty()) {
                binding.imgRecy.visibility = View.GONE
            } else {
                imageAdapter.setImagesFromText(images)
            }
            // The file list is shown only when materialEntityList has at least one entry and is
            // hidden otherwise.
            if (materialEntityList != null && materialEntityList.size > 0) {
                binding.rvFile.visibility = View.VISIBLE
                fileLinkAdapter.setList(materialEntityList)
            } else {
                binding.rvFile.visibility = View.GONE
            }
            detailOptVm.apply {
                // A flag equal to 2 sets the state to true; any other value sets it to false.
                isCollect.value = collectFlag == 2
                isGood.value = likeFlag == 2
            }
        }
    }

    /**
     * Runs on the main thread when EventBus delivers a PayResultEvent, and replaces the comments
     * with page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(pubFirstRepEvent: PayResultEvent) {
        observeComments()
    }

    //获取评论列表
    private fun observeComments() {
        viewModel.apply {
            currentPage = 1
            loadAnswers().observe(this@InformationDetailActivity) {
                repsAdapter.setList(it)
            }
        }
    }

    /**
     * A normal load resets to page 1 and replaces the list; a load-more call keeps the page the
     * listener already advanced and appends. Each call observes the LiveData that loadAnswers
     * returns, and every result also updates the adapter's load-more state from currentPage and
     * pages.
     */
    private fun loadComments(isLoadMore: Boolean = false) {
        if (!isLoadMore) viewModel.currentPage = 1
        viewModel.apply {
            loadAnswers().observe(this@InformationDetailActivity) {
                if (isLoadMore) repsAdapter.addData(it)
                else repsAdapter.setList(it)
                repsAdapter.updateLoadMoreState(
                    viewModel.currentPage,
                    viewModel.pages
                )
            }
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        repsAdapter.apply {
            //when (语句的原理和方式--->符合一个就走了)
            loadMoreModule.setOnLoadMoreListener {
                // The page is advanced before loading, so loadComments(true) fetches the next
                // page. With currentPage 2 and pages 3, page 3 is fetched and appended; on the
                // next trigger 3 < 3 is false and load-more ends.
                when {
                    viewModel.currentPage < viewModel
                        .pages -> {
                        viewModel.currentPage++
                        loadComments(true)
                    }

                    else -> {
                        loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_info_detail

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white
}
