/*
 * Asks VersionApi for the update notice and gives the caller a LiveData that receives 1 from
 * onComplete. The notice string itself is not stored anywhere.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.LiveData
import com.hm.river.mylibrary.net.OnDataBackService
import app.net.request.VersionApi
import app.ui.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData

class SettingVM( savedStateHandle: SavedStateHandle, context: Context, private val settingRepo: VersionApi) : BaseViewModel() {
    fun loadSettings(): LiveData<Int> {
        val result = MutableLiveData<Int>()
        // The LiveData is new for each call and is written only by this callback.
        settingRepo.fetchUpdateNotice(SettingLoadCallback(result))
        return result
    }

    private class SettingLoadCallback (private val result: MutableLiveData<Int>) : OnDataBackService<String>() {

        override fun onSuccess(okResponse: String) {}

        override fun onFailed(string: String) {}

        /**
         * The only callback that writes to result, posting 1. super.onComplete runs first.
         */
        override fun onComplete() {
            super.onComplete()
            result.postValue(1)
        }

        override fun loginTimeout() {}

    }
}
