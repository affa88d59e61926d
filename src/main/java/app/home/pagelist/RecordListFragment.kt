/*
 * Shows one paged list of materials, sorted by download count when created with type 1 and by
 * creation date otherwise. Data comes from DataVM.loadMaterials with the current filter query;
 * refresh reloads page 1 and load-more appends the next page while currentPage is below pages.
 * Setting query from the parent reloads the list once the view exists. Item taps open the detail
 * screen, the favorite icon calls collect, and any other child tap opens the share dialog.
 */
package app.home.pagelist

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.DataAdapter
import com.garnorix.bean.MaterRecord
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.viewmodels.fragment.DataVM
import app.databinding.RefreshRecyclerBinding
import app.dialog.FragmentTargetE
import app.widget.SpaceItemDecoration
import app.util.ActivityHelper
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.util2.Constants
import androidx.fragment.app.FragmentActivity

class RecordListFragment : HiltRecordListFragment<RefreshRecyclerBinding, DataVM>() {
    /**
     * Must be assigned before initData, which attaches listeners to it and sets it as the
     * RecyclerView adapter.
     */
    lateinit var mAdapter:DataAdapter
    companion object Factory{
        /**
         * The type is stored in arguments so it survives fragment re-creation; initData and the
         * query setter read it back as the sort.
         */
        fun newInstance(type:Int): RecordListFragment {
            return RecordListFragment().apply {
                arguments= Bundle().also{
                    it.putInt("type",type)
                }
            }
        }
    }
    override fun createViewModel(): DataVM {
        return ViewModelProvider(this).get(DataVM::class.java)
    }

    /** The filter's materialType, materialAttr and tags (from DataFragment); a new one reloads the list. */
    var query: Map<String, String> = emptyMap()
        set(value) {
            field = value
            // Before the view exists only the field is stored; the first loadData in initData then
            // reads it.
            if (view != null) loadData(arguments?.getInt("type"))
        }

    fun getAdapter():DataAdapter{
        return mAdapter
    }
    private  fun loadData(sort:Int?,append:Boolean= false){
        // A fresh load restarts at page 1; append keeps the page the load-more listener has just
        // advanced.
        if(!append)viewModel.currentPage = 1
        // sort 1 sends "downCount", anything else (2, or null when arguments are missing) sends
        // "creationDate"; absent filter keys are sent as empty strings.
        viewModel.loadMaterials(if(sort == 1)"downCount" else "creationDate",
            query["materialType"] ?: "", query["materialAttr"] ?: "", query["tags"] ?: "")
            .observe(this,Observer{details->
                if(append){
                    mAdapter.addData(details)
                }else {
                    mAdapter.setList(details)
                }
                binding.refreshLayout.completeLoadMore(viewModel.currentPage, viewModel.pages,false)
            })

    }
    fun scrollToTop(){
        binding.rv.smoothScrollToPosition(0)
    }


    override fun initData() {
        val sort=arguments?.getInt("type")
        mAdapter.setOnItemClickListener { _, _, id ->
            //跳转到详情页
            val datum = mAdapter.data[id]
            startActivity(
                Intent(context, DataDetailActivity::class.java). also {
                    it.putExtra("ID",datum.materialId)
                }
            )
        }
        binding.rv.addItemDecoration(SpaceItemDecoration(1,0,
            DimensionUtils.dpToPx(20f)))
        binding.rv.adapter=mAdapter
        mAdapter.setOnItemChildClickListener { _, view, id ->
            val d = mAdapter.data[id]
            // Only ivFavorite triggers the favorite call; every other child view that reports a
            // click opens the invite dialog.
            if(view.id == R.id.ivFavorite){
                onFavorite(d)
            }else{
                showInviteDialog(d)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData(sort)
        }
        binding.refreshLayout.setOnLoadMoreListener{
            // E.g. currentPage 2 with pages 3: page 3 is requested and appended; at 3 of 3 the
            // footer is finished with no more data.
            if (viewModel.currentPage < viewModel.pages) {
                viewModel.currentPage = viewModel.currentPage + 1
                loadData(sort, true)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
            binding.refreshLayout.completeLoadMore(
                viewModel.currentPage,
                viewModel.pages,
                false
            )
        }
        loadData(sort)
    }

    //点击邀请好友，弹出dialog
    fun showInviteDialog(datum: MaterRecord){
        // The shared link is the app base URL plus "informationDetail/" and the material id.
        val url = Constants.appBaseUrl+"informationDetail/"+datum.materialId
        (ActivityHelper.getActivity(requireActivity()) as FragmentActivity).run {
          val f=  FragmentTargetE.newInstance(
                url,
                "邀请你下载"+datum.name,
                datum.intro,
                false
            )
            f.shareText = "邀请同行一起来下载资料"
            f.show(supportFragmentManager,"")
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page_list
    }

    override fun getVariableId(): Int {
        return 7
    }

    open fun onFavorite(datum:MaterRecord){
        // Only the material id is passed to the view model's collect call.
        viewModel.collect(datum.materialId)
    }

    override fun getStatusBarColor(): Int {
       return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
