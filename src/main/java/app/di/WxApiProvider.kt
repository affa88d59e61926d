package app.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util2.PrefsStore

object WxApiProvider {
    /**
     * Whether [userId] is the signed-in user: an empty id (a home page opened without one) or the
     * signed-in user's own id. The pages behind a person's home page open only for that user.
     */
    fun isLogin(userId: String): Boolean = userId.isEmpty() || userId == PrefsStore.userId

     fun createWxApi(context: Context): IWXAPI {

        val  api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)

        api.registerApp("YOUR_WECHAT_APP_ID")

        // Re-registers the app whenever WeChat broadcasts a refresh, keeping the API usable after
        // WeChat restarts; the receiver stays registered on this context.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        return api
    }
}
