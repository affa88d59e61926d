/*
 * Fetches the type "1" list of GZServiceBean items from ServiceRepository. Each getServiceList
 * call sends a new request and returns its own LiveData, which is filled with postValue on
 * success.
 */
package com.garnorix.viewmodels.fragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.GZServiceBean
import app.net.request.ServiceRepository
import app.ui.base.BaseViewModel

class GZServiceListVM(savedStateHandle: SavedStateHandle, context: Context, var serviceRepo: ServiceRepository) : BaseViewModel() {

    fun getServiceList(): LiveData<List<GZServiceBean>> {
        val b = MutableLiveData<List<GZServiceBean>>()
        serviceRepo.getServiceList("1", object : OnDataBackService<List<GZServiceBean>>() {
            override fun onSuccess(t: List<GZServiceBean>) {
                b.postValue(t)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            // When the request fails, nothing is posted here. The returned LiveData stays empty
            // and loadStatus is unchanged; only a login timeout reaches loadStatus.
            override fun onFailed(error: String) {

            }
        })
        return b
    }

}
