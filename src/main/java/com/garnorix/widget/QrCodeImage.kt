/*
 * An image view shows a fixed QR code drawable. On a long press it asks for storage read and write
 * permission, then saves the drawable it currently shows through FileIoUtils. A toast reports the
 * outcome.
 */
package com.garnorix.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import app.util.FileIoUtils
import app.util.ToastUtils2
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import com.garnorix.R

class QrCodeImage : AppCompatImageView, View.OnLongClickListener {

    /**
     * The view can only be built with attributes, as happens during XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setImageResource(R.mipmap.bg_login_buttom_qrcode)
        setOnLongClickListener(this)
    }

    /**
     * Created on the first long press; the context must be a FragmentActivity.
     */
    private val rxPermissions: RxPermissions by lazy {
        RxPermissions(context as FragmentActivity)
    }

    override fun onLongClick(v: View?): Boolean {
        // Requesting several permissions emits a single Boolean that is true only when all of them
        // are granted.
        rxPermissions.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ).subscribe(object : Consumer<Boolean> {
            override fun accept(granted: Boolean) {
                if (granted) {
                    val bitmap = (this@QrCodeImage.drawable).toBitmap()
                    val id = FileIoUtils.saveBitmap(context, bitmap, "示例二维码")
                    // saveBitmap signals failure with -1, and any other value counts as saved.
                    if (id == -1) {
                        ToastUtils2.showToast(context, "保存失败")
                    } else {
                        ToastUtils2.showToast(context, "保存成功，请到相册查看")
                    }
                } else {
                    ToastUtils2.showToast(context, "图片保存需要您的文件读写权限")
                }
            }
        })
        // Returning true consumes the long press.
        return true
    }
}
