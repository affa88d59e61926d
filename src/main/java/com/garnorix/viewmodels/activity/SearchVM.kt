/*
 * Runs one page of a keyword search through LenovoRepository. The UI writes keyWord and page, and
 * each searchLenovo call hands back a new LiveData that receives the records once the answer
 * arrives.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.LenRecord
import com.garnorix.bean.LenovoBean
import app.net.request.LenovoRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData

class SearchVM ( savedStateHandle: SavedStateHandle, private val searchRepo: LenovoRepository) : BaseViewModel() {
    /**
     * Starts as an empty string and not null, so the !! in searchLenovo holds unless a null is
     * written here.
     */
    val keyWord = MutableLiveData("")
    /**
     * Sent unchanged with each search; nothing in this class moves it forward.
     */
    var page = 1

    /**
     * Each call returns a new LiveData. On failure or login timeout it never gets a value.
     */
    fun searchLenovo(): LiveData<List<LenRecord>> {
        val result = MutableLiveData<List<LenRecord>>()
        searchRepo.searchLenovo(keyWord.value!!, page, object : OnDataBackService<LenovoBean>() {
            override fun onSuccess( bean: LenovoBean) {
                result.postValue(bean.records)
            }

            override fun onFailed( msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return result
    }
}
