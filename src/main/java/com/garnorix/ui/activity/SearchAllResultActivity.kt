/*
 * Shows search results for one keyword, split into six category pages that are switched only by
 * tapping a row of labels. The keyword comes from the launching intent, is shown as the title and
 * is written into the activity-scoped SearchViewModel. initView wires the label grid to the
 * injected SfAdapter, and initData then fills that adapter and builds the pager. That order
 * matters because the pager reads its page count from the adapter's list once, when the pager is
 * built. A tap on a label selects it and moves the pager to the page at the same index.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ViewPagerBinding
import app.inject.SearchAllResultActivityBase
import app.ui.fragment.EmptyFragment
import app.search.SearchArticleFragment
import app.search.SearchInfoFragment
import app.search.TopicSearchFragment
import app.viewmodel.shared.SearchViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.garnorix.R
import com.garnorix.adapter.SfAdapter
import com.garnorix.ui.fragment.search.DataSearchFragment
import com.garnorix.ui.fragment.search.QaSearchFragment
import com.garnorix.ui.fragment.search.SpeDataSearchFragment
import com.garnorix.viewmodels.activity.SearchAllResultVM
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class SearchAllResultActivity : SearchAllResultActivityBase<ViewPagerBinding, SearchAllResultVM>() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity; initData writes the keyword
     * into its keywordData.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Read from the "keyword" intent extra in initView; it stays empty when the extra is absent.
     */
    var keyword: String = ""

    // Provided by injection; never assigned here
    @Inject
    lateinit var sfAdapter: SfAdapter


    override fun createViewModel(): SearchAllResultVM =
        ViewModelProvider(this).get(SearchAllResultVM::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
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

        keyword = intent.getStringExtra("keyword") ?: ""
        binding.titleText.text = keyword
        binding.contentRecycler.apply {
            // Six columns match the six labels set in initData, so every label sits in a single
            // row.
            val manager = GridLayoutManager(this@SearchAllResultActivity, 6)
            layoutManager = manager
            addItemDecoration(GridSpacingItemDecoration(6, 10, false))
            adapter = sfAdapter
        }


    }

    override fun initData() {
        super.initData()

        // These six labels decide the page count: FragmentPagerAdapter reads this list's size, so
        // it must be filled before the pager adapter is built.
        sfAdapter.setList(listOf("资料", "问答", "话题", "资讯", "文章", "专题"))

        val adapter = FragmentPagerAdapter(this)
        binding.pager.adapter = adapter
        // With swiping off, the page changes only through the label click handler in
        // bindListeners, which keeps the highlighted label and the visible page in step.
        binding.pager.isUserInputEnabled = false
        // Unlike the other search screens, this one writes the keyword even when it is empty.
        searchViewModel.keywordData.value = keyword
    }


    override fun bindListeners() {
        super.bindListeners()

        // The label position doubles as the page index, so label 2 selects page 2, which is
        // TopicSearchFragment.
        sfAdapter.setOnItemClickListener { _, view, position ->
            sfAdapter.setSelectedPosition(position)
            // Refreshes the whole grid so the old label loses its highlight and the new one gains
            // it.
            sfAdapter.notifyDataSetChanged()
            binding.pager.setCurrentItem(position)
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.tabTwo.setOnClickListener {
            finish()
        }

        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // starts IWantPubActivity once.
        binding.rTextView.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, IWantPubActivity::class.java)

                intent.putExtra("wantpub", 1)
                startActivity(intent)
                finish()
            }

    }

    inner class FragmentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Read once when the adapter is created; changing sfAdapter's list later does not change
         * the number of pages.
         */
        private val itemCount = sfAdapter.data.size

        override fun getItemCount(): Int = itemCount

        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 5 follow the label order; any other index falls back to
            // EmptyFragment.
            return when (position) {
                0 -> DataSearchFragment.newInstance()
                1 -> QaSearchFragment.newInstance()
                2 -> TopicSearchFragment.newInstance()
                3 -> SearchInfoFragment.newInstance()
                4 -> SearchArticleFragment.newInstance()
                5 -> SpeDataSearchFragment.newInstance()
                else -> EmptyFragment()
            }
        }
    }
}
