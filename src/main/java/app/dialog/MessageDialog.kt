/*
 * Shows a generic tip dialog with a title, a message and two buttons, whose texts come from
 * constructor parameters with defaults. onCreateView inflates the layout, and bindViews fills the
 * four TextViews and wires the buttons. Each button notifies its listener when one is set and then
 * dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import com.garnorix.R

/**
 * @description 普通提示弹窗
 */
class MessageDialog(
    private val tip: String = "",
    private val title: String = "提示",
    private val negative: String = "取消",
    private val positive: String = "确定",
) : BaseDialogFragment() {

    private var cancelListener: CancelListener? = null

    private var confirmListener: ConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 加载XML布局文件
        val view = inflater.inflate(R.layout.dialog_tip, container, false)
        // Binding happens before the view is returned, so texts and click handlers are in place
        // when the dialog is shown.
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvNegative = view.findViewById<TextView>(R.id.tvNegative)
        val tvPositive = view.findViewById<TextView>(R.id.tvPositive)

        tvTitle.text = title
        tvContent.text = tip
        tvNegative.text = negative
        tvPositive.text = positive

        tvNegative.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }

        // The confirm listener is invoked before dismiss is requested.
        tvPositive.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
    }

    /**
     * A later call replaces the earlier listener. With none set, the positive button only
     * dismisses.
     */
    fun setOnConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface CancelListener {
        fun onCancel()
    }

    interface ConfirmListener {
        fun onConfirm()
    }

}
