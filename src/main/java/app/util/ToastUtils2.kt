package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.garnorix.R

/**
 * Toast显示工具类示例
 * 展示两种不同的Toast显示方式：一种使用默认样式，另一种使用自定义样式
 */
object ToastUtils2 {

    /**
     * 使用系统默认样式显示Toast
     * 
     * @param context 上下文，用于创建Toast实例
     * @param message 要显示的提示消息文本
     */
    fun showToast(context: Context, message: String) {
        // Toast.makeText用于创建一个新的Toast实例
        // 参数说明：
        // 1. context: 应用程序的上下文
        // 2. message: 要显示的文本消息
        // 3. Toast.LENGTH_SHORT: 显示时长为短时间
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        
        // 设置Toast在屏幕上的显示位置
        // gravity参数：
        // - Gravity.CENTER: 居中显示
        // - 0,0: 不需要额外的X和Y轴偏移
        toast.setGravity(Gravity.CENTER, 0, 0)
        
        // 显示Toast
        toast.show()
    }

    /**
     * 使用自定义布局显示Toast
     * 
     * @param context 上下文，用于创建Toast实例
     * @param message 要显示的提示消息文本
     */
    fun showCustomToast(context: Context, message: String) {
        // 从布局文件加载自定义样式
        // LayoutInflater.from()用于获取LayoutInflater实例
        // inflate()方法用于将布局XML文件加载成View对象
        // 第一个参数R.layout.toast_layout: 指定要加载的布局资源ID
        // 第二个参数null: 不需要指定父布局
        val layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)

        // 通过ID找到布局中的TextView控件
        val textView = layout.findViewById<TextView>(R.id.text)
        
        // 设置要显示的消息文本
        textView.text = message

        // 创建一个新的Toast实例
        val toast = Toast(context)
        
        // 将自定义布局设置给Toast
        // view属性用于指定Toast要显示的自定义视图
        toast.view = layout
        
        // 设置Toast显示的时长为短时间
        toast.duration = Toast.LENGTH_SHORT
        
        // 设置Toast显示的位置
        // 和默认Toast一样，居中显示在屏幕上
        toast.setGravity(Gravity.CENTER, 0, 0)
        
        // 最后调用show()方法显示Toast
        toast.show()
    }
}
