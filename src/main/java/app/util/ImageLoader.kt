package app.util

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.garnorix.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * 图片加载工具类
 * 封装Glide加载逻辑，提供常用的图片加载方法
 */
object ImageLoader {

    /**
     * 默认请求选项
     * 包含占位符资源
     */
    val defaultOptions by lazy {
        // Built once on first use and shared by every call that omits options. dontAnimate shows
        // the loaded image without a transition from the placeholder.
        RequestOptions().
            placeholder(R.drawable.icon_default).
            dontAnimate()
    }

    /**
     * 通过文件加载图片
     *
     * (File file: 要加载的图片文件
     * (ImageView imageView: 目标ImageView
     * (RequestOptions options: 请求选项，默认为defaultOptions
     */
    fun loadFile(context: Context, file: File, imageView: ImageView, options: RequestOptions = defaultOptions) {
        Glide.with(context).load(file).apply(options).into(imageView)
    }

    /**
     * 通过URL加载图片，URL为图片服务器上的相对路径
     *
     * (String url: 图片URL
     * (ImageView imageView: 目标ImageView
     * (RequestOptions options: 请求选项，默认为defaultOptions
     */
    fun loadUrl(context: Context, url: String?, imageView: ImageView, options: RequestOptions = defaultOptions) {
        // Null or empty url returns at once, so the view keeps its current image and no
        // placeholder is set.
        if (url.isNullOrEmpty()) return
        // url is a path relative to the image host. A full URL passed here would still get the
        // host prefixed.
        Glide.with(context).load("https://image.cdn.example/${url}").apply(options).into(imageView)
    }
    /**
     * 通过URL加载图片
     *
     * (String url: 图片URL
     * (ImageView imageView: 目标ImageView
     * (RequestOptions options: 请求选项，默认为fitCenterOptions
     */
    fun loadRaw(context: Context, url: String?, imageView: ImageView, options: RequestOptions = fitCenterOptions) {
        if (url.isNullOrEmpty()) return
        // Unlike loadUrl, url is loaded as given, with no host added.
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    /**
     * 用户图片选项
     * 使用ic_userimg资源作为占位符和错误图片，并按fitCenter缩放
     */
    val fitCenterOptions: RequestOptions by lazy {
        RequestOptions()
            .placeholder(R.drawable.ic_userimg)
            .error(R.drawable.ic_userimg)
            .fitCenter()
    }

    /**
     * 通过URL加载图片
     *
     * (String url: 图片URL
     * (ImageView imageView: 目标ImageView
     * (RequestOptions options: 请求选项，默认为defaultOptions
     */
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView, options: RequestOptions = defaultOptions) {
        if (url.isNullOrEmpty()) return
        Glide.with(context).load(url).apply(options).into(imageView)
    }


    /**
     * 尺寸配置选项工厂
     */
    object SizedOptionsFactory {
        /**
         * 创建指定尺寸的图片加载选项
         *
         * @param width 图片宽度（像素），为 WRAP_CONTENT 时宽度自适应
         * @param height 图片高度（像素），仅在宽度自适应时使用
         * @return 配置好的RequestOptions对象
         */

        fun createSizedOptions(width: Int, height: Int): RequestOptions {
            return RequestOptions().apply {
                placeholder(R.drawable.icon_default)

                // Only when width is WRAP_CONTENT is height used. Otherwise the image is forced
                // square: createSizedOptions(200, 50) gives 200×200.
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    // 宽度自适应，高度使用传入的值
                    override(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                } else {
                    // 宽高均使用传入的宽度
                    override(width)
                }
            }
        }
    }
}
