/*
 * Displays a dialog with a title, one text field and two buttons, with their texts taken from
 * constructor arguments that have Chinese defaults. Each button calls its listener, if one is set,
 * and then dismisses. The positive listener receives the field's current text.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import com.garnorix.R

/**
 * These values live in plain fields, not in the fragment's arguments Bundle, so each instance
 * keeps only what its constructor was given.
 */
class EditTextDialog(
    private val tip: String = "请输入",
    private val title: String = "提示",
    private val negative: String = "取消",
    private val positive: String = "确定"
) : BaseDialogFragment() {

    private var negativeListener: NegativeListener? = null
    private var positiveListener: PositiveListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.dialog_edit_text, container, false)
        initView(contentView)
        return contentView
    }

    private fun initView(contentView: View) {
        // 初始化标题
        val dialogTitle: TextView = contentView.findViewById(R.id.tvTitle)
        // 初始化输入框
        val etContent: EditText = contentView.findViewById(R.id.etContent)
        // 初始化取消
        val dialogNegative: TextView = contentView.findViewById(R.id.tvNegative)
        // 初始化确定
        val dialogPositive: TextView = contentView.findViewById(R.id.tvPositive)

        dialogTitle.text = title
        // The tip is set as the hint, so it shows only while the field is empty and is never part
        // of the returned text.
        etContent.hint = tip
        dialogNegative.text = negative
        dialogPositive.text = positive


        // 取消
        dialogNegative.setOnClickListener {
            negativeListener?.onNegativeClick()
            dismiss()
        }
        // 确定
        dialogPositive.setOnClickListener {
            // The text is read at click time, so the listener gets whatever is typed, including an
            // empty string if nothing was entered.
            positiveListener?.onPositiveClick(etContent.text.toString())
            dismiss()
        }
    }

    fun setPositiveListener(listener: PositiveListener) {
        positiveListener = listener
    }

    /**
     * 取消按钮点击事件监听
     */
    interface NegativeListener {
        fun onNegativeClick()
    }

    /**
     * 确定按钮点击事情监听
     */
    interface PositiveListener {
        fun onPositiveClick(text: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
