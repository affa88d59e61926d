/*
 * Searches users page by page and lets the user invite them into the session whose id arrives in
 * the "ID" extra. Typing, pull-to-refresh and load-more all go through loadData. loadData resets
 * or advances the view model's currentPage, replaces or appends the adapter's rows, and then
 * updates the refresh layout. Tapping tv_inv in a row sends that row's record to the view model's
 * inviteUser.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.InvAnsBinding
import app.inject.FuzzySearchFriendBaseActivity
import app.util.RefreshLoadExt.completeLoadMore
import app.util.ToastUtils2
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.adapter.AnsFriendAdapter
import com.garnorix.bean.UserRecord
import com.garnorix.viewmodels.activity.InvAnsVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FuzzySearchFriendActivity: FuzzySearchFriendBaseActivity<InvAnsBinding, InvAnsVM>() {

    lateinit var ansFriendAdapter: AnsFriendAdapter

    override fun createViewModel(): InvAnsVM {
        return ViewModelProvider(this).get(InvAnsVM::class.java)
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fuzzy_search_friend
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        initToolbar()
        viewModel.run {
            // A missing "ID" extra becomes an empty string.
            inviteSessionId = intent.getStringExtra("ID") ?: ""
            searchType.value = 1
        }
        binding.recyclerView.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(1)
                    .colorResId(R.color.trans)
                    .build())
            adapter = ansFriendAdapter
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun bindListeners() {
        super.bindListeners()
        binding.imageView.setOnClickListener { finish() }

        ansFriendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = ansFriendAdapter.data[position]
            when(view.id) {
                R.id.tv_inv -> inviteUser(record)
            }
        }

        // Refresh reloads page 1. Load-more moves to the next page only while currentPage is below
        // pages. For example, with page 2 of 3 it loads page 3 and appends it; at page 3 of 3 it
        // just ends the load-more spinner.
        binding.smartRefreshLayout.run {
            setOnRefreshListener { loadData() }
            setOnLoadMoreListener {
                if (viewModel.currentPage < viewModel.pages) {
                    viewModel.currentPage = viewModel.currentPage + 1
                    loadData(true)
                } else {
                    it.finishLoadMore()
                }
            }
        }

        // textChanges emits the current text when subscribed, which skip(1) drops, so no load runs
        // until the user types. debounce waits 200 ms after the last keystroke, and observeOn
        // brings the result back to the main thread before loadData touches the view model and
        // adapter.
        binding.searchContent.textChanges()
                .skip(1)
                .map { it.toString() }
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    loadData()
                }
    }

    /**
     * A plain load resets currentPage to 1 and replaces the list, while a load-more appends to it.
     * After each result, completeLoadMore receives the current page and page count.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            viewModel.currentPage = 1
        }
        viewModel.loadUserRecords("", true).observe(this, Observer {
            if (isLoadMore) {
                ansFriendAdapter.addData(it)
            } else {
                ansFriendAdapter.setList(it)
            }
            binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages, true)
        })
    }

    /**
     * Shows a success toast each time the returned LiveData emits.
     */
    fun inviteUser(record: UserRecord) {
        viewModel.inviteUser(record).observe(this, Observer { ToastUtils2.showToast(this, "邀请成功") })
    }
}
