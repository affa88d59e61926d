/*
 * Fetches a single service record by id and posts it to a new LiveData per call. A login timeout
 * is reported through loadStatus; other failures post nothing, so the result stays empty.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ServiceRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.GZServiceBean
import androidx.lifecycle.MutableLiveData

class GZServiceDetailVM(
    savedStateHandle: SavedStateHandle, context: Context, private val serviceRepo: ServiceRepository
) : BaseViewModel() {

    fun loadServiceDetail(id: String): LiveData<GZServiceBean> {
        val result = MutableLiveData<GZServiceBean>()
        serviceRepo.getServiceDetail(id, object : OnDataBackService<GZServiceBean>() {
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {

            }

            override fun onSuccess(t: GZServiceBean) {
                result.postValue(t)
            }

        })
        return result
    }

}
