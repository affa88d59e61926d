/*
 * Backs a paged question-and-answer list screen with four loaders of the same shape. Each one asks
 * the injected QaPagingRequest for the page given by the inherited currentPage and pageSize,
 * passes the reported total to calculatePages, and publishes the records on a new LiveData. The
 * loaders differ only in which fetch method they call, so all four read and update the same paging
 * state held in BaseViewModel.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.QaPagingRequest
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyRepVM @Inject constructor(savedStateHandle: SavedStateHandle, myRepRepo: QaPagingRequest) : BaseViewModel() {
    /**
     * This is a public var, so the repository can be replaced after injection; each loader reads
     * it at the moment it is called.
     */
    var repo: QaPagingRequest = myRepRepo

    /**
     * Each call creates a fresh LiveData that stays empty until onSuccess fires, so the caller
     * must observe the object returned for every page it requests and cannot reuse an earlier one.
     */
    fun loadQaList(): LiveData<List<QaRecord>> {
        val result = MutableLiveData<List<QaRecord>>()
        repo.fetchQaListFirst(currentPage, pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(t: QaListBean) {
                    calculatePages(pageSize, t.total)
                    // This uses setValue, not postValue, so the callback has to arrive on the main
                    // thread or LiveData throws.
                    result.value = t.records
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    // A session expiry is reported through the shared loadStatus, not through the
                    // returned LiveData, which gets no value in that case.
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }
            }
        )
        return result
    }

    /**
     * The flow is the same as loadQaList, but it goes through fetchQaListSecond.
     */
    fun loadQaReplies(): LiveData<List<QaRecord>> {
        val result = MutableLiveData<List<QaRecord>>()
        repo.fetchQaListSecond(currentPage, pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(t: QaListBean) {
                    calculatePages(pageSize, t.total)
                    result.value = t.records
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }
            }
        )
        return result
    }

    fun loadQaFavorites(): LiveData<List<QaRecord>> {
        val result = MutableLiveData<List<QaRecord>>()
        repo.fetchQaListThird(currentPage, pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(t: QaListBean) {
                    calculatePages(pageSize, t.total)
                    result.value = t.records
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }
            }
        )
        return result
    }

    fun loadQaHistory(): LiveData<List<QaRecord>> {
        val result = MutableLiveData<List<QaRecord>>()
        repo.fetchQaListFourth(currentPage, pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(t: QaListBean) {
                    calculatePages(pageSize, t.total)
                    result.value = t.records
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }
            }
        )
        return result
    }

}
