/*
 * Scans codes in two ways: live, through an HMS RemoteView limited to a centered square, or from
 * one image picked from the gallery. Both paths go through handleScanResult. onCreate builds the
 * RemoteView, registers its result callback and adds it to the frame container, and each lifecycle
 * override forwards the matching callback to it. A decoded value containing "?id=" opens
 * ScanQRCodeLoginActivity with the text after that marker and closes this screen. The toolbar
 * buttons go back, toggle the flash, open the user's own code screen or pick an image.
 */
package com.garnorix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.garnorix.R
import com.garnorix.viewmodels.activity.QRCodeVM
import app.databinding.FrameLinearBinding
import app.inject.QRCodeBaseActivity
import app.util.DimensionUtils
import app.util.GlideImageEngine
import app.util.PictureSelectorHelper
import app.util.ImmersionBarHelper
import androidx.lifecycle.ViewModelProvider

class QRCodeActivity : QRCodeBaseActivity<FrameLinearBinding, QRCodeVM>(), View.OnClickListener {

    /**
     * Side of the scan box in dp; onCreate converts it to pixels.
     */
    private val scanBoxSize = 240F
    /**
     * Set in onCreate. The flash toggle and every lifecycle override assume it already exists.
     */
    lateinit var remoteView: RemoteView

    override fun getLayoutId() = R.layout.activity_qr_code

    // data binding variable id
    override fun getVariableId() = 7

    override fun createViewModel(): QRCodeVM = ViewModelProvider(this).get(QRCodeVM::class.java)


    override fun initView() {
        setupWindow()
        binding.also {
            it.ivGoBack.setOnClickListener(this)
            it.llFlashLight.setOnClickListener(this)
            it.llMyQRCode.setOnClickListener(this)
            it.llAlbum.setOnClickListener(this)
        }


    }

    // Immersive status bar is applied here, so no status bar color is returned
    override fun getStatusBarColor(): Int {
        ImmersionBarHelper.createImmersionBar(this).init()
        return -1
    }

    /**
     * 点击
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivGoBack -> finish()

            //闪光灯
            R.id.llFlashLight -> {
                // Toggles the flash of the camera driven by remoteView.
                remoteView.switchLight()
            }

            //我的二维码
            R.id.llMyQRCode -> {
                startActivity(Intent(this@QRCodeActivity, MyQRCodeActivity::class.java))
            }

            //打开相册
            R.id.llAlbum -> {
                openAlbum()
            }
        }
    }

    private fun openAlbum() {

        // Opens the gallery for images only, allowing at most one selection.
        PictureSelector.create(this@QRCodeActivity)
            .openGallery(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .maxSelectNum(1)
            .imageEngine(GlideImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Only the first selected file is decoded. Its bitmap is read through the
                    // content resolver and scanned in photo mode, and a null decode result is
                    // ignored.
                    val file = PictureSelectorHelper.toFileMap(result).values.first()
                    val uri = Uri.fromFile(file)
                    val bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri)
                    // Call decodeWithBitmap to pass the selected image as the bitmap parameter.
                    ScanUtil.decodeWithBitmap(
                        this@QRCodeActivity,
                        bitmap, HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    )
                        ?.let { handleScanResult(it) }
                }

                // Cancelling the picker leaves the live scanner running unchanged.
                override fun onCancel() {

                }
            })

    }

    fun vibrateDevice() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)
    }

    private fun handleScanResult(scans: Array<HmsScan>) {
        // Only the first detected code is used, and only if its value is non-empty. It is logged
        // and the device vibrates for 500 ms before the value is checked for a login code.
        if (scans.isNotEmpty() && scans[0].originalValue.isNotEmpty()) {
            Log.d("xxx", scans[0].originalValue)
            vibrateDevice()
            if (scans[0].originalValue.contains("?id=")) {
                // The value is split at every "?id=" and the piece after the first marker is
                // passed on, so "login?id=abc" yields "abc". Values without the marker leave the
                // scanner open.
                var array = scans[0].originalValue.split("?id=")
                val intent = Intent(this, ScanQRCodeLoginActivity::class.java)
                intent.putExtra("qrCode", array[1])
                startActivity(intent)
                finish()

            }
        }
    }


    /**
     * Customize the scanning box and set the size to 240*240 dp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dm = this.getResources().getDisplayMetrics()

        val width = dm.widthPixels
        val height = dm.heightPixels
        // Shadows the dp field with its pixel size. For example, a 1080 by 2340 px screen and a
        // 720 px box give left 180, right 900, top 810 and bottom 1530.
        val scanBoxSize = DimensionUtils.dpToPx(this.scanBoxSize)
        val mScanBoundingBox = Rect()
        mScanBoundingBox.left = width / 2 - scanBoxSize / 2
        mScanBoundingBox.right = width / 2 + scanBoxSize / 2

        mScanBoundingBox.top = height / 2 - scanBoxSize / 2
        mScanBoundingBox.bottom = height / 2 + scanBoxSize / 2
        // ALL_SCAN_TYPE accepts every format the kit recognises, while the bounding box limits
        // where the camera frame is scanned.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(mScanBoundingBox).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // Subscribe to the scanning result callback event.
        remoteView!!.setOnResultCallback(OnResultCallback { result ->
            if (result != null) {
                handleScanResult(result)
            }
        })
        // Load lifecycle management of the customized scanning view.
        remoteView!!.onCreate(savedInstanceState)
        var params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The camera view fills the whole container.
        this.binding.mFrameContainer.addView(remoteView, params)
    }

    // Manage the lifecycle of the scanning view.
    override fun onStart() {
        super.onStart()
        remoteView!!.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView!!.onResume()

    }

    override fun onPause() {
        super.onPause()
        remoteView!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView!!.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView!!.onStop()
    }

}
