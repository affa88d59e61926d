/*
 * Lets the user refine a search keyword and publishes it to the activity-scoped SearchViewModel.
 * The intent's keyword prefills the input and is published once in initData. Two paths then
 * republish the box's current text: a throttled tap on the search button and a debounced stream of
 * text changes. Both go through triggerSearch, which drops empty text.
 */
package com.garnorix.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.SearchInputBinding
import app.inject.SearchResultQaActivityBase
import app.viewmodel.shared.SearchViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.viewmodels.activity.SearchAllResultVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class SearchResultQaActivity : SearchResultQaActivityBase<SearchInputBinding, SearchAllResultVM>() {

    private val searchViewModel: SearchViewModel by viewModels()

    var keyword: String = ""

    override fun createViewModel(): SearchAllResultVM =
        ViewModelProvider(this).get(SearchAllResultVM::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result_qa
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun initView() {
        initImmersionBar()
        setStatusBarColor(R.color.white)

        // A missing extra gives an empty string, which triggerSearch rejects, so nothing is
        // published at start.
        keyword = intent.getStringExtra("keyword") ?: ""
        binding.searchContent.setText(keyword)

    }

    override fun initData() {
        super.initData()
        triggerSearch(keyword)
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.imageView.setOnClickListener { finish() }
        // Only the first tap in each one-second window searches, and it reads the box's current
        // text.
        binding.tvSearch.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { triggerSearch(binding.searchContent.editableText.toString()) }
        // skip(1) drops the emit of the prefilled text on subscribe. debounce waits 200 ms of
        // quiet, and the handler reads the box directly rather than using the debounced value.
        binding.searchContent.textChanges().map { it.toString() }.skip(1).debounce(
                200, TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe { triggerSearch(binding.searchContent.editableText.toString()) }

    }

    /**
     * Null or empty input is ignored, so an empty box never replaces the last keyword.
     */
    private fun triggerSearch(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        searchViewModel.keywordData.value = keyword
    }


}
