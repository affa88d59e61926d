/*
 * Groups file helpers for the app's private storage, assets and the device image gallery. The
 * cache helpers work as a set: getTotalCacheSize sums cacheDir and filesDir through the recursive
 * getFolderSize, formatFileSize turns that byte count into a readable label, and
 * deleteTotalCacheSize removes the same two directories. saveBitmap writes a JPEG, either through
 * a MediaStore entry or as a direct file depending on the platform version, and reports the
 * outcome as 0 or -1.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object FileIoUtils {
    /**
     * 删除缓存
     */
    fun deleteTotalCacheSize(context: Context) {
        // runBlocking makes the caller wait until both directories are deleted, while the deletion
        // itself runs on the IO dispatcher.
        runBlocking {
            coroutineScope {
                withContext(Dispatchers.IO) {
                    context.cacheDir.deleteRecursively()
                    context.filesDir.deleteRecursively()
                }
            }
        }
    }
    
    fun readAssetFile(context: Context, fileName: String): String {
        var `is`: InputStream? = null
        try {
            `is` = context.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read, and the bytes are
            // decoded as UTF-8. On an IOException the method falls through to return an empty
            // string.
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            return String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
        }
        return ""
    }
    
    /**
     * 获取目录下所有文件大小
     *
     * @param folderPath :路径
     */
    fun getFolderSize(folderPath: File?): Long {
        // A null folder counts as empty.
        if (null == folderPath) {
            return 0
        }
        var sumSize: Long = 0
        try {
            // If listFiles gives null, for example for a plain file or an unreadable path, the
            // exception is caught and the sum collected so far is returned.
            val fileList = folderPath.listFiles()
            for (i in fileList.indices) {
                // Subdirectories recurse, so the total covers the length of every nested file.
                sumSize += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sumSize
    }
    
    /**
     * Divides by 1024 per step and stops at the first unit whose value is below 1024. KB and GB
     * keep two decimals and MB keeps one, rounded half up, so 1,572,864 bytes gives 1.5MB and 512
     * bytes gives 512.0Byte.
     */
    fun formatFileSize(fileByteSize: Double): String {
        val k = 1024.0

        val bc1 = fileByteSize / k
        if (bc1 < 1) {
            return "${fileByteSize}Byte"
        }
        val bc2 = bc1 / k
        if (bc2 < 1) {
            // Going through toString rounds the double's decimal text rather than its exact binary
            // value.
            return BigDecimal(bc1.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val bc3 = bc2 / k
        if (bc3 < 1) {
            return BigDecimal(bc2.toString()).setScale(1, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        val bc4 = bc3 / k
        if (bc4 < 1) {
            return BigDecimal(bc3.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(bc4).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }
    
    /**
     * 获取缓存大小
     *
     * @param context :上下文
     */
    fun getTotalCacheSize(context: Context): Long {
        var cacheSize: Long = 0
        try {
            // Both directories are summed here because deleteTotalCacheSize clears exactly these
            // two.
            cacheSize = getFolderSize(context.cacheDir) + getFolderSize(context.filesDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheSize
    }
    
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Int {
        try {
            // From Android Q on, the target is the app-specific DCIM folder, and external storage
            // must be mounted. Earlier versions use the shared public DCIM folder.
            val directory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                    return -1
                }
                context.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            }
            val file = File(directory, fileName)
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                // On Q and later, the JPEG is streamed at quality 90 into a new MediaStore entry
                // placed under the relative DCIM path.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                uri?.let {
                    val outputStream = context.contentResolver.openOutputStream(it)
                    outputStream?.let { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        stream.flush()
                        stream.close()
                    }
                }
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.DIRECTORY_DCIM)
                // Before Q, the bitmap is inserted into the gallery by insertImage and is also
                // written as a JPEG file in the public DCIM folder.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    bitmap,
                    fileName,
                    null
                )
                // An older file of that name is deleted before the stream creates the new one.
                if (file.exists()) {
                    file.delete()
                } else {
                    file.createNewFile()
                }
                val stream = FileOutputStream(file)
                val format = Bitmap.CompressFormat.JPEG
                val quality = 90
                bitmap.compress(format, quality, stream)
                stream.flush()
                stream.close()
            }
            // Reaching this line returns 0. Any exception above is logged, and the method returns
            // -1.
            return 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }
}
