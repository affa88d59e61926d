/*
 * Wraps Android system services in stateless helpers. They show and hide the soft keyboard through
 * InputMethodManager, finish this app's tasks through ActivityManager, and unwrap a Context to
 * find its Activity. They also read the package's version info, read the screen size from system
 * resources, and fire view or login intents. No state is kept between calls, and each call uses
 * the Context it is given.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Activity相关工具类
 * 包含键盘操作、任务管理、版本信息获取等功能
 */
object ActivityHelper {



    /**
     * 隐藏输入法键盘
     * 
     * (view: 当前获取焦点的视图
     * (context: 上下文对象
     */
    fun hideKeyboard(view: View, context: Context) {
        val manager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        // getSystemService can return null, so the safe call just skips. HIDE_NOT_ALWAYS leaves up
        // a keyboard the user forced open.
        manager?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 关闭应用的所有任务
     * 
     * (context: 上下文对象
     */
    fun finishAllTasks(context: Context) {
        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)
        // appTasks lists this app's own tasks. Each task is finished and also removed from the
        // recents list.
        manager?.appTasks?.forEach { appTask ->
            appTask.finishAndRemoveTask()
        }
    }

    /**
     * 获取Activity实例
     * 通过递归解析context获取Activity
     * 
     * (context: 上下文对象
     * @return 当前Activity或null
     */
    fun getActivity(context: Context): Activity? {
        // Unwraps recursively through baseContext. A ContextThemeWrapper around an Activity
        // returns that Activity, while an Application context ends with null.
        if (context is Activity) {
            return context
        }
        var activity: Activity? = null
        if (context is ContextWrapper) {
            activity = getActivity(context.baseContext)
        }
        return activity
    }

    /**
     * 获取应用版本号
     * 
     * (context: 上下文对象
     * @return 当前应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        try {
            // Flag 0 requests no extra package details. A NameNotFoundException is rethrown
            // unchecked, so callers need no catch.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(context::class.java.simpleName + "the application not found")
        }
    }

    /**
     * 获取应用版本名
     * 
     * (context: 上下文对象
     * @return 当前应用的版本名
     */
    fun getVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("the application not found")
        }
    }
    /**
     * 获取屏幕高度
     * 
     * @return 屏幕高度(像素)
     */
    fun getScreenHeight(): Int {
        // System resources describe the whole display rather than one window, so no Context is
        // needed.
        val systemRes = Resources.getSystem()
        val dm = systemRes.displayMetrics
        return dm.heightPixels
    }

    /**
     * 获取屏幕宽度
     * 
     * @return 屏幕宽度(像素)
     */
    fun getScreenWidth(): Int {
        val systemRes = Resources.getSystem()
        val dm = systemRes.displayMetrics
        return dm.widthPixels
    }


    /**
     * 打开外部浏览器
     * 
     * (url: 要打开的URL地址
     * (context: 上下文对象
     */
    fun openUrl(url: String, context: Context) {
        var url = url
        if (!url.startsWith("http://") && !url.startsWith("https://")){
            url="http://$url";
        }
        // Only ActivityNotFoundException is caught, so a missing handler does nothing, but other
        // failures still propagate.
        try {
            val myBlogUri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, myBlogUri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 没有可打开该链接的应用时忽略
        }
    }
    /**
     * 显示键盘
     *
     * @param view 需要获取焦点的视图
     * @param context 上下文对象
     */
    fun showKeyboard(view: View, context: Context) {
        // The view has to be focusable and focused before showSoftInput, because the input method
        // attaches to the focused view.
        view.isFocusable = true
        view.requestFocus()
        val manager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        manager?.showSoftInput(view, 0)

    }

    /**
     * 启动登录活动
     * 当用户token过期或未登录时调用
     */
    fun startLoginActivity(context: Context) {
        // The intent has no component, so it resolves to whichever activity declares this action.
        // If none does, startActivity throws, because nothing here catches it.
        Intent().apply {
            action = "goLoginActivity"
            putExtra("is_login_timeout", true)
        }.also { context.startActivity(it) }
    }

}
