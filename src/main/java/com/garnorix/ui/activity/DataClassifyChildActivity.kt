/*
 * Shows a paged list of materials, filtered by type, attribute and a selectable tag, with a tag
 * strip above it. initData reads the title, tags, type and attribute from the intent, preselects
 * the first tag and triggers the first load. loadData fetches the page in viewModel.currentPage,
 * which it shares with the load-more listener, and replaces or appends the adapter data. Tapping a
 * tag reselects it and reloads from page 1. Tapping a material opens DataDetailActivity, and a
 * child-view click opens a share dialog.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.ActivityHelper
import app.util.DimensionUtils
import app.util.RefreshLoadExt
import app.dialog.FragmentTargetE
import app.databinding.RefreshBaseBinding
import app.inject.DataClassifyChildActivityBase
import app.util2.Constants
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.adapter.DataAdapter
import com.garnorix.adapter.DataClassifyTagAdapter
import com.garnorix.bean.MaterRecord
import com.garnorix.bean.MaterialTagsRecord
import com.garnorix.viewmodels.fragment.DataVM
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject

class DataClassifyChildActivity : DataClassifyChildActivityBase<RefreshBaseBinding, DataVM>(){
    /**
     * These are the filters passed to loadMaterials. They stay null until initData fills them, and
     * any null is sent as an empty string.
     */
    var tagId:String?=null
    var materialType:String?=null
    var materialAttr:String?=null


    /**
     * Fetches the page held in viewModel.currentPage. A fresh load resets it to 1 and replaces the
     * list, while loadMore true appends the result. The load-more listener advances currentPage
     * before calling this, so with currentPage 2 and pages 3 it fetches and appends page 3.
     */
    fun loadData(loadMore:Boolean = false){
        if (!loadMore){
            viewModel.currentPage=1
        }
        viewModel.loadMaterials("creationDate",materialType?:"",materialAttr?:"",tagId?: "").observe(this){
            if (loadMore){
                mAdapter.addData(it)
            }else{
                mAdapter.setList(it)
            }
            with(RefreshLoadExt) {
                binding.refreshLayout.completeLoadMore(viewModel.currentPage,viewModel.pages)
            }
        }
    }

    @Inject
    lateinit var mAdapter:DataAdapter

    @Inject
    lateinit var mTagAdapter:DataClassifyTagAdapter

    override fun createViewModel():DataVM {
        return  ViewModelProvider(this).get(DataVM::class.java)
    }


    /**
     * Builds a share link from Constants.appBaseUrl, the path informationDetail/ and the material
     * id, then shows FragmentTargetE with the material's name and intro through the support
     * fragment manager.
     */
    private fun showShareDialog(record: MaterRecord) {

        //分享资料详情页链接
        val head = Constants.appBaseUrl
        val url = head + "informationDetail/" + record.materialId
        val activity = ActivityHelper.getActivity(this) as FragmentActivity
        val dialog = FragmentTargetE.newInstance(url, "邀请你下载${record.name}",
            record.intro, false)
        dialog.shareText = "邀请同行一起来下载资料"
        dialog.show(activity.supportFragmentManager, "")
    }

    override fun initView() {
        initToolbar()
        // The tag strip gets 10 dp transparent vertical dividers; the material list below gets 20
        // dp white horizontal dividers.
        binding.recyclerSecond.addItemDecoration(com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(this).size(DimensionUtils.dpToPx(10f)).margin(0).colorResId(R.color.trans).build())
        binding.recyclerSecond.adapter=mTagAdapter
        mTagAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                //设置选中
                mTagAdapter.data.forEachIndexed { index, materialTagsRecord ->
                    materialTagsRecord.sele=index==position
                }
                mTagAdapter.notifyDataSetChanged()
                tagId=mTagAdapter.data[position].id
                loadData()
            }

        })
        mAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                this@DataClassifyChildActivity.startActivity(Intent(this@DataClassifyChildActivity, DataDetailActivity::class.java).apply {
                    putExtra("ID",mAdapter.data[position].materialId)
                })
            }
        })
        binding.recyclerFirst.addItemDecoration(com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DimensionUtils.dpToPx(20f)).margin(0).colorResId(R.color.white).build())
        binding.recyclerFirst.adapter=mAdapter
        // Any child-view click delivered by DataAdapter opens the share dialog for that row's
        // material.
        mAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val record = mAdapter.data[position]
                showShareDialog(record)
            }

        })
        binding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                loadData()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // With currentPage 3 and pages 3, no request is made and the footer is marked as
                // having no more data.
                if (viewModel.currentPage<viewModel.pages){
                    viewModel.currentPage++
                    loadData(true)
                }else{
                    it.finishLoadMoreWithNoMoreData()
                }
                // This runs at once, before the appended page arrives, using the already advanced
                // currentPage.
                with(RefreshLoadExt) {
                    binding.refreshLayout.completeLoadMore(viewModel.currentPage,viewModel.pages)
                }
            }
        })

        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    override fun getStatusBarColor(): Int {
        // Sets up the status bar directly with ImmersionBar, with dark icons and content not
        // fitted to system windows, before returning.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init()
        return -1
    }

    override fun initData() {
        super.initData()
        binding.tvTitle.text=intent.getStringExtra("title")
        val arrayListExtra = intent.getParcelableArrayListExtra<MaterialTagsRecord>("tagData")
        // The first tag, if any, starts selected and becomes the initial filter. With a missing or
        // empty list, tagId stays null and an empty tag id is sent.
        if (arrayListExtra!=null&&arrayListExtra.size>0){
            arrayListExtra[0].sele=true
            tagId=arrayListExtra[0].id
        }
        mTagAdapter.setList(arrayListExtra)
        materialType=intent.getStringExtra("materialType")
        materialAttr=intent.getStringExtra("materialAttr")
        loadData()
    }




    override fun getLayoutId(): Int {
        return R.layout.activity_data_classify_child
    }

    override fun getVariableId(): Int {
        return 7
    }
}
