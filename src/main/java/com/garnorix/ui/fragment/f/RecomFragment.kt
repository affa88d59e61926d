/*
 * Shows a horizontal list of three recommendation cards, each filled from its own stream of
 * records in RecomVM and opening a content list when tapped. loadData first installs three empty
 * RecomBean slots tagged 0 to 2, then observes the topic, safety and article records and writes
 * each into its slot through setRecords. The activity-scoped SharedVM's refreshEvent reruns
 * loadData, which resets the slots and observes the streams again.
 */
package com.garnorix.ui.fragment.f

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnorix.R
import com.garnorix.adapter.RecommendAdapter
import com.garnorix.bean.local.RecomBean
import app.databinding.RecomFragmentBinding
import com.garnorix.ui.activity.NavContentListActivity
import com.garnorix.ui.fragment.base.BaseListFragment
import com.garnorix.viewmodels.fragment.SharedVM
import com.garnorix.viewmodels.fragment.RecomVM
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder

class RecomFragment : BaseListFragment<RecomVM, RecomFragmentBinding>() {

    val sharedVM : SharedVM by activityViewModels()

    lateinit var recommendAdapter:RecommendAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): RecomVM {
        return ViewModelProvider(this)[RecomVM::class.java]
    }

    override fun initData() {
        super.initData()
        loadData()

    }

    private fun loadData(){
        // Placeholder cards exist before any data arrives, so each setRecords call has a slot to
        // fill; recomPos records which stream each card belongs to.
        val postDatas = mutableListOf<RecomBean>()
        for (i in 0..2){
            val data = RecomBean()
            data.recomPos = i
            postDatas.add(data)
        }
        recommendAdapter.setList(postDatas)
        ///观察数据变化
        viewModel.fetchTopicRecords().observe(this, {
            recommendAdapter.setRecords(it, 0)
        })
        viewModel.fetchSafetyRecords().observe(this, {
            recommendAdapter.setRecords(it, 1)
        })
        viewModel.fetchArticleRecords().observe(this, {
            recommendAdapter.setRecords(it, 2)
        })
    }

    override fun initView() {
        binding.recy.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RecomFragment.recommendAdapter
        }
        // A transparent 34-pixel divider only adds a gap between the horizontal cards.
        binding.recy.addItemDecoration(Builder(binding.recy.context).also {
            it.size(34)
            it.colorResId(R.color.trans)
        }.build())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recom
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun initListener() {
        super.initListener()
        sharedVM.refreshEvent.observe(this, {
            refreshData()
        })
        recommendAdapter.setOnItemClickListener { _, _, position ->
            var pos = 3
            val title = when(position){
                0->{
                    pos =3
                    "工知话题"
                }
                1->{
                    pos = 1
                    "安全资讯"
                }
                2->{
                    pos =2
                    "精品文章"
                }
                else->{
                    pos = -1
                    ""
                }
            }
            startActivity(Intent(context,NavContentListActivity::class.java).apply {
                putExtra("title",title)
                putExtra("navlist",pos)
            })
        }
    }

    private fun refreshData(){
        loadData()
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }
}
