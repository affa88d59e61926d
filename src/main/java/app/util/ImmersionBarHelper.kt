package app.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity沉浸式状态栏工具类
 */
object ImmersionBarHelper {
    
    /**
     * 创建沉浸式状态栏构建器
     * @param activity 需要设置沉浸式的Activity
     * @return ImmersionBar 链式调用
     */
    fun createImmersionBar(activity: Activity): ImmersionBar {
        // Only the transparent status bar is set here; the caller continues and finishes the
        // chain.
        return ImmersionBar.with(activity)
            .transparentStatusBar()
    }
}
