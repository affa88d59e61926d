/*
 * A DialogFragment base whose window helpers style and size the dialog. Each helper goes through
 * dialog?.window, so it does nothing until the dialog and its window exist.
 */
package app.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: a DialogFragment whose subclasses drop the views they cache when
 * their view goes.
 */
open class BaseDialogFragment : DialogFragment() {
    /**
     * Empty here, so subclasses may override it.
     */
    open fun clearViewCache() {
    }

    /** Shows the dialog on a transparent window that dims what is behind it by [dimAmount]. */
    fun setupWindow(dimAmount: Float) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(dimAmount)
        }
    }

    /** Gives the dialog's window the full width and [height] pixels. */
    fun setDialogHeight(height: Int) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
