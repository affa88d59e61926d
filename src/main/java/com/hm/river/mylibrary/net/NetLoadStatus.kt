/*
 * Load-state enum; each entry is a singleton, so its message fields are shared across the whole
 * app.
 */
package com.hm.river.mylibrary.net

enum class NetLoadStatus {
    SUCCESS, ERROR, TOAST, LOADING, COMPLETE, EMPTY, NOMOREDATA, LOGINTIMEOUT;

    var errorMsg: String = ""
    var toastMsg: String = ""

}
