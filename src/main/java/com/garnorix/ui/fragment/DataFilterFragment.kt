/*
 * Shows a two-level material filter: a horizontal row of top-level tag records and a list of their
 * child groups, each holding selectable tags. A tap on a top-level entry, a tap on a child tag, or
 * a choice in the filter dialog updates the `sele` flags in the adapters' records. Each of these
 * then writes materialType, materialAttr and tags into the query map of the activity-scoped
 * DataFilterViewModel, so other fragments of the same activity see the new filter. The click
 * handlers use dataFilterDialog, which is only assigned in initData, so they rely on initData
 * having run first.
 */
package com.garnorix.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseCardListBinding
import app.dialog.DataFilterDialog
import app.ui.fragment.HiltInjectedDataFilterFragment
import app.viewmodel.shared.DataFilterViewModel
import com.garnorix.R
import com.garnorix.adapter.MaterialChildTagAdapter
import com.garnorix.adapter.MaterialTagAdapter
import com.garnorix.bean.MaterialTagsRecord
import com.garnorix.viewmodels.fragment.DataFilterVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class DataFilterFragment : HiltInjectedDataFilterFragment<BaseCardListBinding, DataFilterVM>() {
    override fun getLayoutId()=R.layout.fragment_data_filter
    override fun getVariableId()= 7
    override fun getStatusBarColor()=Color.WHITE

    override fun createViewModel()= ViewModelProvider(this)[DataFilterVM::class.java]

    lateinit var tagAdapter:MaterialTagAdapter
    lateinit var childTagAdapter:MaterialChildTagAdapter
    private lateinit var  dataFilterDialog:DataFilterDialog
    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for
     * DataFilterViewModel gets this same instance and query map.
     */
    private val sharedViewModel: DataFilterViewModel by activityViewModels()

    fun observeTags() {
        viewModel.loadTags()
            .observe(this) { list ->
                val currList = tagAdapter.data
                // Puts a pre-selected record with an empty id and no children at index 0, so
                // position 0 stands for no type filter. For example, loading [A, B] gives [lead,
                // A, B].
                currList.add(0, MaterialTagsRecord("", "全部", true, null))
                currList.addAll(list)
                tagAdapter.setList(currList)
            }
    }
    override fun onAfterInit() {
        super.onAfterInit()
        observeTags()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        tagAdapter.setOnItemClickListener { _, _, position ->
            binding.cardFilter.visibility=if (position==0) View.GONE else View.VISIBLE
            val list=tagAdapter.data
            // Marks only the tapped record as selected. For every other record it clears the
            // selected third-level tags, so a tag chosen under the previous type does not stay
            // selected. Tapping position 2 of three records sets index 2 and clears indexes 0 and
            // 1.
            list.forEachIndexed { index, materialTagsRecord ->
                materialTagsRecord.sele=position==index
                if(!materialTagsRecord.sele){
                    materialTagsRecord.list?.forEach { second                        ->
                        second.list?.forEach {                            third                            ->
                            if(third.sele){
                                third.sele=false
                            }
                        }
                    }
                }
            }
            tagAdapter.notifyDataSetChanged()
            // The child list and the dialog both get the tapped record's children, which is null
            // for the leading record.
            childTagAdapter.setList(list[position].list)
            dataFilterDialog.setFilterList(list[position].list)
            // Runs only when the query map already exists. Reassigning the same map to the
            // LiveData is what notifies its observers. materialAttr and tags are reset because
            // they belonged to the previously chosen type.
            sharedViewModel.queryLiveData().value?.run {
                put("materialType", list[position].id)
                put("materialAttr", "")
                put("tags", "")
                sharedViewModel.queryLiveData().value = this
            }
        }
        childTagAdapter.setTagSelectedListener { position, id ->
            val list=childTagAdapter.data
            // Deselects tags in every group except the one at `position`, so at most that group
            // keeps a selected tag.
            list.forEachIndexed { index, materialTagsRecord ->
                if(position!=index){
                    materialTagsRecord.list?.forEach { second                        ->
                        second.sele=false
                    }
                }
            }
            childTagAdapter.notifyDataSetChanged()
            // Hands the dialog the same list so its choices mirror the inline list.
            dataFilterDialog.setFilterList(list)
            sharedViewModel.queryLiveData().value?.run {
                // The group's id becomes the attribute and the tapped tag id becomes the tag,
                // replacing any earlier pair.
                put("materialAttr", list[position].id)
                put("tags", id)
                sharedViewModel.queryLiveData().value = this
            }
        }
        // Open the filter dialog when the filter card is clicked
        binding.cardFilter.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Because of throttleFirst, only the first click in each one-second window reaches
            // show(), so quick repeat taps open the dialog once.
            dataFilterDialog.show()
        }
    }

    override fun initData() {
        binding.rvSecond.apply {
            // The top-level tags scroll horizontally, spaced by 20-pixel transparent vertical
            // dividers.
            layoutManager = LinearLayoutManager(binding.rvSecond.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(binding.rvSecond.context)
                    .size(20)
                    .colorResId(R.color.trans)
                    .build()
            )
            adapter = tagAdapter
        }
        binding.rvFirst.apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(binding.rvFirst.context)
                    .size(20)
                    .colorResId(R.color.trans)
                    .build()
            )
            adapter = childTagAdapter
        }
        // The dialog callback selects, across all groups, every tag whose id equals tagId and
        // clears the rest. It then publishes the chosen attribute and tag to the shared query map,
        // the same way an inline tag tap does.
        dataFilterDialog= DataFilterDialog(
                context
            ){ attrRecord: MaterialTagsRecord, tagId: String ->
            childTagAdapter.data.forEach { it ->
                it.list?.forEach { it1 ->
                    it1.sele= it1.id==tagId
                }
            }
            childTagAdapter.notifyDataSetChanged()
            sharedViewModel.queryLiveData().value?.run {
                put("materialAttr", attrRecord.id)
                put("tags", tagId)
                sharedViewModel.queryLiveData().value= this
            }
        }
    }

}
