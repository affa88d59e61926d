/*
 * A confirm or cancel callback; confirm may throw InterruptedException.
 */
package app.callback

/**
 * Describe 通用确认回调
 */
interface ConfirmCallback {
    @Throws(InterruptedException::class)
    fun confirm()
    fun cancel()
}
