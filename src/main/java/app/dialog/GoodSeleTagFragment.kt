/*
 * Lets the user pick at most three expertise tags from a three-column grid and returns the chosen
 * texts through TagsSelectedListener. The caller supplies the adapter and may pre-fill goods. If
 * goods is empty when the view is created, it is filled from the areas_of_expertise string array
 * and handed to the adapter. Each tap flips an item's sele flag in the adapter's data. Save
 * collects the texts of flagged items, passes them on and dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.widget.GridSpaceDecoration
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.adapter.GoodSeleTagAdapter
import com.garnorix.bean.local.BeGood

class GoodSeleTagFragment : InjectableFragmentB() {

     /**
      * Must be assigned before onViewCreated runs, because the view setup reads it directly and an
      * unassigned lateinit throws.
      */
     lateinit var goodSeleTagAdapter: GoodSeleTagAdapter
     var listener: TagsSelectedListener?= null
     var goods:MutableList<BeGood> = mutableListOf()

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         return inflater.inflate(R.layout.fragment_good_tag_sele, container, false)
     }

     override fun onStart() {
         super.onStart()
         val height =ActivityHelper.getScreenHeight()
         // Passes 90% of the screen height to setDialogHeight; for example, a 2000 px screen gives
         // 1800. onStart runs each time the fragment becomes visible.
         setDialogHeight((height * 0.9).toInt())
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
         recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
         recyclerView.addItemDecoration(GridSpaceDecoration(recyclerView.context,R.dimen.dp_13,R.dimen.dp_14,R.color.trans))
         recyclerView.adapter = goodSeleTagAdapter
         // Filling only when empty keeps any list the caller provided; in that case setList is not
         // called here.
         if (goods.size == 0){
             val list = resources.getStringArray(R.array.areas_of_expertise)
             list.forEach {
                 goods.add(BeGood().apply {
                     goodText = it
                 })
             }
             goodSeleTagAdapter.setList(goods)
         }

         setupClickListeners()
     }

     private fun setupClickListeners() {
         goodSeleTagAdapter.setOnItemClickListener { _, _, position ->
             val good = goodSeleTagAdapter.data[position]
             // 检查已选择的数量
             val selectedCount = goodSeleTagAdapter.data.filter { it.sele }.size
             // 如果已选择3个且当前不是选中状态，则不允许继续选择
             if (selectedCount == 3 && !good.sele) {
                 return@setOnItemClickListener
             }
             // 更新选中状态
             good.sele = !good.sele
             goodSeleTagAdapter.notifyDataSetChanged()
         }
         // 保存按钮
         requireView().findViewById<RTextView>(R.id.tvSave).setOnClickListener {
             if (goodSeleTagAdapter.data.size != 0) {
                 val list = goodSeleTagAdapter.data.filter {
                     it.sele
                 }.map {
                     it.goodText
                 }
                 // The texts arrive in adapter order, not in the order they were tapped.
                 listener?.onTagsSelected(list)
                 dismiss()
             }else{
                 ToastUtils2.showToast(requireContext(),"请选择标签")
             }
         }

         // 关闭
         requireView().findViewById<ImageView>(R.id.imClose).setOnClickListener {
             dismiss()
         }

     }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 标签选择结果回调接口
    interface TagsSelectedListener {
        fun onTagsSelected(tags: List<String>)
    }

}
