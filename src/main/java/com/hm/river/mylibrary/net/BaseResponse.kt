/*
 * Generic response envelope; errorCode defaults to -1, which MyBaseObserver reports as busy.
 */
package com.hm.river.mylibrary.net

class BaseResponse<T> {
    var data: T? = null
    var status: Boolean = false
    var errorCode: Int = -1
    var errorMessage: String = ""
}
