/*
 * Shows one question with its images and a paged list of answers, and routes the shared detail
 * actions through DetailOptVM. initView reads the question id from the intent and configures both
 * view models, the two lists and an optional reply draft. initData then loads the question, and
 * each loaded detail fills the views and reloads answers from page 1. Paging state lives in
 * QaDetailVM as currentPage and pages: loadAnswers resets it and the load-more listener advances
 * it. A PayResultEvent delivered on the main thread also reloads answers from page 1.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.garnorix.R
import com.garnorix.adapter.ImageAdapter
import com.garnorix.adapter.RepsAdapter
import com.garnorix.bean.QaDetailBean
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.viewmodels.activity.QaDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import app.binding.adapter.DetailViewBinder
import app.databinding.QaDetailBinding
import app.dialog.ReplyFragment
import app.event.PayResultEvent
import app.inject.QADetailBaseActivity
import app.util.PictureSelectorHelper
import app.util2.ApiUrls
import app.util2.PrefsStore
import app.widget.GridSpaceDecoration
import app.widget.DividerBuilder
import app.db.entity.Draft
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QADetailActivity : QADetailBaseActivity<QaDetailBinding, QaDetailVM>(), View.OnClickListener {

    /**
     * Activity-scoped view model for the bottom action bar. It receives the question id both as
     * the share request object and as the content id, with share type 2 and content type 1.
     */
    val detailOptVm by viewModels<DetailOptVM>()
    private val qaDetailVm get() = viewModel

    /**
     * Both adapters are read in initView and bindListeners but are not created in this class. They
     * must be assigned before those run, or access throws UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: ImageAdapter
    lateinit var repsAdapter: RepsAdapter

    // ────────────────────────────────
    // 初始化
    // ────────────────────────────────

    override fun initView() {
        initImmersionBar()
        // A missing "ID" extra becomes an empty id, which makes initData skip all loading.
        qaDetailVm.setQuestionId(intent.getStringExtra("ID") ?: "")

        /* 详情底层操作 */
        detailOptVm.setEnabled(true)
        detailOptVm.setShardReq(ClickShardReq().apply {
            this.type = 2
            objectId = qaDetailVm.getQuestionId()
        })
        bindViewModel(detailOptVm)
        binding.setDetailOpt(detailOptVm)
        detailOptVm.also {
            it.setContentType(1)
            it.setContentId(qaDetailVm.getQuestionId())
        }
        DetailViewBinder.attachActivity(this)

        /* RecyclerView：图片列表 */
        binding.imgRecy.apply {
            val screenEdgeInteger = R.dimen.dp_10
            val space = R.dimen.dp_10
            addItemDecoration(GridSpaceDecoration(this@QADetailActivity, space, screenEdgeInteger, R.color.trans))
            layoutManager = GridLayoutManager(this@QADetailActivity, 3)
            adapter = imageAdapter
        }

        /* RecyclerView：评论列表 */
        repsAdapter.apply {
            sourceId = qaDetailVm.getQuestionId()
            setReplyType(1)
        }
        // The answer list gets its layout and divider here but no adapter; loadAnswers(false)
        // assigns the adapter when the first page arrives.
        binding.repRecy.apply {
            addItemDecoration(
                DividerBuilder(context).apply {
                    size(10)
                    colorResId(R.color.trans)
                }.build()
            )
            layoutManager = LinearLayoutManager(this@QADetailActivity)
            repsAdapter.onRecyclerViewAttached(binding.repRecy)
        }

        repsAdapter.setEmptyView(R.layout.empty_qa_comment)
        // If the launching intent carries a "draftbean" Draft, the reply dialog opens prefilled
        // with it; otherwise nothing is shown.
        openDraft()
    }

    override fun initData() {
        super.initData()
        if (!qaDetailVm.getQuestionId().isNullOrEmpty()) {
            qaDetailVm.loadQuestionDetail().observe(this) { detail ->
                /* QA 内容 */
                binding.setQaDetail(detail)
                showDetail(detail)
                // The best-answer marker is configured only when recommendation is enabled, and is
                // turned on when bestAnswerFlag is 0.
                if (detail.isShowRecommend == 1)
                    repsAdapter.setShowBestAnswer(detail.bestAnswerFlag == 0)
                // Avatar taps are wired only for non-anonymous questions, so an anonymous author's
                // home page cannot be opened from here.
                if (detail.anonymousFlag != 1) // 是否匿名
                    binding.avatarView.setOnClickListener(this)

                // Every emitted detail restarts the answer list at page 1.
                loadAnswers(false)
            }
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        repsAdapter.loadMoreModule.setOnLoadMoreListener {
            // Loads the next page only while pages remain. With currentPage 2 and pages 3 it loads
            // page 3; the next trigger sees 3 < 3 as false and ends load-more.
            if (qaDetailVm.currentPage < qaDetailVm.pages) {
                qaDetailVm.currentPage++
                loadAnswers(true)
            } else
                repsAdapter.loadMoreModule.loadMoreEnd(false)
        }

        // 图片点击事件
        imageAdapter.setOnItemClickListener { _, _, position ->
            PictureSelectorHelper.openPreview(
                this,
                imageAdapter.data.map { LocalMedia().apply { path = it } },
                position
            )
        }

        // These taps are handled by onClick, which dispatches on the view id.
        binding.also { viewBinding ->
            viewBinding.iconView.setOnClickListener(this)
            viewBinding.bestAnswerView.setOnClickListener(this)
        }
    }

    override fun createViewModel(): QaDetailVM = ViewModelProvider(this).get(QaDetailVM::class.java)

    override fun getLayoutId() = R.layout.activity_q_a_detail

    // data binding variable id
    override fun getVariableId() = 7
    override fun getStatusBarColor() = R.color.white

    private fun showDetail(bean: QaDetailBean) {
        // Follow is on for any nonzero isFocused, while collect and like are on only when their
        // flags equal 2.
        detailOptVm.isFouc.value = bean.isFocused != 0
        detailOptVm.prepareReport(bean.userId, bean.title)
        detailOptVm.setShareInfo(ApiUrls.getQuestionUrl(qaDetailVm.getQuestionId()), bean.title, bean.description)
        val rawStrList = bean.images
        // Images arrive as one comma-separated string. The list is hidden when the string is null
        // or empty, or has only empty pieces: ",," splits into three empty strings and hides it,
        // while "a,,b" is passed whole to the adapter.
        if (rawStrList.isNullOrEmpty() || rawStrList.split(",").filter { !it.isNullOrEmpty() }.isNullOrEmpty()) {
            binding.imgRecy.isGone = true
        } else {
            imageAdapter.setImagesFromText(rawStrList)
        }
        detailOptVm.also { vm ->
            vm.isCollect.value = bean.collectFlag == 2
            vm.isGood.value = bean.likeFlag == 2
        }
    }

    private fun openDraft() {
        (intent.getSerializableExtra("draftbean") as? Draft)?.let { bean ->
            ReplyFragment.Factory.newInstance(true).also {
                it.draft = bean
                it.show(supportFragmentManager, "")
            }
        }
    }

    private fun refreshAnswers() {
        loadAnswers(false)
    }

    private fun loadAnswers(append: Boolean) {
        // A fresh load resets paging to page 1 and replaces the list. An append keeps the page the
        // load-more listener already advanced and adds to the end.
        if (!append)
            qaDetailVm.currentPage = 1
        qaDetailVm.loadAnswers().observe(this) { list ->
            if (append)
                repsAdapter.addData(list)
            else {
                binding.repRecy.adapter = repsAdapter
                repsAdapter.setList(list)
            }
            // The adapter compares currentPage with pages to decide whether more can still be
            // loaded.
            repsAdapter.updateLoadMoreState(qaDetailVm.currentPage, qaDetailVm.pages)
        }
    }

    // ────────────────────────────────
    // 点击回调
    // ────────────────────────────────

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.da_zhu_img -> {/* 用户 */
                val intentPerson = Intent(this, PersonHomeActivity::class.java)
                // The "ID" extra is added only when the author differs from the stored current
                // user, so one's own question opens the profile screen without an id.
                if (!(binding.qaDetail?.userId).equals(PrefsStore.userId))
                    intentPerson.putExtra("ID", binding.qaDetail?.userId)
                startActivity(intentPerson)
            }
            R.id.tv_answer -> {/* 回答 */
                // The answer screen receives the question's id, title, description, tags and share
                // URL.
                val shardUrl = ApiUrls.getQuestionUrl(qaDetailVm.getQuestionId())
                val intent = Intent(this, InvAnswerActivity::class.java)
                intent.putExtra("ID", binding.qaDetail?.questionId)
                intent.putExtra("custTitle", binding.qaDetail?.title)
                intent.putExtra("custContent", binding.qaDetail?.description)
                intent.putExtra("tagValues", binding.qaDetail?.tagValues)
                intent.putExtra("shardUrl", shardUrl)
                startActivity(intent)
            }
            R.id.img_back -> {/* 返回 */
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(pubFirstRepEvent: PayResultEvent) {
        // Any PayResultEvent, whatever its contents, reloads answers from the first page.
        refreshAnswers()
    }

}
