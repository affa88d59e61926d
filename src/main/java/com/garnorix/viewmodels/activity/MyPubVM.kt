/*
 * Loads QaRecord lists from QaListRequest through fetchQaList and fetchQaListAlt, both paged by
 * the inherited currentPage and pageSize. Each call returns a fresh LiveData that is filled once
 * on success, after the total has been handed to calculatePages. Login timeouts go to loadStatus,
 * and other failures emit nothing.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.QaListRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord

class MyPubVM(
    savedStateHandle: SavedStateHandle,
    private val myPubRepo: QaListRequest
) : BaseViewModel() {

    val page = MutableLiveData(1)

    fun loadPublishedQa(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()
        myPubRepo.fetchQaList(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                // The total is passed with the same pageSize that was sent, so calculatePages
                // works from matching values.
                calculatePages(pageSize, t.total)
                saveData.value = t.records
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
        return saveData
    }

    fun refreshPublishedQa(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()
        // Handling is identical to loadPublishedQa; only the request method differs, so both read
        // one set of paging fields.
        myPubRepo.fetchQaListAlt(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                calculatePages(pageSize, t.total)
                saveData.value = t.records
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })

        return saveData
    }

}
