/*
 * Wraps a view's clicks in an RxBinding stream that passes only the first click in each one-second
 * window.
 */
package app.binding.adapter

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 点击事件防抖动处理
 * 提供统一的1秒防抖动机制，避免重复点击事件
 */
object ViewClickUtils {
    
    /**
     * 为View添加防抖动点击事件
     * @param clickAction 点击事件处理接口
     */
    @JvmStatic
    fun bindDebouncedClick(view: View, clickAction: OnClickAction?) {
        // clicks() installs the view's click listener, so this replaces any existing
        // OnClickListener. Clicks within one second of the last accepted one are dropped, and a
        // null action still consumes them.
        view.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                clickAction?.onAction()
            }
    }

}
