/*
 * Passes one selected integer index to a listener.
 */
package app.callback

interface IndexCallback {
    fun onIndexSelected(index: Int)
}
