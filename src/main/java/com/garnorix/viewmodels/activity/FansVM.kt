/*
 * Loads one page of follower records: it requests list type 2 with the base class's currentPage
 * and pageSize, passes the returned total to calculatePages, and posts the records to a new
 * LiveData per call.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.FocusRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.FoucsRecord
import com.garnorix.bean.MyFoucsBean
import androidx.lifecycle.MutableLiveData

class FansVM(
    savedStateHandle: SavedStateHandle, private val fansRepo: FocusRepository
) : BaseViewModel() {
    private val recordType: Int = 2

    fun loadFansRecords(): LiveData<List<FoucsRecord>> {
        val result = MutableLiveData<List<FoucsRecord>>()
        fansRepo.getFocusList(recordType,
            currentPage,
            pageSize,
            object : OnDataBackService<MyFoucsBean>() {
                // Failures are ignored, so the returned LiveData never receives a value and
                // loadStatus stays unchanged.
                override fun onFailed(error: String) {}

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onSuccess(t: MyFoucsBean) {
                    calculatePages(pageSize, t.total)
                    result.postValue(t.records)
                }
            })
        return result
    }
}
