/*
 * Drives a splash-screen countdown. startCountdown ticks once per second and rewrites skipLabel
 * with the seconds left. It sets finishStatus to 1 on the last tick, and onSkipClick sets the same
 * value at once. The caller observes finishStatus to leave the screen.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData

import app.net.request.AppRepository
import app.net.request.PickerHelper
import app.ui.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class BootVM(
        savedStateHandle: SavedStateHandle,
        context: Context,
        bootRepo: AppRepository,
        seleRepo: PickerHelper
) : BaseViewModel() {

    private var countdownSeconds: Long = 2 //秒
    private val skipText = "跳过"
    /**
     * The starting label has two spaces before the count, while tick updates write none, so the
     * spacing changes at the first tick.
     */
    var skipLabel = MutableLiveData("$skipText  $countdownSeconds")

    private var countdownDisposable: Disposable? = null//倒数计时
    var finishStatus = MutableLiveData<Int>()

    /**
     * Does not dispose the countdown, so finishStatus can be set to 1 again on the last tick;
     * observers must handle a repeated 1.
     */
    fun onSkipClick(view: View) {
        println("------- 跳过广告")
        finishStatus.value = 1
    }

    fun startCountdown(): LiveData<Int> {
        // intervalRange(0, 2, 0, 1s) emits 0 right away and 1 after a second, giving labels "跳过2"
        // then "跳过1". At it == 1 the subscription is disposed and finishing happens about one
        // second after start.
        countdownDisposable = Observable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
            skipLabel.value = skipText + (countdownSeconds - it)
            if (it == countdownSeconds - 1L) {
                countdownDisposable?.dispose()
                finishStatus.value = 1
            }
        }
        return finishStatus
    }

}
