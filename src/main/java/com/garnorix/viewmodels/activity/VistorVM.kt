/*
 * Provides a paged list of FoucsRecord items fetched with FollowRequests.loadMyFollows, using the
 * inherited currentPage and pageSize.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.FollowRequests
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.FoucsRecord
import com.garnorix.bean.MyFoucsBean

class VistorVM constructor(
    savedStateHandle: SavedStateHandle,
    private val vistorRepo:FollowRequests,
):BaseViewModel() {



    fun loadVisitors():LiveData<List<FoucsRecord>>{
        val b = MutableLiveData<List<FoucsRecord>>()
        // Each call returns a new LiveData; the total goes to calculatePages before the page of
        // records is posted, and only a successful response posts to it.
        vistorRepo.loadMyFollows(currentPage,pageSize,object : OnDataBackService<MyFoucsBean>() {
            override fun onSuccess(bean: MyFoucsBean) {
                calculatePages(pageSize, bean.total)
                b.postValue(bean.records)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {

            }

        })
        return b
    }

}
