package app.util2

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Renders text as a black-on-white QR bitmap of exactly width by height pixels.
 */
object QrCodeGenerator {

    /**
     * 创建二维码
     * @param content 要生成的二维码内容
     * @param width 二维码图片宽度
     * @param height 二维码图片高度
     * @return 二维码 Bitmap 对象
     */
    fun createQrCode(content: String, width: Int, height: Int): Bitmap {
        // 生成二维码时的编码提示
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",      // 编码方式
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.Q,  // 容错级别
            EncodeHintType.MARGIN to 1                   // 边距调整
        )

        // 使用 QRCodeWriter 生成二维码
        val qrCodeWriter = QRCodeWriter()
        // Level Q tolerates roughly a quarter of damaged codewords; a margin of 1 module keeps the
        // quiet zone small.
        val bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)

        // 将 BitMatrix 转换为 Bitmap
        val pixels = IntArray(width * height)
        // Row-major fill: pixel (x, y) is stored at y * width + x, e.g. (3, 2) at width 100 is
        // index 203.
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }

        // 创建 Bitmap 对象并返回
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Stride equals width because the pixel array has no row padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
