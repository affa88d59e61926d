/*
 * Shows the user's invite card, with profile data, skill labels and sharing buttons, and can save
 * a rendered copy of that card as a PNG. initData fills binding.user and labelAdapter from the
 * view model's LiveData. onClick sends each button to either a sharedThirdVM share call or
 * saveQRCodeImage. Saving reads that same loaded state, so a card saved before the data arrives
 * holds only the QR code and any labels already set.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.util.ImageLoader
import app.util.ToastUtils2
import app.databinding.MyQRCodeBinding
import app.inject.MyQRCodeActivityInjector2
import app.util2.ApiUrls
import app.util2.QrCodeGenerator
import com.luck.picture.lib.tools.ScreenUtils
import com.garnorix.R
import com.garnorix.adapter.LabelAdapter
import com.garnorix.viewmodels.activity.MyQRCodeVM
import com.garnorix.viewmodels.fragment.SharedThirdVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

@AndroidEntryPoint
class MyQRCodeActivity : MyQRCodeActivityInjector2<MyQRCodeBinding, MyQRCodeVM>(), View.OnClickListener {
    /**
     * Obtained through the activity-scoped viewModels delegate, so the share calls act on one
     * instance for the life of this screen.
     */
    val sharedThirdVM by viewModels<SharedThirdVM>()
    val shareTitle = "EHS邀请函"
    val shareContent = "慧学，发现更多安全知识和经验。诚邀您加入！"

    /**
     * One adapter instance serves both the on-screen label row and the off-screen card built in
     * saveQRCodeImage, so labels set in initData appear in both.
     */
    @Inject
    lateinit var labelAdapter: LabelAdapter

    override fun getLayoutId() = R.layout.activity_my_qrcode


    override fun getVariableId() = 7

    override fun getStatusBarColor() = R.color.c_f8f8f8

    override fun createViewModel() = ViewModelProvider(this).get(MyQRCodeVM::class.java)

    override fun initView() {
        initToolbar()
        binding.apply {
            rvLabel.layoutManager = LinearLayoutManager(this@MyQRCodeActivity, LinearLayoutManager.HORIZONTAL, false)
            rvLabel.adapter = labelAdapter

            // Every clickable view uses this activity as its listener, and onClick tells them
            // apart by view id.
            ivClose.setOnClickListener(this@MyQRCodeActivity)
            llShareWx.setOnClickListener(this@MyQRCodeActivity)
            llShareWxFriend.setOnClickListener(this@MyQRCodeActivity)
            llShareQQ.setOnClickListener(this@MyQRCodeActivity)
            llSaveImage.setOnClickListener(this@MyQRCodeActivity)
        }
    }

    override fun initData() {
        super.initData()
        // Each emission replaces the bound user and the label list. For example, goodField "a,,b,"
        // splits to ["a", "", "b", ""], and the empty filter leaves ["a", "b"].
        viewModel.loadInviteUserInfo().observe(this) {
            binding.user = it
            val list = it.goodField.split(",").filter { it.isNotEmpty() }
            labelAdapter.setList(list)
        }
        viewModel.loadPoints()
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                finish()
            }

            R.id.llShareWx -> {
                // The two share branches that use shareToWeChat pass the same URL, title and
                // content, and differ only in the last argument, 0 here and 1 below.
                sharedThirdVM.shareToWeChat(ApiUrls.loginUrl, shareTitle, shareContent, 0)
            }

            R.id.llShareWxFriend -> {
                sharedThirdVM.shareToWeChat(ApiUrls.loginUrl, shareTitle, shareContent, 1)
            }

            R.id.llShareQQ -> {
                sharedThirdVM.shareToQQ(ApiUrls.loginUrl, shareTitle, shareContent)
            }

            R.id.llSaveImage -> {
                saveQRCodeImage()
            }
        }
    }

    /**
     * Inflates a separate card layout that is never attached to a window, fills it, renders it to
     * a bitmap, writes a PNG to internal storage and registers it with the media store. All of
     * this runs on the calling thread.
     */
    fun saveQRCodeImage() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_my_qrcode, null, false).apply {
            val ivQRCode = findViewById<ImageView>(R.id.ivQRCode)
            val ivPhoto = findViewById<ImageView>(R.id.ivPhoto)
            val tvUserName = findViewById<TextView>(R.id.tvUserName)
            val tvIntroduce = findViewById<TextView>(R.id.tvIntroduce)

            val tvInviteCount = findViewById<TextView>(R.id.tvInviteCount)
            val tvFansCount = findViewById<TextView>(R.id.tvFansCount)
            val tvVisitorCount = findViewById<TextView>(R.id.tvVisitorCount)

            //二维码
            ivQRCode.setImageBitmap(QrCodeGenerator.createQrCode(ApiUrls.loginUrl, DimensionUtils.dpToPx(80f), DimensionUtils.dpToPx(80f)))
            // If no user has been observed yet, the text views keep their layout defaults.
            binding.user?.let { user ->
                ImageLoader.loadImage(this@MyQRCodeActivity, user.photo ?: "", ivPhoto)
                tvUserName.text = user.nickName
                tvIntroduce.text = user.introduce

                // This reads the LiveData's current value, which is null if nothing has been
                // posted yet.
                tvInviteCount.text = viewModel.totalObjects.value
                tvFansCount.text = user.fansNum
                tvVisitorCount.text = user.visitorNum
            }

            val rvLabel = findViewById<RecyclerView>(R.id.rvLabel)
            rvLabel.layoutManager = LinearLayoutManager(this@MyQRCodeActivity, LinearLayoutManager.HORIZONTAL, false)
            rvLabel.adapter = labelAdapter
        }

        // 获取屏幕的宽高
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // The view is measured at exactly screen width and at most screen height, then laid out at
        // its measured size. For example, on a 1080x2340 screen, content 1500px tall gives a
        // 1080x1500 bitmap.
        view.layout(0, 0, screenWidth, screenHeight)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with white first keeps transparent parts of the layout white in the PNG.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)

        val filesDir = this.filesDir // 获取内部存储空间的路径
        val path = filesDir.path
        // Files go under filesDir/img, and the directory is created on first save.
        val appDir = File(path, "img")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        //根据当前的时间生成相册的名字
        val fileName = System.currentTimeMillis().toString() + ".png"
        // The name is epoch milliseconds plus ".png", so each save makes a new file rather than
        // overwriting.
        val file = File(appDir, fileName)
        val outputStream: OutputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        // Recycling is safe only after compress has finished, and the bitmap must not be drawn
        // after this.
        bitmap.recycle()
        //通知相册更新
        MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, fileName, null)
        val uri = Uri.fromFile(file)
        this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

        // Reached only if none of the steps above threw.
        ToastUtils2.showToast(this, "二维码名片已保存至相册")
    }

}
