/*
 * Creates a Tencent SDK instance for the given context and file-provider authority.
 */
package app.di

import android.content.Context
import com.tencent.tauth.Tencent

object TencentProvider {
     fun createTencent(context: Context): Tencent {
        return Tencent.createInstance("YOUR_WECHAT_APP_ID", context,
            "com.garnorix.fileProvider"
        );
     }
}
