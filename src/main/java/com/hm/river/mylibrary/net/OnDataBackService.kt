/*
 * Base callback that stubs both onSubscribe overloads and onComplete, leaving the result callbacks
 * to subclasses.
 */
package com.hm.river.mylibrary.net

import io.reactivex.rxjava3.disposables.Disposable

abstract class OnDataBackService<T> : OnDataCallback<T> {
    override fun onSubscribe() {
    }

    override fun onSubscribe(d: Disposable?) {
    }

    override fun onComplete() {
    }
}
