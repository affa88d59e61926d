/*
 * Hooks BaseBindingFragment calls to inflate its layout and bind a view model.
 */
package app.ui.base

interface BindingHost<VM : BaseViewModel> {
    fun getLayoutId(): Int
    fun getVariableId(): Int
    fun createViewModel(): VM
}
