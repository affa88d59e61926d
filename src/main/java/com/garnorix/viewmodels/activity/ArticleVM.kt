/*
 * Runs three paged Q&A queries through QaApi. Each returns a new LiveData, and on success it
 * refreshes the shared paging state with calculatePages from the response total before publishing
 * the records. loadQaListPaged sets pageSize to 10 on the ViewModel itself, so later calls to the
 * other two methods also use that size. loadQaSearch reads the query field at call time. All three
 * send only login timeouts to loadStatus; failures produce no update.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData

import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord

import app.net.request.QaApi
import app.ui.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class ArticleVM(savedStateHandle: SavedStateHandle,
                val articleRepo: QaApi
):BaseViewModel(){

    /**
     * The search text for loadQaSearch; set it before calling, as the current value is sent with
     * each request.
     */
    var query:String = ""
    /**
     * 问答列表
     */
    fun loadQaList(): LiveData<List<QaRecord>> {
        val qaLiveData = MutableLiveData<List<QaRecord>>()
        articleRepo.getQaList(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(data: QaListBean) {
                calculatePages(pageSize, data.total)
                qaLiveData.value = data.records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {

            }
        })
        return qaLiveData
    }
    /**
     * 问答列表，每页10条
     */
    fun loadQaListPaged(): LiveData<List<QaRecord>>{
        val qaLiveData = MutableLiveData<List<QaRecord>>()
        // This write lasts beyond this call: pageSize stays 10 for every later request from this
        // ViewModel, including loadQaList and loadQaSearch.
        pageSize = 10
        articleRepo.getRecommendQaList(currentPage, pageSize,-1,  object :
            OnDataBackService<QaListBean>() {
            override fun onSuccess(data: QaListBean) {
                calculatePages(pageSize, data.total)
                qaLiveData.value = data.records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {

            }
        })
        return qaLiveData

    }
    /**
     * 问答搜索
     */
    fun loadQaSearch(): LiveData<List<QaRecord>> {
        val searchLiveData = MutableLiveData<List<QaRecord>>()
        // Uses the current page and page size, so a new search may need currentPage reset first to
        // start from the first page.
        articleRepo.searchQa(currentPage, pageSize, query, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(data: QaListBean) {
                calculatePages(pageSize, data.total)
                searchLiveData.value = data.records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {

            }
        })
        return searchLiveData
    }


}
