package app.util2

import java.io.File
import java.util.Locale

object  FileMimeTypes{

    /**
     * @param f
     * @return String
     */
    fun getMimeType(f: File): String {
        // Falls back to the wildcard type when the extension is unknown.
        var type = "*/*"
        val fName = f.name
        // 取得扩展名
        val end = fName.substring(fName.lastIndexOf(".") + 1, fName.length).lowercase(Locale.getDefault())
        when (end) {
            "3gp", "mp4" -> type = "video/*"
            "jpg", "gif", "png", "jpeg", "bmp" -> type = "image/*"
            "apk" -> type = "application/vnd.android.package-archive"
            "doc" -> type = "application/msword"
            "docx" -> type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "exe" -> type = "application/octet-stream"
            "tgz" -> type = "application/x-compressed"
            "txt" -> type = "text/plain"
            "tar" -> type = "application/x-tar"
            "mpga", "mp3", "m4a" -> type = "audio/*"
            "log", "xml" -> type = "text/plain"
            "mov" -> type = "video/*"
            "mid" -> type = "audio/*"
            "mpg4" -> type = "video/*"
            "ogg" -> type = "audio/*"
            "pdf" -> type = "application/pdf"
            "ppt" -> type = "application/vnd.ms-powerpoint"
            "pptx" -> type = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "wav" -> type = ("audio/*")
            "xls" -> type = "application/vnd.ms-excel"
            "xlsx" -> type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "xmf" -> type = "audio/*"
            "zip" -> type = "application/x-zip-compressed"
            else -> type = "*/*"
        }
        return type
    }
}
