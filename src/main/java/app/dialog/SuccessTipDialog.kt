/*
 * Shows a success message in a dialog and runs an optional callback once it is dismissed. The
 * message defaults to the built-in text and is replaced by the "tipMsp" argument in onCreate. The
 * argument is always present when the dialog is built through newInstance. onViewCreated writes
 * the message into the layout's text view.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import com.garnorix.R

class SuccessTipDialog : BaseDialogFragment() {
    /**
     * Invoked from onDismiss after the base handling, so it runs however the dialog is closed.
     */
    private var dismissListener:(()->Unit)? = null
    private var message = "提交成功！"
    companion object{
        /**
         * Puts the text under "tipMsp", the key onCreate reads back.
         */
        fun newInstance(tipMsp:String):SuccessTipDialog{
            return SuccessTipDialog().apply {
                arguments = Bundle().apply {
                    putString("tipMsp",tipMsp)
                }
            }
        }
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.message = it.getString("tipMsp").toString()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pub_succ, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tv = requireView().findViewById<TextView>(R.id.tv)
        tv.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
