/*
 * Loads one page of invitation records for the page held by the base view model, updating paging
 * from the reported total and reporting a login timeout through loadStatus.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.InvRecordRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.InvRecord
import com.garnorix.bean.InvRecordBean

class InvRecordVM(
    savedStateHandle: SavedStateHandle,
    private val invRecordRepo: InvRecordRepository
) : BaseViewModel() {
    /**
     * Each call returns a new LiveData that gets the page's records on success; failures post
     * nothing, so callers must observe the instance returned.
     */
    fun loadInvRecords(): LiveData<List<InvRecord>> {
        var data = MutableLiveData<List<InvRecord>>()
        invRecordRepo.getInvRecords(
            currentPage, pageSize,  object :
                OnDataBackService<InvRecordBean>() {
                override fun onSuccess(result: InvRecordBean) {
                    calculatePages(pageSize, result.total)
                    data.postValue(result.records)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {}
            })

        return data
    }

}
