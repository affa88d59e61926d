package com.hm.river.mylibrary.net

import i.a.a.c.Disposable

/**
 * Two onSubscribe overloads exist, one with the disposable and one without.
 */
interface OnDataCallback<T> {
    fun onSubscribe(disposable: Disposable?)
    fun onSubscribe()
    fun onSuccess(data: T)
    fun onFailed(message: String)
    fun loginTimeout()
    fun onComplete()
}
