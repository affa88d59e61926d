/*
 * Sends WebView console messages to the logger under a fixed tag, with the line number and source
 * appended. Progress changes get the default handling.
 */
package com.garnorix.ui.browse

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.kit.common.logging.core.Logger

public class MyH5WebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(message:String, lineNumber:Int, sourceID:String) {
        Logger.logWithTag("----Mywebview", message + " -- From line "
                + lineNumber + " of "
                + sourceID)
    }

    override fun onProgressChanged(view:WebView?, progress:Int) {
        super.onProgressChanged(view, progress)
    }

}
