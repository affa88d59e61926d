/*
 * Sends a web link to QQ or WeChat through the injected Tencent and IWXAPI clients, using the
 * context to find the current activity, load resources and show toasts. The QQ path packs the
 * title, summary and URL into a Bundle and reports only errors, as a toast. The WeChat path builds
 * a webpage message with a shortened description and a 200×200 PNG thumbnail of the app logo
 * encoded by bitmapToBytes, then tags the request with withTimestamp. Neither share method returns
 * a result to its caller.
 */
package com.garnorix.viewmodels.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.util.ActivityHelper
import app.util.ToastUtils2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.garnorix.R
import java.io.ByteArrayOutputStream

class SharedThirdVM(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val wxApi: IWXAPI,
    private val tencent: Tencent
) : ViewModel() {
    /**
     * Encodes the bitmap as PNG, which is lossless and ignores the quality value of 100, into a
     * byte array. When needRecycle is true the bitmap is recycled after encoding, so the caller
     * must not use it afterwards.
     */
    fun bitmapToBytes(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Builds a transaction string from the current time in milliseconds, with type as a prefix
     * when given; at 1000 ms, "webpage" gives "webpage1000" and null gives "1000".
     */
    fun withTimestamp(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

    fun shareToQQ(
        shardUrl: String,
        custTitle: String,
        custContent: String
    ) {

        // QQ分享
        var myBundle = Bundle()
        myBundle.putInt("req_type", 1)
        myBundle.putString("title", custTitle)
        myBundle.putString("summary", custContent)
        myBundle.putString("targetUrl", shardUrl)
        myBundle.putString("appName", "工知")

        // Sharing needs an Activity, and if none can be obtained from the context, nothing is sent
        // and no message is shown.
        val myAct = ActivityHelper.getActivity(context)
        if (myAct != null) {
            if (tencent != null) {
                tencent.shareToQQ(myAct, myBundle, object : IUiListener {
                    override fun onComplete(response: Any?) {
                    }

                    override fun onError(error: UiError?) {
                        // Falls back to a fixed failure text when the SDK error or its message is
                        // null.
                        val myMsg: String = error?.errorMessage?.let {
                            it
                        } ?: "分享失败"
                        ToastUtils2.showToast(context,myMsg)
                    }

                    override fun onCancel() {
                    }

                    override fun onWarning(code: Int) {
                    }

                })
            }

        }
    }

    fun shareToWeChat(shardUrl: String, custTitle: String, custContent: String, scene: Int) {
        // WX分享
        println("-----------分享网址 = ${shardUrl}")

        val isWxInstall = wxApi.isWXAppInstalled
        if (!isWxInstall) {
            println("-------------我没安装微信")
        }
        val isWXAppSupportAPI = wxApi.wxAppSupportAPI
        // Both checks only print a log line, and the share is still attempted when WeChat is
        // missing or reports an older API level.
        if (isWXAppSupportAPI < 553779201) {
            println("-------------我不支持")
        }

        val web = WXWebpageObject()
        web.webpageUrl = shardUrl

        val msg = WXMediaMessage(web)
        msg.title = custTitle
        // Descriptions of up to 20 characters are kept whole, while longer ones are cut to their
        // first 19 characters, so a 25-character text becomes 19 characters.
        val myBrief: String = if (custContent.length <= 20) {
            custContent
        } else {
            custContent.substring(0, 19)
        }
        msg.description = myBrief

        val logoBitmap: Bitmap =
            BitmapFactory.decodeResource(context.resources, R.mipmap.ic_app_logo)
        // The logo is scaled to 200×200 for the thumbnail. The decoded original is recycled here,
        // and the scaled bitmap is recycled by bitmapToBytes through needRecycle = true.
        val bitmap = Bitmap.createScaledBitmap(logoBitmap, 200, 200, true)
        logoBitmap.recycle()
        msg.thumbData = bitmapToBytes(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = withTimestamp("webpage")
        req.message = msg
        // 聊天界面，朋友圈，收藏
        req.scene = scene
        wxApi.sendReq(req)
    }
}
