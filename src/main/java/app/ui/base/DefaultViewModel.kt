/*
 * Concrete BaseViewModel with nothing added, for screens needing only paging and load status.
 */
package app.ui.base

open class DefaultViewModel : BaseViewModel() {

}
