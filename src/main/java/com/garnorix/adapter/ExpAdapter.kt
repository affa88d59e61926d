/*
 * Shows a list of ExpBean rows, each with a start–end range label. onItemViewHolderCreated
 * attaches a data binding, and convert fills it and then calls ExpVM.bindData. Tapping the range
 * view opens the PickerHelper time-range picker. Both paths write startTime and endTime back into
 * the bean, so the bean holds whatever was last formatted or picked.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.ExpBinding
import app.net.request.PickerHelper
import app.util.ActivityHelper
import app.util.DateUtils
import app.util2.ButtonVisibilityHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.req.ExpBean
import androidx.databinding.DataBindingUtil

class ExpAdapter(private val seleRepo: PickerHelper) :
    BaseQuickAdapter<ExpBean, ExpAdapter.ExpVM>(R.layout.exp_listitem, ArrayList()) {

    init {
        // Routes taps on the add and delete views to the adapter's item-child-click listener
        // instead of handling them here.
        addChildClickViewIds(R.id.tv_add, R.id.tv_del)
    }


    override fun convert(holder: ExpVM, item: ExpBean) {
        val binding: ExpBinding? = DataBindingUtil.getBinding<ExpBinding>(holder.itemView)!!
        binding?.apply {
            expBean = item
            // Runs the binding now, before bindData writes tvExpRange, so no binding pass on a
            // later frame follows that write.
            executePendingBindings()
        }
        holder.bindData(item)
    }

    override fun onItemViewHolderCreated(viewHolder: ExpVM, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun getItemViewType(viewType: Int): Int {
        // Returns the position itself as the view type, so every row has its own type and
        // RecyclerView never reuses a holder between positions.
        return viewType
    }

    /* 给item View拿到之后开始绑定事件等 */
    inner class ExpVM(view: View) : BaseViewHolder(view) {
        val etPost: EditText = view.findViewById(R.id.et_post)
        private val llTitle: LinearLayout = view.findViewById(R.id.ll_tit)
        private val tvAdd: TextView = view.findViewById(R.id.tv_add)
        private val tvDel: TextView = view.findViewById(R.id.tv_del)
        val tvExpRange: TextView = view.findViewById(R.id.tv_exp_range)

        init {
            tvExpRange.setOnClickListener {
                ActivityHelper.showKeyboard(etPost, context)
                // The bean is looked up by layoutPosition when the tap happens, so the row's
                // current item is the one updated.
                val bean = data[layoutPosition]
                seleRepo.pickTimeRange(context, object : PickerHelper.TimeRangeCallback {
                    override fun onSelected(range: String) {
                        // The picker result is split on "至". The full halves are stored, but only
                        // the text before the first space of each is shown, so "A B至C D" displays
                        // "A至C".
                        val split = range.split("至")
                        bean.startTime = split[0]
                        bean.endTime = split[1]
                        val exprRange =
                            bean.startTime.split(" ")[0] + "至" + bean.endTime.split(" ")[0]
                        tvExpRange.text = exprRange
                    }
                })
            }
        }

        fun bindData(bean: ExpBean) {
            bean.apply {
                System.out.println("-------- = ${bean.startTime + "/"}")
                var exprRange: String
                // An empty or null startTime leaves the label as it is.
                if (!startTime.isNullOrEmpty()) {
                    // On the first bind both fields hold millisecond numbers and are replaced in
                    // place by formatted text. Later binds fail toLong on that text and land in
                    // the catch, which only rebuilds the label.
                    try {
                        val startTimeMillis = startTime.toLong()
                        startTime = DateUtils.formatMillis(startTimeMillis, DateUtils.dateTimePattern)
                        endTime = DateUtils.formatMillis(endTime.toLong(), DateUtils.dateTimePattern)
                        exprRange = startTime.split(" ")[0] + "至" + endTime.split(" ")[0]
                        tvExpRange.text = exprRange
                    } catch (e: NumberFormatException) {
                        exprRange = startTime.split(" ")[0] + "至" + endTime.split(" ")[0]
                        tvExpRange.text = exprRange
                    }
                }
                ButtonVisibilityHelper.updateButtons(
                    layoutPosition,
                    itemCount,
                    llTitle, tvAdd, tvDel
                )
            }
        }
    }
}
