package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.LenRecord
import com.garnorix.bean.LenovoBean
import app.net.request.LenovoRepository
import app.ui.base.BaseViewModel
import f.t.a0
import f.t.v

class SearchVM ( savedStateHandle: a0, private val searchRepo: LenovoRepository) : BaseViewModel() {
    val keyWord = v("")
    var page = 1

    /**
     * Each call returns a new LiveData, so observers of an earlier call never get later results.
     */
    fun searchLenovo(): LiveData<List<LenRecord>> {
        val result = v<List<LenRecord>>()
        // Throws if keyWord holds null; it starts as an empty string.
        searchRepo.searchLenovo(keyWord.e()!!, page, object : OnDataBackService<LenovoBean>() {
            override fun onSuccess( bean: LenovoBean) {
                result.j(bean.records)
            }

            // On failure the returned LiveData is never set.
            override fun onFailed( msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return result
    }
}
