/*
 * Shows one article, chosen by the "ID" intent extra, with its attached files and a paged list of
 * replies. initView stores the id in ArticleDetailVM, configures the shared DetailOptVM and wires
 * both RecyclerViews. initData then observes the article, which renderDetail pushes into the file
 * list and DetailOptVM, and fetches the first page of replies. Load-more and PayResultEvent both
 * go through loadReplies, which either appends a page or resets to page one and replaces the list.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapter.DetailViewBinder
import app.databinding.ArticleDetailBinding
import app.event.PayResultEvent
import app.inject.ArticleDetailActivityBase
import app.util2.ApiUrls
import com.garnorix.R
import com.garnorix.adapter.FileLinkAdapter
import com.garnorix.adapter.RepsAdapter
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.ArticleDetailBean
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.viewmodels.activity.ArticleDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleDetailActivity : ArticleDetailActivityBase<ArticleDetailBinding, ArticleDetailVM>(), View.OnClickListener {
    /**
     * Second view model, scoped to this activity, carrying the collect, like, share and report
     * state that initView binds to the layout.
     */
    private val detailOptVm by viewModels<DetailOptVM>()

    /**
     * Both adapters are lateinit, so they must hold instances before initView uses them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repsAdapter: RepsAdapter
    lateinit var fileLinkAdapter: FileLinkAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun createViewModel(): ArticleDetailVM {
        return ViewModelProvider(this).get(
            ArticleDetailVM::class.java
        )
    }

    /**
     * isFocused counts as true when non-zero, while collectFlag and likeFlag count only when equal
     * to 2, so a likeFlag of 1 leaves isGood false. A null or empty materialEntityList hides the
     * file list. The share link is built from viewModel.articleId, so this relies on initView
     * having stored it.
     */
    private fun renderDetail(bean: ArticleDetailBean) {
        if (bean.materialEntityList != null && bean.materialEntityList!!.size > 0) {
            binding.rvFile.visibility = View.VISIBLE
            fileLinkAdapter.setList(bean.materialEntityList)
        } else {
            binding.rvFile.visibility = View.GONE
        }

        detailOptVm.isFouc.setValue(bean.isFocused != 0)
        detailOptVm.prepareReport(bean.userId, bean.title)

        detailOptVm.setShareInfo(ApiUrls.getArticleUrl(viewModel.articleId), bean.title, bean.content)

        detailOptVm.isCollect.setValue(bean.collectFlag == 2)
        detailOptVm.isGood.setValue(bean.likeFlag == 2)
    }

    override fun initView() {
        // A missing extra becomes an empty id rather than null; later requests and the share link
        // use this value.
        viewModel.articleId = intent.getStringExtra("ID").orEmpty()
        detailOptVm.setShardReq(ClickShardReq().apply {
            this.type = 5
            this.objectId = viewModel.articleId
        })
        bindViewModel(detailOptVm)
        binding.setDetailOptVM(detailOptVm)

        detailOptVm.setContentType(4)
        detailOptVm.setContentId(viewModel.articleId)

        DetailViewBinder.attachActivity(this)

        //飞看资料
        binding.rvFile.run {
            val decoration = HorizontalDividerItemDecoration.Builder(context)
                .size(20)
                .colorResId(R.color.trans)
                .build()
            addItemDecoration(decoration)

            // Tapping a file opens its detail screen, passing materialId under the same "ID" extra
            // this screen reads.
            fileLinkAdapter.setOnItemClickListener { _, _, position ->
                val item = fileLinkAdapter.data[position]
                startActivity(Intent(context, DataDetailActivity::class.java).apply {
                    putExtra("ID", item.materialId)
                })
            }

            adapter = fileLinkAdapter
        }

        repsAdapter.apply {
            sourceId = viewModel.articleId
            setReplyType(4)
        }
        binding.recyclerView.run {
            val decoration = HorizontalDividerItemDecoration.Builder(context)
                .size(10)
                .colorResId(R.color.trans)
                .build()
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@ArticleDetailActivity)
            adapter = repsAdapter
            repsAdapter.onRecyclerViewAttached(binding.recyclerView)
            repsAdapter.setEmptyView(R.layout.empty_comment)
        }
    }

    override fun initData() {
        super.initData()
        // The detail is bound to the layout before renderDetail runs, so onClick can later read
        // userId from binding.articleDetail.
        viewModel.loadArticleDetail().observe(this, Observer<ArticleDetailBean> {
            binding.articleDetail = it
            renderDetail(it)
        })
        loadReplies()
    }

    /**
     * A fresh load resets currentPage to 1 and replaces the list; a load-more keeps the page the
     * listener already advanced and appends. Each call observes a newly returned LiveData.
     */
    private fun loadReplies(loadMore: Boolean = false) {
        if (!loadMore) {
            viewModel.currentPage = 1
        }

        viewModel.loadAnswers()
            .observe(this, Observer<List<AnswerRecord>> {
                if (loadMore) {
                    repsAdapter.addData(it)
                } else {
                    repsAdapter.setList(it)
                }
                repsAdapter.updateLoadMoreState(viewModel.currentPage, viewModel.pages)
            })
    }

    override fun bindListeners() {
        super.bindListeners()
        repsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Fetches another page only while currentPage is below pages: with pages 3, calls from
            // pages 1 and 2 fetch pages 2 and 3, and the next call ends load-more.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage++
                loadReplies(true)
            } else {
                repsAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        binding.avatarView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.da_zhu_img -> {
                startActivity(Intent(this, PersonHomeActivity::class.java).apply {
                    // articleDetail is null until the detail has loaded, so an early tap passes a
                    // null extra.
                    putExtra("ID", binding.articleDetail?.userId)
                })
            }
        }
    }

    /**
     * A PayResultEvent, delivered on the main thread, reloads replies from page one and replaces
     * the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(pubFirstRepEvent: PayResultEvent) {
        loadReplies()
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }
}
