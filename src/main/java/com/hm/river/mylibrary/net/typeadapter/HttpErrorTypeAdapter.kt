package com.hm.river.mylibrary.net.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.hm.river.mylibrary.bean.HttpErrorBean
import java.lang.reflect.Type

/**
 * 自定义类型修改
 */
class HttpErrorTypeAdapter() : JsonDeserializer<HttpErrorBean> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): HttpErrorBean {
        if (json != null && json.isJsonObject) {
            // json返回数据类型为data: {}时，代码会走到这里
            return Gson().fromJson(json, type)
        } else if (json != null && json.isJsonArray) {
            // json返回数据类型为data: []时，代码会走到这里
            val jsonObject = json.asJsonArray[0].asJsonObject
            val data = jsonObject["data"].asJsonObject["errorMsg"]
            val msg = data.asString
            val msgCode = jsonObject["msgCode"].asInt
            return HttpErrorBean(msg, msgCode, "", "")
        }

        return HttpErrorBean("", -1, "", "")
    }
}
