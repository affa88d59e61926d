/*
 * Shows a paged list of user records that can be marked for invitation to a question, then sends
 * the marked ones through an invite dialog. onCreate reads the newInstance arguments into
 * pageNumber, questionId and tagValues, and initData passes them to InvAnsVM. loadData fetches
 * pages through viewModel.loadUserRecords, replacing the adapter list on refresh and appending on
 * load-more. Each row's sele flag holds its selection, set by the row buttons or by removedRecord
 * from the activity-scoped AnswerSharedVM, and the send button collects every row with sele set.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.InvAnsBinding3
import app.dialog.InviteDialog
import app.viewmodel.AnswerSharedVM
import app.util.RefreshLoadExt.completeLoadMore
import com.garnorix.R
import com.garnorix.adapter.AnsFriendAdapter
import com.garnorix.bean.UserRecord
import com.garnorix.ui.activity.InvAnswerActivity
import com.garnorix.ui.activity.PersonHomeActivity
import com.garnorix.viewmodels.activity.InvAnsVM
import com.garnorix.viewmodels.fragment.SharedThirdVM
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

/**
 * A simple [Fragment] subclass.
 * Use the [InviteFriendFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InviteFriendFragment : HiltInjectedInviteFriendFragment<InvAnsBinding3, InvAnsVM>() {

    /**
     * Assigned outside this class; it must be set before onBeforeInit and initData run, because
     * reading an unset lateinit property throws.
     */
    lateinit var ansFriendAdapter : AnsFriendAdapter

    //接收参数
    private var pageNumber = 1

    //邀请问题id
    private var questionId = ""

    private var tagValues = ""

    /**
     * Scoped to the host activity, so selection changes made elsewhere in that activity reach this
     * list through removedRecord.
     */
    private val answerViewModel : AnswerSharedVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageNumber = it.getInt("param1")
            // A missing argument keeps the default, and a missing string becomes an empty string
            // rather than null.
            questionId = it.getString("param2") ?: ""
            tagValues = it.getString("param3") ?: ""
        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
        // Called without an argument, loadData resets currentPage to 1, so this always fetches the
        // first page.
        loadData()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        ansFriendAdapter.setOnItemClickListener { _, _, position ->
            val friend =  ansFriendAdapter.data[position]
            startActivity(Intent(context, PersonHomeActivity::class.java).apply {
                putExtra("ID",friend.userId)
            })
        }

        // Matches rows by userId rather than position, so every row with that id is updated, and
        // nothing happens if no row matches.
        answerViewModel.removedRecord.observe(this, {
            ansFriendAdapter.data.onEachIndexed { index, userRecord ->
                if(userRecord.userId == it.userId){
                    userRecord.sele = it.sele
                    ansFriendAdapter.notifyItemChanged(index)
                }
            }
        })

        // Only tv_cancel and tv_inv change sele; any other child id still redraws the row, with
        // nothing changed.
        ansFriendAdapter.setOnItemChildClickListener { _, view, position ->
            val ur = ansFriendAdapter.data[position]
            when(view.id){
                R.id.tv_cancel -> {
                    ur.sele = false
                }
                R.id.tv_inv -> {
                    ur.sele = true
                }
            }
            ansFriendAdapter.notifyItemChanged(position)
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one dialog.
        binding.tvSendInv.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            InviteDialog().apply {
                source = viewModel.inviteSessionId
                val userRecords = ArrayList<UserRecord>()
                // Takes the rows that are selected at click time: with rows A (sele), B and C
                // (sele), the dialog gets [A, C].
                ansFriendAdapter.data.onEach {
                    if(it.sele) userRecords.add(it)
                }
                records = userRecords
            }.apply {
                listener = object : InviteDialog.InviteCallback{
                    override fun onInvited() {
                        // Closes the whole host activity, not just this fragment, once the
                        // invitation goes through.
                        this@InviteFriendFragment.activity?.finish()
                    }
                }
            }.show(childFragmentManager,"")
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // With currentPage 2 and pages 3, currentPage becomes 3 and that page is appended;
            // with currentPage 3, the footer shows no more data.
            if(viewModel.currentPage < viewModel.pages){
                viewModel.currentPage++
                loadData(true)
            }else{
                // no further page to load
                it.finishLoadMoreWithNoMoreData()
            }
        }
        binding.weixin.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                // The two share buttons differ only in the last argument passed to shareToWeChat.
                sharedThirdViewModel.shareToWeChat(shareUrl, shareTitle, shareContent, 0)
            }
            binding.weixinpy.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                sharedThirdViewModel.shareToWeChat(shareUrl, shareTitle, shareContent, 1)
            }
    }

    companion object {
        /**
         * Stores the three values under param1 to param3, the keys that onCreate reads back.
         */
        fun newInstance(
            pageNumber: Int,
            questionId: String,
            tagValues: String

        ) =
                InviteFriendFragment().apply {
                    arguments = Bundle().apply {
                        putInt("param1", pageNumber)
                        putString("param2", questionId)
                        putString("param3", tagValues)

                    }
                }
    }

    /**
     * isLoadMore chooses between appending the next page and replacing the list after resetting
     * currentPage to 1. An empty first page makes the host activity switch to its friend tab, and
     * completeLoadMore gets the current page and the page count to settle the footer.
     */
    fun loadData(isLoadMore: Boolean = false){
        if (!isLoadMore){
            viewModel.currentPage = 1
        }
        viewModel.loadUserRecords(tagValues).observe(this,{
            if(isLoadMore) {
                ansFriendAdapter.addData(it)
            }else{
                ansFriendAdapter.setList(it)
                if(it.isEmpty()){
                    (activity as InvAnswerActivity).showFriendTab()
                }
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

    override fun initData() {
        //设置搜索类型
        viewModel.searchType.setValue(pageNumber)
        // inviteSessionId is what the send dialog later receives as its source.
        viewModel.inviteSessionId = questionId
        // the share layout is only shown for search type 2
        if(viewModel.searchType.value == 2){
            binding.sharedThridLayout.visibility = View.VISIBLE
        }
        binding.recyclerView.apply {
            addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).size(1).colorResId(R.color.trans).build())
            adapter = ansFriendAdapter
        }

    }

    /**
     * Scoped to this fragment, unlike answerViewModel, so each instance keeps its own paging
     * state.
     */
    override fun createViewModel(): InvAnsVM = ViewModelProvider(this).get(InvAnsVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_friend_ans

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    private val sharedThirdViewModel: SharedThirdVM by viewModels()
    /**
     * Public vars, so a caller can change the share link, title and text before the share buttons
     * are tapped.
     */
    var shareUrl = "https://www.baidu.com"
    var shareTitle = "111"
    var shareContent = "222"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
