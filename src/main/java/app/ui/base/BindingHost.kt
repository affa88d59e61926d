package app.ui.base

/**
 * Supplies the layout, the binding variable id and the view model for a binding fragment.
 */
interface BindingHost<VM : BaseViewModel> {
    val layoutId: Int
    val variableId: Int
    fun createViewModel(): VM
}
