/*
 * Edits a list of EduBean education entries. convert pushes each bean into EduBinding, then
 * EduVM.bind shows the date range. ButtonVisibilityHelper decides the title, add and delete
 * visibility from the row position and item count. Add and delete taps go to the host through
 * child clicks. Tapping the range hides the keyboard and opens the PickerHelper range picker,
 * whose result is written back into the bean in place.
 */
package com.garnorix.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.EduBinding
import app.net.request.PickerHelper
import app.util.ActivityHelper
import app.util.DateUtils
import app.util2.ButtonVisibilityHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.req.EduBean

class EduAdapter(private val seleRepo: PickerHelper) : BaseQuickAdapter<EduBean, EduAdapter.EduVM>(R.layout.edu_listitem) {

    override fun convert(holder: EduVM, item: EduBean) {
        DataBindingUtil.getBinding<EduBinding>(holder.itemView)?.apply {
            setEdu(item)
            executePendingBindings()
        }
        holder.bind(item)
    }

    /**
     * Each position gets its own view type, and RecyclerView only reuses holders within a type. A
     * holder is therefore never moved to a different position's row.
     */
    override fun getItemViewType(position: Int) = position

    override fun onItemViewHolderCreated(viewHolder: EduVM, viewType: Int) {
        DataBindingUtil.bind<EduBinding>(viewHolder.itemView)
    }

    inner class EduVM(view: View) : BaseViewHolder(view) {
        val schoolInput: EditText = view.findViewById(R.id.et_school)
        private val titleLayout: LinearLayout = view.findViewById(R.id.ll_tit)
        private val addView: TextView = view.findViewById(R.id.tv_add)
        private val delView: TextView = view.findViewById(R.id.tv_del)
        val rangeView: TextView = view.findViewById(R.id.tv_edu_range)

        init {
            setClick()
        }
        @SuppressLint("SetTextI18n")
        fun bind(bean: EduBean) {
            if (!bean.startTime.isNullOrEmpty()) {
                try {
                    // The millisecond strings are formatted and written back into the bean. On
                    // later binds, toLong fails on the formatted text and the catch branch shows
                    // the stored values.
                    val startMillis: Long = bean.startTime.toLong()
                    bean.startTime = DateUtils.formatMillis(startMillis, DateUtils.dateTimePattern)
                    val endMillis: Long = bean.endTime.toLong()
                    bean.endTime = DateUtils.formatMillis(endMillis, DateUtils.dateTimePattern)
                    // split(" ")[0] keeps the text before the first space, or the whole string if
                    // there is none. The date parts are joined with 至.
                    val times = bean.startTime.split(" ")[0] + "至" + bean.endTime.split(" ")[0]
                    rangeView.text = times
                } catch (e: NumberFormatException) {
                    val times = bean.startTime.split(" ")[0] + "至" + bean.endTime.split(" ")[0]
                    rangeView.text = times
                }
            }
            // The visibility helper gets both layoutPosition and itemCount, so a row's buttons
            // depend on where it sits in the list.
            ButtonVisibilityHelper.updateButtons(layoutPosition, itemCount, titleLayout, addView, delView)
        }

        private fun setClick() {
            rangeView.setOnClickListener {
                ActivityHelper.hideKeyboard(schoolInput, context)
                // The bean is looked up when the tap happens, because the listener is set once in
                // init and the position can change.
                val bean = data[layoutPosition]
                seleRepo.pickTimeRange(context, object : PickerHelper.TimeRangeCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onSelected(dateRange: String) {
                        // The picker result is expected to contain 至. The part before it becomes
                        // startTime and the part after it becomes endTime.
                        val times = dateRange.split("至")
                        bean.startTime = times[0]
                        bean.endTime = times[1]
                        val times1 = bean.startTime.split(" ")[0] + "至" + bean.endTime.split(" ")[0]
                        rangeView.text = times1
                    }
                })
            }
        }
    }
    /**
     * This initializer runs at construction, so the add and delete ids are registered before any
     * row is bound.
     */
    init {
    addChildClickViewIds(R.id.tv_add, R.id.tv_del)
}
}
