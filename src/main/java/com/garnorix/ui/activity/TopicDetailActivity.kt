/*
 * Shows one topic's detail screen. The topic id comes from the launching intent and is handed to
 * TopicDetailVM and the shared DetailOptVM. initView sets up four lists: images, attached files,
 * vote options and replies. initData calls loadDetail, which observes the detail LiveData and
 * binds it, while reloadReps fetches the first page of replies; the reply page state lives in
 * viewModel.currentPage and viewModel.pages. Vote clicks are acted on only while the bound detail
 * has no userTopicOptionId, and a PayResultEvent reloads replies from page one.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.GridSpaceDecoration
import app.binding.adapter.DetailViewBinder
import app.databinding.TopicDetailBaseBinding
import app.event.PayResultEvent
import app.inject.TopicDetailActivityInjector
import app.util2.ApiUrls
import com.garnorix.R
import com.garnorix.adapter.FileLinkAdapter
import com.garnorix.adapter.ImageAdapter
import com.garnorix.adapter.RepsAdapter
import com.garnorix.adapter.VoteAdapter
import com.garnorix.bean.TopicDetailBean
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.viewmodels.activity.TopicDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDetailActivity : TopicDetailActivityInjector<TopicDetailBaseBinding, TopicDetailVM>() ,View.OnClickListener{
    override fun getLayoutId() = R.layout.activity_topic_detail

    override fun createViewModel() = ViewModelProvider(this).get(TopicDetailVM::class.java)

    override fun getStatusBarColor() = R.color.white

    override fun initView() {
        initImmersionBar()
        // A missing "ID" extra becomes an empty string, so the view model never receives null.
        viewModel.setTopicId(intent.getStringExtra("ID") ?: "")

        // The share request, content id and reply source all reuse the topic id, so they must come
        // after setTopicId.
        detailOptVM.setShardReq(ClickShardReq().apply {
            type = 1
            objectId = viewModel.getTopicId()
        })
        bindViewModel(detailOptVM)
        binding.setDetailOptVm(detailOptVM)
        detailOptVM.setContentType(2)
        detailOptVM.setContentId(viewModel.getTopicId())
        DetailViewBinder.attachActivity(this)

        binding.imgRecy.run {
            val imgSpace =
                GridSpaceDecoration(this@TopicDetailActivity, R.dimen.dp_10, R.dimen.dp_10, R.color.trans)
            addItemDecoration(imgSpace)
            // Images are laid out in three columns, with the 10dp spacing coming from the
            // dimension resources.
            layoutManager = GridLayoutManager(this@TopicDetailActivity, 3)
            adapter = imageAdapter
        }
        binding.rvFile.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).run {
                size(20)
                colorResId(R.color.trans)
                build()
            })
            // The file is opened under the same "ID" extra key this screen reads, carrying the
            // tapped item's materialId.
            fileLinkAdapter.setOnItemClickListener { _, _, position ->
                val item = fileLinkAdapter.data[position]
                startActivity(
                    Intent(context, DataDetailActivity::class.java).apply { putExtra("ID", item.materialId) }
                )
            }
            adapter = fileLinkAdapter
        }
        binding.voteRecycler.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).run {
                size(10)
                colorResId(R.color.trans)
                build()
            })
            layoutManager = LinearLayoutManager(this@TopicDetailActivity)
            adapter = voteAdapter
        }
        repsAdapter.sourceId = viewModel.getTopicId()
        repsAdapter.setReplyType(2)
        binding.repRecy.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context).run {
                size(10)
                colorResId(R.color.trans)
                build()
            })
            layoutManager = LinearLayoutManager(this@TopicDetailActivity)
            // No adapter is assigned to the list here; reloadReps assigns it when the first page
            // arrives, after the attach hook and empty view are already set.
            this@TopicDetailActivity.repsAdapter.onRecyclerViewAttached(binding.repRecy)
            this@TopicDetailActivity.repsAdapter.setEmptyView(R.layout.empty_comment)
        }

    }

    override fun initData() {
        super.initData()
        loadDetail()


    }


    override fun bindListeners() {
        super.bindListeners()
        voteAdapter.setOnItemClickListener { adapter, view, position ->
            // only one vote per user: ignore clicks once an option is chosen
            if (binding.topicDetail?.userTopicOptionId == null) {
                voteOption(position)
            }
        }
        repsAdapter.loadMoreModule.setOnLoadMoreListener {
            // With currentPage 2 and pages 3, page 3 is fetched and appended; at page 3 the next
            // request ends loading instead.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                reloadReps(true)
            } else {
                repsAdapter.loadMoreModule.loadMoreEnd()
            }

        }
        binding.backImage.setOnClickListener(this)

    }

    /**
     * These adapters are lateinit and are used in initView, so reading them before they are
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: ImageAdapter
    lateinit var fileLinkAdapter: FileLinkAdapter
    lateinit var voteAdapter: VoteAdapter


    lateinit var repsAdapter : RepsAdapter




    override fun getVariableId() = 7

    private fun loadDetail() {
        // Each call adds a new observer to the returned LiveData; only initData calls this.
        viewModel.loadTopicDetail().observe(this, androidx.lifecycle.Observer {
            binding.setTopicDetail(it)
            bindTopicDetail(it)
        })
        // Replies are requested alongside the detail rather than after it.
        reloadReps()
    }

    private fun bindTopicDetail(bean: TopicDetailBean) {
        detailOptVM.prepareReport(bean.userId,bean.title)

        detailOptVM.setShareInfo(ApiUrls.getTopicUrl(viewModel.getTopicId()), bean.title, bean.description)


        val images = bean.images
        // A text of ",," splits into empty parts only, so the grid is hidden, while "a.jpg," still
        // shows one image.
        if (!images.isNullOrEmpty() && images.split(",").filterNot { it.isNullOrEmpty() }.isNotEmpty()) {
            imageAdapter.setImagesFromText(bean.images)
        }else binding.imgRecy.visibility = View.GONE

        if (bean.materialEntityList != null && bean.materialEntityList!!.isNotEmpty()) {
            binding.rvFile.visibility = View.VISIBLE
            fileLinkAdapter.setList(bean.materialEntityList)
        } else binding.rvFile.visibility = View.GONE

        detailOptVM.apply {
            // A flag of 2 maps to true and any other value to false.
            isCollect.setValue(bean.collectFlag == 2)
            isGood.setValue( bean.likeFlag == 2)
        }

        val voteList = bean.topicOptionDTOList
        // Marks the option the user chose earlier; when no option's id matches, nothing is marked.
        val selectedItem = voteList.firstOrNull { it.id == bean.userTopicOptionId }
        selectedItem?.sele = true
        // maxVote is the total across all options, for example counts of 3, 5 and 2 give 10.
        val vCount = voteList.sumOf { it.voteCount }
        voteAdapter.maxVote = vCount
        voteAdapter.setList(voteList)

    }


    private fun voteOption(position: Int) {
        val item = voteAdapter.data[position]
        viewModel.submitOption(item.id).observe(this, androidx.lifecycle.Observer {
            // Counts are updated locally without reloading, with the total and the chosen option
            // each going up by one. Setting userTopicOptionId makes the click check ignore later
            // votes.
            voteAdapter.maxVote = voteAdapter.maxVote + 1
            item.voteCount = item.voteCount + 1
            item.sele = true
            binding.topicDetail?.userTopicOptionId = item.id
            voteAdapter.notifyDataSetChanged()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_back->finish()

        }
    }

    val detailOptVM: DetailOptVM by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(pubFirstRepEvent: PayResultEvent) {
        observeReplies()
    }

    private fun observeReplies() {
        viewModel.currentPage = 1
        viewModel.loadAnswers().observe(this, androidx.lifecycle.Observer { list ->

            repsAdapter.setList(list)
        })
    }


    private fun reloadReps(load: Boolean = false) {
        // A fresh load resets to page one and replaces the list, while a load-more keeps the
        // incremented page and appends.
        if (!load)
            viewModel.currentPage = 1
        viewModel.loadAnswers().observe(this, androidx.lifecycle.Observer {
            if (load) {
                repsAdapter.addData(it)
            } else {
                binding.repRecy.adapter =  repsAdapter
                repsAdapter.setList(it)
            }
            // Runs for both fresh and appended pages, so the footer follows currentPage and pages.
            repsAdapter.updateLoadMoreState(viewModel.currentPage, viewModel.pages)

        })
    }
}
