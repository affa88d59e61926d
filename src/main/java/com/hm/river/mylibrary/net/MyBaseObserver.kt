/*
 * Adapts an RxJava Observer of BaseResponse into subclass callbacks, so subclasses implement only
 * onSuccess, onFailed and loginTimeout. onNext routes by errorCode and onError routes by exception
 * type. Subscription and completion are ignored, so the Disposable is never kept. Code 103 posts
 * an AccountDisabledEvent on the default EventBus.
 */
package com.hm.river.mylibrary.net

import android.util.Log
import com.google.gson.JsonParseException
import app.model.event.AccountDisabledEvent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.net.SocketTimeoutException

abstract class MyBaseObserver<T> : Observer<BaseResponse<T>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable?) {
    }

    abstract fun onSuccess(data: T)

    abstract fun onFailed(message: String)
    abstract fun loginTimeout()

    private fun accountsDisabled() {
        EventBus.getDefault().post(AccountDisabledEvent())
    }

    override fun onError(e: Throwable?) {
        when (e) {
            is HttpException -> {
                // The HTTP status becomes the message; for example, a 404 reply gives "404".
                onFailed(e.code().toString())
            }
            is JsonParseException -> {
                e.printStackTrace()
                onFailed("0x001")
            }
            is SocketTimeoutException -> {
                onFailed("网络连接超时")
            }
            else -> {
                Log.d(" -------------其他异常", "")
                e?.printStackTrace()
                onFailed(e?.message ?: "other_error")
            }
        }
    }

    override fun onNext(response: BaseResponse<T>?) {
        // Exceptions from any branch, including those thrown by subclass callbacks such as
        // onSuccess, end in onFailed with the fallback text.
        try {
            // A null response gives a null subject, so it falls to else and its fallback message.
            when (response?.errorCode) {

                0 -> {
                    onSuccess(response.data ?: "" as T)
                }
                101 -> {
                    onFailed("解析失败")
                }
                102 -> {
                    loginTimeout()
                }
                103 -> {

                    // Neither onFailed nor loginTimeout is called here; only the event is posted.
                    accountsDisabled()
                }
                500 -> {
                    onFailed(response.errorMessage ?: "系统错误")
                }
                -1 -> {
                    onFailed("系统繁忙")
                }
                else -> {
                    onFailed(response?.errorMessage ?: "网络不通畅")
                }
            }
        } catch (e: Exception) {
            onFailed("网络不通畅x")
        }


    }

}
