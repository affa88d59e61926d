/*
 * Builds OkHttp request bodies from Gson-serialized JSON, optionally wrapped under a "params" key.
 * It also builds multipart forms whose file parts get a media type guessed from the file
 * extension. toMultipartFiles reuses the wrapped JSON body as its first part. Extension matching
 * is case-sensitive, so "A.MP4" is not treated as video.
 */
package com.hm.river.mylibrary.net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object RequestBodyUtil {
    /**
     * @param files 文件集合，文件名同时作为对应的key
     * @param map 除文件外，其他数据集合
     * @return MultipartBody
     */
    fun toMultipartFiles(files: List<File>, map: Map<String, Any?>): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val body = toRequestBody(map)
        // This part is added without headers, so the JSON part carries no form field name.
        builder.addPart(body)
        files.forEach {
            // A name without a dot returns the whole name, which falls to the default case.
            val type = it.name.substringAfterLast(".")
            val part: MultipartBody.Part = when (type) {
                "avi", "mp4", "mpg", "wmv", "mpeg" -> MultipartBody.Part.createFormData(
                    it.name,
                    it.name,
                    it.asRequestBody("video/*".toMediaTypeOrNull())
                )
                else -> {
                    MultipartBody.Part.createFormData(
                        it.name,
                        it.name,
                        it.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
            }
            builder.addPart(part)
        }
        return builder.build()
    }

    fun toRequestBody(map: Map<String, Any?>): RequestBody {

        // Example: {"a":1} is sent as {"params":{"a":1}}.
        val parame = mapOf("params" to map)
        return Gson().toJson(parame).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun toRequestBody2(map: Map<String, Any?>): RequestBody {

        // Same as toRequestBody, but without the params wrapper.
        return Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * A Map argument resolves to the Map overload; both produce the same wrapped JSON.
     */
    fun toRequestBody(any: Any): RequestBody {

        val parame = mapOf("params" to any)
        return Gson().toJson(parame).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun toSingnFile(key: String, file: File): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val type = file.name.substringAfterLast(".")
        val filePart = when (type) {
            "jpg", "png", "jpeg" -> "image/*"
            "3gp", "flv", "mp4", "mpg", "wmv" -> "video/*"
            else -> "multipart/form-data"
        }
        val photo =
            MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(filePart.toMediaTypeOrNull()))
        builder.addPart(photo)
        return builder.build()
    }
}
