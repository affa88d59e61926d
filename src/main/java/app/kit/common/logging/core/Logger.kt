/*
 * Sends debug messages to Log.d, with the fixed TAG from log or a caller's own tag from
 * logWithTag.
 */
package app.kit.common.logging.core

import android.util.Log

/** Debug logging of the app, on android.util.Log. */
object Logger {
    private const val TAG = "garnorix"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }
}
