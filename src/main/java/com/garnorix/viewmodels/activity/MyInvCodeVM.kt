/*
 * Fetches the current user's profile and turns given text into a QR code bitmap. Both results come
 * back through a LiveData created for that call.
 */
package com.garnorix.viewmodels.activity

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import app.util2.QrCodeGenerator
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.UserBean
import kotlinx.coroutines.launch

class MyInvCodeVM(
    savedStateHandle: SavedStateHandle,
    private val myInfoRepo: UserInfoApi2
) : BaseViewModel() {

    fun loadUserInfo(): LiveData<UserBean> {
        val saveData = MutableLiveData<UserBean>()
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(t: UserBean) {
                // Set only on success; a login timeout goes to loadStatus, and other failures
                // leave the LiveData empty.
                saveData.value = t
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
        return saveData
    }

    fun takeQR(content: String, w: Int, h: Int): LiveData<Bitmap?> {
        val saveData = MutableLiveData<Bitmap?>()
        // The coroutine starts on viewModelScope's main dispatcher, which allows setValue here,
        // and is cancelled if the ViewModel is cleared first; a null from createQrCode is passed
        // on as null.
        viewModelScope.launch {
            val bitmap = QrCodeGenerator.createQrCode(content, w, h)
            saveData.value = bitmap
        }
        return saveData
    }


}
