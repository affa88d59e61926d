package com.hm.river.mylibrary.net

/**
 *
 * 服务请求响应数据封装类，功能类似 BaseResponse<T>
 *
 */
data class MyBaseResource<T>(val data: T?, var code: Int, var msg: String)
