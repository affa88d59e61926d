/*
 * Loads one page of point records through scoreDetailRepo and returns them as a LiveData list.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.IntegralRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.IntegralDetailBean
import com.garnorix.bean.PointRecord

class ScoreDetailVM(savedStateHandle: SavedStateHandle, private var scoreDetailRepo: IntegralRepository) :
    BaseViewModel() {

    fun getRecords(): LiveData<List<PointRecord>> {
        val data = MutableLiveData<List<PointRecord>>()
        // Requests the page named by currentPage and pageSize. On success it passes pageSize and
        // the server's total to calculatePages before posting the records, so that call has run
        // before observers see the list. A failure posts nothing, and a timeout goes to
        // loadStatus.
        scoreDetailRepo.getIntegralDetails(
            currentPage, pageSize,
            object : OnDataBackService<IntegralDetailBean>() {
                override fun onSuccess(bean: IntegralDetailBean) {
                    calculatePages(pageSize, bean.total)
                    data.postValue(bean.records)
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }
            })
        return data
    }
}
