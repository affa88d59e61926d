/*
 * Fetches one page of exchange records at a time, using currentPage and pageSize from
 * BaseViewModel, and returns them in a new LiveData on each call.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ExchangeRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.ExchangeBean
import com.garnorix.bean.ExchangeRecord

class ExRecordVM(savedStateHandle: SavedStateHandle, exRecordRepo: ExchangeRequest) :
    BaseViewModel() {
    var repository = exRecordRepo

    /**
     * Call again after changing currentPage to fetch another page. Each call makes its own
     * LiveData, so earlier observers do not receive later pages.
     */
    fun loadExchangeRecords(): LiveData<List<ExchangeRecord>> {
        val data = MutableLiveData<List<ExchangeRecord>>()
        repository.getExchangeList(
            currentPage, pageSize, object : OnDataBackService<ExchangeBean>() {
                override fun onSuccess(t: ExchangeBean) {
                    // Records the server's total before posting the page, so the base class's page
                    // count matches the list just received.
                    calculatePages(pageSize, t.total)
                    data.postValue(t.records)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                }
            }
        )
        return data
    }
}
