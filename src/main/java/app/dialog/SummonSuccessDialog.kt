/*
 * Shows a fixed success layout and calls the lambda given to the constructor each time the dialog
 * is dismissed, after the base class has handled the dismissal. The default lambda does nothing.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.garnorix.R

class SummonSuccessDialog(val onDismissListener: () -> Unit = {}) : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_summon_success, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
