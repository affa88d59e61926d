/*
 * Callback with a single method, invoked by ViewClickUtils when a throttled click gets through.
 */
package app.binding.adapter

interface OnClickAction {
    fun onAction()

}
