/*
 * Dialog fragment that lets the user pick up to three tags in a three-column grid and hands them
 * to OnTagsSelectedListener. Tags come from TagsVM as LiveData. Each delivery is marked against
 * tags given earlier through addSelectedTags, matched by dictCode, before it goes into the
 * injected adapter. Selection state lives in each record's sele flag: the click handler toggles it
 * and the confirm button reads it, so selectedTags only seeds the initial marks. bindListeners
 * uses requireView, so it runs from onViewCreated once the layout exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.GridSpaceDecoration
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding4.view.clicks
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.adapter.QaSeleTagAdapter
import com.garnorix.bean.TagsRecord
import com.garnorix.viewmodels.fragment.TagsVM
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TagSelectDialog : InjectableFragmentD() {
    var listener: OnTagsSelectedListener? = null

    @Inject
    lateinit var qaSeleTagAdapter: QaSeleTagAdapter
    val selectedTags = mutableListOf<TagsRecord>()
    private val viewModel by viewModels<TagsVM>()

    /**
     * Add already-chosen tags to dialog.
     * Items matching tags in given list will be already chosen.
     */
    fun addSelectedTags(seleTags: List<TagsRecord>) {
        // This only affects tag lists delivered after the call, so call it before showing the
        // dialog. Duplicates are harmless because matching uses the list of dictCodes.
        selectedTags.addAll(seleTags)
    }

    //绑定事件
    private fun bindListeners() {
        //给item设置监听
        qaSeleTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val record = qaSeleTagAdapter.data[position]
                val selected = qaSeleTagAdapter.data.filter { it.sele }
                // With three tags already on, tapping a fourth is ignored, but tapping one of the
                // three still turns it off, so 3 selected becomes 2.
                if(selected.size == 3 && !record.sele) {
                    return  // Already too many selected items; do nothing.
                }
                record.sele = !record.sele
                qaSeleTagAdapter.notifyDataSetChanged()
            }
        })


        //确认
        val confirm = requireView().findViewById<RTextView>(R.id.save_tag)
        confirm.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe{
            val tags = qaSeleTagAdapter.data.filter { it.sele }
            // An empty choice shows a toast and keeps the dialog open, so the listener is only
            // called with at least one tag.
            if (tags.isEmpty()) {
                ToastUtils2.showToast(requireContext(), "请选择标签")
            } else {
                listener?.onTagsSelected(tags)
                dismiss()
            }
        }

        //关闭
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_q_a_tag_sele, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                    GridSpaceDecoration(
                            context,
                            itemSpace = R.dimen.dp_15,
                            lineSpace = R.dimen.dp_14,
                            decorationColorRes = R.color.trans
                    )
            )
            adapter = qaSeleTagAdapter
        }
        observeTags()
        bindListeners()
    }

    private fun observeTags() {
        viewModel.loadTags().observe(this, object : Observer<List<TagsRecord>> {
            override fun onChanged(tags: List<TagsRecord>) {
                // Mark the tags whose dict code was already chosen.
                if (selectedTags.size > 0) {
                    // The codes are collected once per delivery, and every incoming record is
                    // compared against that same list. Records not in it keep whatever sele value
                    // they arrived with.
                    val preselectedCodes = selectedTags.map { it.dictCode }
                    for (record in tags) {
                        if(record.dictCode in preselectedCodes) {
                            record.sele = true
                        }
                    }
                }

                qaSeleTagAdapter.setList(tags)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the records whose sele flag is set when confirm is tapped, in adapter order.
     */
    interface OnTagsSelectedListener {
        fun onTagsSelected(tags: List<TagsRecord>)
    }

}
