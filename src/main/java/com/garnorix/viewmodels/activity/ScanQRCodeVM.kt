/*
 * Sends a scanned QR code string through qrLogin and reports the outcome as a Boolean LiveData.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.UserService
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService

class ScanQRCodeVM(savedStateHandle: SavedStateHandle, private var loginRepo: UserService) :
    BaseViewModel() {

    fun scanLogin(qrCode: String): LiveData<Boolean> {
        val scanLoginResult = MutableLiveData<Boolean>()

        // Success posts true and failure posts false. A login timeout posts nothing to the result
        // and is reported through loadStatus instead, so observers of the result alone never see
        // it.
        loginRepo.qrLogin(qrCode, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                scanLoginResult.postValue(true)
            }

            override fun onFailed(error: String) {
                scanLoginResult.postValue(false)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return scanLoginResult
    }
}
