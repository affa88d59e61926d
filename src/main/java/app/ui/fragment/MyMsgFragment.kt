/*
 * Lists the user's messages with pull-to-refresh and paged loading through MsgVM. It tells an
 * activity-scoped MineSharedViewModel whenever read or deleted state changes. Paging state lives
 * in the ViewModel: reloadMessages resets currentPage to 1 for a fresh load, and the load-more
 * listener advances it up to pages. Mark-as-read arrives as a MsgEvent, read-all comes from a
 * throttled click, and delete goes through a confirmation dialog. Each of these sets msgChanged to
 * true after the ViewModel call answers.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.MyMsgAdapter
import com.garnorix.bean.MsgRecord
import com.garnorix.viewmodels.activity.MsgVM
import app.callback.ConfirmCallback
import app.databinding.BaseRefreshBinding
import app.event.MsgEvent
import app.dialog.ConfirmDialog
import app.viewmodel.shared.MineSharedViewModel
import app.util.RefreshLoadExt.completeLoadMore
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxbinding4.view.clicks

@AndroidEntryPoint
class MyMsgFragment : HiltBindingFragmentV2<BaseRefreshBinding, MsgVM>() {
    override fun createViewModel(): MsgVM =
        ViewModelProvider(this)[MsgVM::class.java]

    @LayoutRes override fun getLayoutId(): Int = R.layout.fragment_my_msg

    // generated BR id bound to the layout
    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    /**
     * Scoped to the host activity, so anything else in that activity observing msgChanged sees the
     * updates made here.
     */
    private val sharedViewModel: MineSharedViewModel by activityViewModels()


    @Inject
    lateinit var myMsgAdapter: MyMsgAdapter

    /**
     * Page setting taken from "param1" and passed to viewModel.setPage in initData. It is 1 when
     * no argument was given.
     */
    private var status = 1

    companion object Factory {

        @JvmStatic
        fun newInstance(param1: Int) =
            MyMsgFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getInt("param1")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(clickMsgEvent: MsgEvent) {
        markAsRead(clickMsgEvent.msgRecord)
    }

    override fun onAfterInit() {
        super.onAfterInit()
        // Starts with a fresh, non-appending load from page 1.
        reloadMessages()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        myMsgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.right) {
                confirmDelete(position)
            }
        }
        // throttleFirst lets through only the first tap in any one-second window, so quick
        // repeated taps send one request.
        binding.tvReadAll.clicks().throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe {
                // An empty id list is what gets sent to markRead here. On the reply, the list
                // reloads from page 1 and msgChanged is set.
                val ids = mutableListOf<String>()
                viewModel.markRead(ids).observe(this) {
                    reloadMessages()
                    sharedViewModel.msgChanged.setValue(true)
                }
            }

        binding.smartRefreshLayout.setOnRefreshListener {
            reloadMessages()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            with(viewModel) {
                // For example, with pages 3 and currentPage 2, the page becomes 3 and its results
                // are appended. At currentPage 3 the footer shows that there is no more data.
                if (currentPage < pages) {
                    currentPage++
                    reloadMessages(true)
                } else {
                    it.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initData() {
        viewModel.setPage(status)
        binding.recyclerView.apply {
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).size(20).colorResId(R.color.c_f5f5f5)
                    .build()
            )
            adapter = myMsgAdapter
        }
    }

    private fun markAsRead(record: MsgRecord?){
        if (record == null)
            return
         val ids = listOf(record.id)
        viewModel.markRead(ids).observe(this){
            // Every row whose id matches gets state 1 in place on the adapter's data item. If
            // several rows share the id, index ends on the last of them, and only that row is
            // redrawn.
            var index = 0
            myMsgAdapter.data.forEachIndexed { i, data ->
                if (data.id == record.id){
                    data.state = 1
                    index = i
                }
            }
            myMsgAdapter.notifyItemChanged(index)
            sharedViewModel.msgChanged.setValue(true)
        }
    }

    private fun confirmDelete(position: Int) {
        val dialog = ConfirmDialog.createWithTip("确定删除此消息?")
        dialog.callback = object : ConfirmCallback {
            override fun confirm() {
                // The id is read at confirm time from the position captured at click time.
                val ids = listOf(myMsgAdapter.data[position].id)
                viewModel.deleteMsgs(ids).observe(this@MyMsgFragment) {
                    myMsgAdapter.removeAt(position)
                    sharedViewModel.msgChanged.setValue(true)
                }
            }

            override fun cancel() {

            }
        }
        dialog.show(childFragmentManager, "")

    }

    private fun reloadMessages(loadMore: Boolean = false) {
        // A non-append load restarts paging, so setList replaces every page shown so far with page
        // 1.
        if (!loadMore){
            viewModel.currentPage = 1
        }
        viewModel.loadMessages().observe(this@MyMsgFragment) {
            if (loadMore){
                myMsgAdapter.addData(it)
            }else{
                myMsgAdapter.setList(it)
            }
            // The current page and total are passed along so the refresh layout can end its
            // loading state.
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
