/*
 * Shows paged search results for special data, driven by the keyword in an activity-scoped
 * SearchViewModel that this fragment shares with the rest of its activity. Each new keyword is
 * stored as the view model's query, passed to the adapter and triggers a reload from page 1.
 * Pull-to-refresh also restarts at page 1, while load-more advances currentPage until it reaches
 * pages. Every load observes searchSpeData() and then either replaces or extends the adapter's
 * list.
 */
package com.garnorix.ui.fragment.search

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.garnorix.R
import com.garnorix.adapter.SpecialDataSadapter
import com.garnorix.ui.activity.DataSpeDetailActivity
import com.garnorix.viewmodels.fragment.SpeDataVM
import app.databinding.SmartRecyclerBinding
import app.util.DimensionUtils
import app.util.RefreshLoadExt.completeLoadMore
import app.viewmodel.shared.SearchViewModel
import app.search.HiltSpeDataSearchFragment
import app.widget.SpaceItemDecoration

class SpeDataSearchFragment:HiltSpeDataSearchFragment<SmartRecyclerBinding, SpeDataVM>(){

      companion object{
          fun newInstance() = SpeDataSearchFragment()
      }
      /**
       * Must be assigned before onBeforeInit and initData run, since both read it and an
       * unassigned lateinit throws on first access.
       */
      lateinit var specialDataSadapter:SpecialDataSadapter

      private val searchViewModel:SearchViewModel by activityViewModels()


      override fun getLayoutId(): Int = R.layout.fragment_spe_data

      override fun initData() {
          val recyclerView=binding.recyclerView
          recyclerView.addItemDecoration(SpaceItemDecoration(1, 0,DimensionUtils.dpToPx(20f)))
          recyclerView.adapter=specialDataSadapter
      }

      override fun createViewModel(): SpeDataVM = ViewModelProvider(this).get(SpeDataVM::class.java)

      override fun onAfterInit() {
          super.onAfterInit()
      }

      override fun getVariableId() = 7

      override fun getStatusBarColor(): Int = Color.WHITE

      override fun onBeforeInit() {
          super.onBeforeInit()
       // A tap opens the detail screen, passing the tapped row's materialSpecialId under the "ID"
       // extra.
       specialDataSadapter.setOnItemClickListener { _, _, position ->
           startActivity(Intent(context,DataSpeDetailActivity::class.java).apply {
               putExtra("ID",specialDataSadapter.data[position].materialSpecialId)
           })
       }

          // Runs once for each keyword emitted while this fragment's lifecycle is active, so a new
          // search always starts again from the first page.
          searchViewModel.keywordData.observe(this, {
              viewModel.query = it
              specialDataSadapter.search(it)
              loadRecords()
          })

         binding.smartRefreshLayout.apply {
             this.setOnRefreshListener {
                 loadRecords()
             }
             this.setOnLoadMoreListener {
                 // With currentPage 2 and pages 3, page 3 is requested and appended. With 3 of 3,
                 // the footer is marked as having no more data.
                 if(viewModel.currentPage<viewModel.pages){
                     viewModel.currentPage++
                     loadRecords(true)
                 }else it.finishLoadMoreWithNoMoreData()
             }
         }
      }

     // Loads the first page, or appends the next one when isLoadMore is true.
     private fun loadRecords(isLoadMore:Boolean=false){
          // Refreshes and new searches reset to page 1, so the result replaces the list instead of
          // being added to it.
          if(!isLoadMore){
              viewModel.currentPage=1
          }
         viewModel.searchSpeData().observe(this, {
             if(isLoadMore){
                 specialDataSadapter.addData(it)
             }else specialDataSadapter.setList(it)
             // Ends the load-more state using the page just loaded and the total page count.
             binding.smartRefreshLayout.completeLoadMore(viewModel.currentPage,viewModel.pages)
         })
     }
}
