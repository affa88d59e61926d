/*
 * Loads pages of MaterRecord items from MaterialApi through two endpoints, getMaterialList and
 * getCollectedMaterials, both driven by the inherited currentPage and pageSize. Each call returns
 * a fresh LiveData that receives the records once on success. A login timeout is reported through
 * loadStatus, and other failures emit nothing.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.MaterialApi
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecord

class MyDataVM(
    savedStateHandle: SavedStateHandle,
    private val myDataRepo: MaterialApi
) : BaseViewModel() {
    val page = MutableLiveData(1)

    fun loadMaterials(): LiveData<List<MaterRecord>> {
        val saveData = MutableLiveData<List<MaterRecord>>()

        myDataRepo.getMaterialList(currentPage, pageSize, object : OnDataBackService<MaterListBean>() {
            override fun onSuccess(t: MaterListBean) {
                // The response total goes to calculatePages together with the same pageSize that
                // was sent, before the records reach observers.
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

    fun refreshMaterials(): LiveData<List<MaterRecord>> {
        val saveData = MutableLiveData<List<MaterRecord>>()

        // Same flow as loadMaterials except for the endpoint, so both methods read the same
        // inherited paging fields.
        myDataRepo.getCollectedMaterials(currentPage, pageSize, object : OnDataBackService<MaterListBean>() {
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
}
