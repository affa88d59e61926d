/*
 * Fetches pages of Q&A records for three lists: a home list, the user's own consultation records
 * and a keyword search. Each method starts one repository request for the page held by the base
 * view model. It returns a new LiveData that gets the records once the callback succeeds, so
 * callers must observe the instance each call returns. A login timeout is reported through the
 * shared loadStatus, while any other failure leaves the returned LiveData without a value.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.QaRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord

class InformationVM(
    savedStateHandle: SavedStateHandle,
    private val informationRepo: QaRepository
) : BaseViewModel() {
    /** 搜索关键词 */
    var keyword: String = ""
    fun loadQaRecords(): LiveData<List<QaRecord>>{
        var data = MutableLiveData<List<QaRecord>>()
        // Only this method assigns the page size, and it stays on the view model, so later calls
        // of the other two methods also use 10.
        pageSize = 10
        // The -1 is passed unchanged as the third query argument.
        informationRepo.loadHomeQaList(
            currentPage, pageSize,-1,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(result: QaListBean) {

                    // Paging is updated from the reported total before the records are posted.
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


    /**
     * 加载咨询记录列表
     */
    fun loadMyQaRecords(): LiveData<List<QaRecord>> {
        val data = MutableLiveData<List<QaRecord>>()
        informationRepo.loadQaList(
            currentPage, pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(result: QaListBean) {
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

    /**
     * 搜索咨询记录
     */
    fun searchQaRecords(): LiveData<List<QaRecord>> {
        val data = MutableLiveData<List<QaRecord>>()
        // The keyword is read when the call is made, so set it first; the empty default is sent as
        // it is.
        informationRepo.searchQa(
            currentPage, pageSize, keyword,  object : OnDataBackService<QaListBean>() {
                override fun onSuccess(result: QaListBean) {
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
