/*
 * Publishes a search keyword to the activity-scoped SearchViewModel from an editable input box.
 * The box is prefilled from the intent's "keyword" extra, and that keyword is published once in
 * initData. After that, typing republishes the box's text once the typing settles. Every publish
 * goes through triggerSearch, which skips empty text.
 */
package com.garnorix.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.SearchBarBinding2
import app.inject.SearchResultSpeDataActivityBase
import app.viewmodel.shared.SearchViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.adapter.SpecialDataSadapter
import com.garnorix.viewmodels.activity.SearchAllResultVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class SearchResultSpeDataActivity : SearchResultSpeDataActivityBase<SearchBarBinding2, SearchAllResultVM>() {

    private val searchViewModel: SearchViewModel by viewModels()

    var keyword: String = ""

    /**
     * Nullable and left null here.
     */
    var specialAdapter: SpecialDataSadapter? = null


    override fun createViewModel(): SearchAllResultVM =
        ViewModelProvider(this).get(SearchAllResultVM::class.java)


    override fun initView() {
        initImmersionBar()

        setStatusBarColor(R.color.white)

        // A missing extra gives an empty string, so the initial search in initData publishes
        // nothing.
        keyword = intent.getStringExtra("keyword") ?: ""

        binding.searchContent.setText(keyword)

    }

    override fun initData() {
        super.initData()
        triggerSearch(keyword)
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.imageView.setOnClickListener {
            finish()
        }

        // skip(1) discards the prefilled text emitted on subscribe. After 200 ms without a change,
        // the current text is read again on the main thread and published.
        binding.searchContent.textChanges().map { it.toString() }.skip(1).debounce(
                200, TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe { triggerSearch(binding.searchContent.editableText.toString()) }

    }

    /**
     * Keeps keywordData unchanged for null or empty input, so deleting all text does not clear the
     * results.
     */
    private fun triggerSearch(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        searchViewModel.keywordData.value = keyword
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result_spedata
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }


}
