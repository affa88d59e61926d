/*
 * A WebView that sets up its settings and the logging chrome client when it is built. Its
 * WebViewClient is attached separately by initWebViewClient, which callers must invoke before
 * using myWebViewClient.
 */
package com.garnorix.ui.browse

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.webview.InAppWebViewClient

class MyH5WebView : WebView {
    /**
     * Unset until initWebViewClient runs, so reading it earlier throws.
     */
    lateinit var myWebViewClient: InAppWebViewClient

    constructor(context:Context, attributeSet:AttributeSet?):super(context,attributeSet){
        initWebSettings()
    }

    fun initWebSettings(){
        this.setVerticalScrollBarEnabled(true)
        this.setHorizontalScrollBarEnabled(false)
        // JavaScript is enabled and may open windows on its own, while file URLs cannot read other
        // files or other origins.
        this.getSettings().setJavaScriptEnabled(true)
        this.getSettings().setAllowFileAccessFromFileURLs(false)
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        this.getSettings().setAllowUniversalAccessFromFileURLs(false)
        this.getSettings().setAllowFileAccess(true)
        this.getSettings().setDisplayZoomControls(false)
        this.getSettings().setAllowFileAccess(true)
        this.getSettings().setDomStorageEnabled(true)
        this.getSettings().setUseWideViewPort(true)
        this.getSettings().setLoadWithOverviewMode(true)
        this.setWebChromeClient(MyH5WebChromeClient())
    }

    fun initWebViewClient(){
        myWebViewClient= InAppWebViewClient()
        this.setWebViewClient(myWebViewClient)
    }

}
