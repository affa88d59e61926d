/*
 * Lets the user type or pick a keyword and hands it to the result screen of the chosen search
 * kind. While the field is empty, the saved history and its clear button show. Once text is typed,
 * suggestions load after a pause and take their place. A tap on a history entry, a tap on a
 * suggestion or the keyboard's search key all go through search, which moves the keyword to the
 * front of the history before opening the results. The history property reads and writes the
 * PrefsStore entry that belongs to searchType.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBinding
import app.inject.SearchActivityBase
import app.util2.PrefsStore
import com.garnorix.R
import com.garnorix.adapter.LenovoSearchAdapter
import com.garnorix.adapter.SearchHisAdapter
import com.garnorix.viewmodels.activity.SearchVM
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Search screen. The "searchtype" extra names the kind of search (1 all, 2 Q&A, 3 materials,
 * 4 special materials): it picks the suggestions, the history kept in PrefsStore and the result
 * screen that gets the chosen keyword.
 */
class SearchActivity : SearchActivityBase<SearchBinding, SearchVM>() {

    /**
     * Set from the intent in initView; the default 1 selects the general history and the
     * all-results screen.
     */
    var searchType = 1
    val hisAdapter = SearchHisAdapter()
    val lenovoAdapter = LenovoSearchAdapter()

    override fun createViewModel(): SearchVM {
        return ViewModelProvider(this).get(SearchVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        searchType = intent.getIntExtra("searchtype", 1)
        // SearchVM sends page as the suggestion type (LenovoRepository.searchLenovo).
        viewModel.page = searchType
        binding.hisRecyclerView.run {
            layoutManager = FlexboxLayoutManager(context)
            adapter = hisAdapter
        }
        binding.lenRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = lenovoAdapter
        }
        // Starts with the history shown and the suggestions hidden.
        showSuggestions(false)
    }

    override fun initData() {
        super.initData()
        hisAdapter.setList(historyList())
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.imgBack.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }
        // throttleFirst ignores further taps for one second after a clear.
        binding.clearHis.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Writes an empty string through the history setter, which clears only this kind's
            // entry.
            history = ""
            hisAdapter.setList(null)
        }
        hisAdapter.setOnItemClickListener { adapter, view, position ->
            search(hisAdapter.data[position])
        }
        lenovoAdapter.setOnItemClickListener { adapter, view, position ->
            search(lenovoAdapter.data[position].title)
        }
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.searchInput.editableText.toString())
                true
            } else {
                false
            }
        }
        // The input is bound two ways to vm.keyWord, which searchLenovo reads; suggestions follow
        // 200 ms after the last keystroke.
        binding.searchInput.textChanges()
            .skip(1)
            .map { it.toString() }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadLenovo(it) }
    }

    private fun loadLenovo(keyword: String) {
        // An emptied field hides the suggestions and brings back the history without asking the
        // view model.
        if (keyword.isEmpty()) {
            showSuggestions(false)
            return
        }
        viewModel.searchLenovo().observe(this, Observer {
            // Set before setList, so the rows that setList binds already see this keyword.
            lenovoAdapter.keyword = keyword
            lenovoAdapter.setList(it)
            showSuggestions(true)
        })
    }

    /** Suggestions while there is a keyword, the history otherwise. */
    private fun showSuggestions(show: Boolean) {
        binding.lenRecyclerView.visibility = if (show) View.VISIBLE else View.GONE
        binding.hisRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
        binding.clearHis.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** The history of this kind of search, comma-joined, newest first. */
    private var history: String
        get() = when (searchType) {
            // Each search kind has its own stored entry; kinds other than 2, 3 and 4 share
            // hisSearch.
            2 -> PrefsStore.qaSearch
            3 -> PrefsStore.dataSearch
            4 -> PrefsStore.dataSpeSearch
            else -> PrefsStore.hisSearch
        }
        set(value) {
            when (searchType) {
                2 -> PrefsStore.qaSearch = value
                3 -> PrefsStore.dataSearch = value
                4 -> PrefsStore.dataSpeSearch = value
                else -> PrefsStore.hisSearch = value
            }
        }

    private fun historyList(): MutableList<String> {
        // Splitting an empty string yields one empty piece, which the filter removes, so no
        // history gives an empty list.
        return history.split(",").filter { it.isNotEmpty() }.toMutableList()
    }

    /**
     * Puts the keyword first in the history and opens the result screen of this kind of search
     * with it; an empty keyword is ignored.
     */
    private fun search(keyword: String) {
        if (keyword.isEmpty()) return
        val list = historyList()
        // remove drops the earlier copy, so a keyword appears only once: history "b,a" with
        // keyword a gives "a,b".
        list.remove(keyword)
        list.add(0, keyword)
        history = list.joinToString(",")
        hisAdapter.setList(list)
        // Same mapping as history: any other kind falls back to the all-results screen.
        val target = when (searchType) {
            2 -> SearchResultQaActivity::class.java
            3 -> SearchResultDataActivity::class.java
            4 -> SearchResultSpeDataActivity::class.java
            else -> SearchAllResultActivity::class.java
        }
        startActivity(Intent(this, target).putExtra("keyword", keyword))
    }
}
