/*
 * Hosts a single list fragment chosen by the "navlist" intent extra and titled from the "title"
 * extra. initView makes the choice and commits it into R.id.ff_layout. The fragment then supplies
 * all the content, and initData loads nothing.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.ui.fragment.ArticleListFragment
import app.ui.fragment.InfoListFragment
import app.ui.fragment.TopicListFragment
import app.databinding.FrameBinding
import app.inject.NavContentListActivityInjector
import com.garnorix.R
import com.garnorix.viewmodels.activity.NavContentListVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更多页面
 */
@AndroidEntryPoint
class NavContentListActivity : NavContentListActivityInjector<FrameBinding, NavContentListVM>() {

    /**
     * Overwritten in initView. It becomes -1 when the launching intent has no "navlist" extra.
     */
    var navListType = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_nav_content_list
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): NavContentListVM {
        return ViewModelProvider(this).get(NavContentListVM::class.java)
    }

    override fun initView() {

        val title = intent.getStringExtra("title") ?: ""
        // A missing "title" extra gives an empty title.
        setTitle(title)

        // With -1 no transaction starts. A value other than 1, 2 or 3 commits a transaction that
        // changes nothing.
        navListType = intent.getIntExtra("navlist", -1)

        if (navListType != -1) {
            val transaction = supportFragmentManager.beginTransaction()

            when (navListType) {
                // The info and article lists are set with type = 1, and the topic list with
                // loadMode = 1.
                1 -> transaction.replace(R.id.ff_layout, InfoListFragment().apply { type = 1 })
                2 -> transaction.replace(R.id.ff_layout, ArticleListFragment().apply { type = 1 })
                3 -> transaction.replace(R.id.ff_layout, TopicListFragment().apply { loadMode = 1 })
            }

            // commit schedules the replacement asynchronously, so the fragment attaches after
            // initView returns.
            transaction.commit()
        }
    }

    override fun bindListeners() {
        super.bindListeners()
    }

    override fun initData() {

    }
}
