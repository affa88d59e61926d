/*
 * Loads paged lists from ListApi: four QaRecord variants and one MaterRecord list. All five
 * methods follow one pattern. Each requests with the inherited currentPage and pageSize, passes
 * the server total to calculatePages, then publishes the records on a LiveData created for that
 * call. Because the paging fields are shared, switching lists reuses whatever currentPage holds at
 * that moment.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ListApi
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecord
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord

class MyLoveVM(
    savedStateHandle: SavedStateHandle,
    private val myLoveRepo: ListApi
) : BaseViewModel() {

    fun loadLovedQa(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()

        // Each call yields a new LiveData, so observers of an earlier call do not receive this
        // page.
        myLoveRepo.loadQaList(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                calculatePages(pageSize, t.total)
                saveData.value = t.records
            }

            override fun onFailed(error: String) {

            }

            override fun loginTimeout() {
                // A login timeout is the only failure that is surfaced, through the shared
                // loadStatus; onFailed drops the error and emits nothing.
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })

        return saveData
    }

    fun refreshLovedQa(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()
        // This differs from loadLovedQa only in calling loadQaListAlt; the response handling is
        // identical.
        myLoveRepo.loadQaListAlt(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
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

    fun loadLovedMaterials(): LiveData<List<MaterRecord>> {
        val saveData = MutableLiveData<List<MaterRecord>>()
        // Same handling as the QaRecord loaders, but calculatePages receives the total of the
        // material list instead.
        myLoveRepo.loadMaterialList(currentPage, pageSize, object : OnDataBackService<MaterListBean>() {
            override fun onSuccess(t: MaterListBean) {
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

    fun loadQaListRecent(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()

        myLoveRepo.loadQaListRecent(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                // calculatePages is shared by all five loaders, so when several requests overlap,
                // the last response to arrive supplies the latest total it receives.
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

    fun loadQaListHot(): LiveData<List<QaRecord>> {
        val saveData = MutableLiveData<List<QaRecord>>()
        // Same pattern via loadQaListHot; each loader writes with setValue, so the ListApi
        // callbacks must arrive on the main thread.
        myLoveRepo.loadQaListHot(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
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
