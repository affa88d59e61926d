/*
 * Bottom sheet that lists tag groups through DataFilterAdapter. Choosing a tag clears the choice
 * in every other group, passes the group and tag id to the callback, and then closes.
 * setFilterList fills the adapter that the constructor built.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.DividerBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garnorix.R
import com.garnorix.adapter.DataFilterAdapter
import com.garnorix.bean.MaterialTagsRecord

/**
 *回调： 所选分组 标签id
 *      record id
 */
class DataFilterDialog(
        context: Context?,
        onChooseListener: (MaterialTagsRecord, String) -> Unit
) :
        BottomSheetDialog(context!!, R.style.BottomSheetDialog) {
    /**
     * Assigned in init, so setFilterList can use it as soon as the dialog is constructed.
     */
    private lateinit var filterAdapter: DataFilterAdapter

    init {
        setContentView(R.layout.dialog_data_filter)
        findViewById<View>(R.id.ivGoBack)?.setOnClickListener {
            dismiss()
        }

        findViewById<RecyclerView>(R.id.rv)?.apply {
            addItemDecoration(
                    DividerBuilder(context!!)
                            .size(20)
                            .colorResId(R.color.trans)
                            .build()

            )
            filterAdapter = DataFilterAdapter().also {
                // The lambda reads filterAdapter only when a tag is tapped, and by then the also
                // block has assigned it.
                it.setListener { position, id ->
                    //标签选中
                    filterAdapter.data.forEachIndexed { index, materialTagsRecord ->
                        if (position != index) {
                            // Groups other than the tapped one lose every selected flag, so
                            // tapping in group 2 clears groups 0, 1 and 3; the tapped group's
                            // flags stay as the adapter set them.
                            materialTagsRecord.list?.forEach {
                                it.sele = false
                            }

                        }
                    }
                    filterAdapter.notifyDataSetChanged()
                    //回调
                    onChooseListener(filterAdapter.data[position], id)
                    dismiss()
                }
            }
            adapter = filterAdapter
        }

    }


    fun setFilterList(list: List<MaterialTagsRecord>?) {
        filterAdapter.setList(list)
    }
}
