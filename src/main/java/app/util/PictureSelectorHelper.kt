/*
 * Bridges PictureSelector's LocalMedia results to plain files and opens the library's own external
 * previewer. toFileMap turns a selection into a map keyed by file name, and openPreview shows a
 * list starting at a given index.
 */
package app.util

import android.app.Activity
import android.os.Build
import com.garnorix.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * PictureSelector工具类
 */
object PictureSelectorHelper {

    /**
     * LocalMedia转File
     *
     * @param list LocalMedia列表
     * @return 图片名与文件的映射，key为文件名
     */
    fun toFileMap(list:List<LocalMedia>?):Map<String,File>{
        // A null or empty list gives an empty map. Entries with the same file name overwrite, so
        // the later one wins.
        val fileMap = mutableMapOf<String, File>()
        list?.forEach {
            // On API 29 and above, androidQToPath is used instead of path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上使用 androidQToPath
                fileMap[it.fileName] = File(it.androidQToPath)
            } else {
                fileMap[it.fileName] = File(it.path)
            }
        }
        return fileMap
    }

    /**
     * 预览图片或视频
     *
     * @param activity 当前Activity
     * @param selectList 要预览的媒体文件列表
     * @param position 当前预览的位置
     */
    fun openPreview(
        activity: Activity,
        selectList: List<LocalMedia>,
        position: Int
    ) {
        // position indexes into selectList. The preview uses the app theme, disables downloading
        // and loads images through GlideImageEngine.
        PictureSelector.create(activity)
            .themeStyle(R.style.PictureSelectorStyle)
            .isNotPreviewDownload(true)
            .imageEngine(GlideImageEngine)
            .openExternalPreview(position, selectList)
    }
}
