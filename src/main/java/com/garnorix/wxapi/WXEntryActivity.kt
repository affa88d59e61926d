/*
 * The activity keeps no state of its own. onCreate fetches the IWXAPI from the application's
 * component, hands it the launching intent with this activity as the handler, then finishes. Any
 * event therefore comes from the handler callbacks rather than from a visible screen.
 */
package com.garnorix.wxapi

import android.app.Activity
import android.os.Bundle
import app.base.AppComponent
import app.base.BaseApplication
import app.event.ShareResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a request of the app (the SDK starts <package>.wxapi.WXEntryActivity with it):
 * handed to the app's IWXAPI, a share's result posted as ShareResultEvent ("成功" when it went
 * through), then the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((application as BaseApplication).generatedComponent() as AppComponent).wxApi().handleIntent(intent, this)
        // Finishing right after handleIntent keeps this invisible entry point off the back stack.
        finish()
    }

    /**
     * Requests that WeChat sends to the app are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Any other response type posts nothing. A cancelled or failed share posts 失败.
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(ShareResultEvent(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "成功" else "失败"))
        }
    }
}
