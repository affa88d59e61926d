/*
 * Callback contract for a request: subscription, success with data, failure message, login timeout
 * and completion.
 */
package com.hm.river.mylibrary.net

import io.reactivex.rxjava3.disposables.Disposable

interface OnDataCallback<T> {
    fun onSubscribe(disposable: Disposable?)
    fun onSubscribe()
    fun onSuccess(data: T)
    fun onFailed(message: String)
    fun loginTimeout()
    fun onComplete()
}
