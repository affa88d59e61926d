/*
 * Loads one page of followed records through loadFollows, passing list type 1 with the base
 * class's currentPage and pageSize, while FansVM does the same with type 2 through getFocusList.
 * Each call returns a new LiveData.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.FollowRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.FoucsRecord
import com.garnorix.bean.MyFoucsBean
import androidx.lifecycle.MutableLiveData

class FoucVM(
    savedStateHandle: SavedStateHandle, private val foucRepo: FollowRepository
) : BaseViewModel() {
    private val recordType: Int = 1

    fun loadFocusRecords(): LiveData<List<FoucsRecord>> {
        val result = MutableLiveData<List<FoucsRecord>>()
         foucRepo.loadFollows(recordType,
            currentPage,
            pageSize,
            object : OnDataBackService<MyFoucsBean>() {
                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                // An empty handler: on failure the returned LiveData stays without a value and no
                // error status is posted.
                override fun onFailed(error: String) {}
                override fun onSuccess(t: MyFoucsBean) {
                    calculatePages(pageSize, t.total)
                    result.postValue(t.records)
                }
            })
        return result
    }
}
