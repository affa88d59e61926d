/*
 * Edits and republishes a search keyword in the activity-scoped SearchViewModel. The keyword from
 * the launching intent prefills the input box in initView, and initData publishes it once. After
 * that, each settled edit of the box is published through pushKeyword, which drops empty text.
 */
package com.garnorix.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.CleanInputBinding
import app.inject.SearchResultDataActivityBase
import app.viewmodel.shared.SearchViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import com.garnorix.R
import com.garnorix.viewmodels.activity.SearchAllResultVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class SearchResultDataActivity : SearchResultDataActivityBase<CleanInputBinding, SearchAllResultVM>() {

    private val searchViewModel: SearchViewModel by viewModels()

    var keyword: String = ""

    override fun createViewModel(): SearchAllResultVM =
        ViewModelProvider(this).get(SearchAllResultVM::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result_data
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
        // A missing extra gives an empty string, which pushKeyword then ignores.
        keyword = intent.getStringExtra("keyword") ?: ""
        binding.searchContent.setText(keyword)
    }

    override fun initData() {
        super.initData()
        pushKeyword(keyword)
    }


    /**
     * textChanges emits the current text as soon as it is subscribed, and skip(1) drops that emit
     * so the prefilled keyword is not sent twice. debounce(200 ms) emits only after 200 ms without
     * further typing, and observeOn moves delivery back to the main thread, where
     * keywordData.value must be set.
     */
    override fun bindListeners() {
        super.bindListeners()

        binding.backButton.setOnClickListener {
            finish()
        }


        //搜索
        binding.searchContent.textChanges().map { it.toString() }.skip(1).debounce(
                200,
                TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe { pushKeyword(it) }
    }

    /**
     * Null or empty text is ignored, so clearing the box leaves the last keyword in place.
     */
    private fun pushKeyword(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        searchViewModel.keywordData.value = keyword
    }

}
