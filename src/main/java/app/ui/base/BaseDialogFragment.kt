package app.ui.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: a DialogFragment whose subclasses drop the views they cache when
 * their view goes.
 */
open class BaseDialogFragment : DialogFragment() {
    open fun clearViewCache() {
    }
}
