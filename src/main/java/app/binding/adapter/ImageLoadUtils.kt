/*
 * Data-binding adapters that load images into ImageViews through ImageLoader or Glide, always with
 * the application context rather than the view's. The source and avatar adapters share one rule: a
 * string that java.net.URL cannot parse is treated as a relative path and prefixed with
 * Constants.imageBaseUrl.
 */
package app.binding.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.util.ImageLoader
import app.util2.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garnorix.MyAppcation
import com.garnorix.R
import java.net.MalformedURLException
import java.net.URL

/**
 * 图片加载工具类
 * 包含头像加载、图片显示等功能
 */
object ImageLoadUtils {
    
    /**
     * 加载图片
     */
    @JvmStatic
    @BindingAdapter("setRoundImage")
    fun setRoundImage(imageView: ImageView, personalImage: String?) {
        // A null or empty path skips loading, so the view keeps whatever image it already shows.
        if (!personalImage.isNullOrEmpty()) {
            ImageLoader.loadImage(MyAppcation.instance.applicationContext,personalImage,imageView)
        }
    }

    /**
     * 设置图片，相对地址时补全图片域名
     */
    @JvmStatic
    @BindingAdapter("setImageSource")
    fun setImageSource(imageView:ImageView,urlImage:String?){
        if (!urlImage.isNullOrEmpty()){
            var imageUrl = urlImage
            try {
                URL(urlImage)
            } catch (ex: MalformedURLException) {
                imageUrl = Constants.imageBaseUrl + urlImage
            }
            val requestOptions = RequestOptions().placeholder(R.drawable.place_holder_rect)
            ImageLoader.loadImage(MyAppcation.instance.applicationContext,imageUrl,imageView,requestOptions)
        }
    }
    
    /**
     * 设置头像图片，地址为空时显示默认头像
     */
    @JvmStatic
    @BindingAdapter("avatarUrl")
    fun avatarUrl(imageView: ImageView, url:String?) {
        if (!url.isNullOrEmpty()){
            var imageUrl = url
            try {
                URL(url)
            } catch (ex: MalformedURLException) {
                imageUrl = Constants.imageBaseUrl + url
            }
            // Avatars go through loadRaw and get no RequestOptions, so the rect placeholder used
            // by setImageSource does not apply.
            ImageLoader.loadRaw(MyAppcation.instance.applicationContext,imageUrl,imageView)
        } else {
            // 空URL时使用Glide加载默认图片
            Glide.with(MyAppcation.instance.applicationContext).load(R.drawable.ic_userimg).into(imageView)
        }
    }
}
