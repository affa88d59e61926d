/*
 * Loads an information item and its paged answers, both keyed by infoId, which must be set before
 * either call. Each call returns a new LiveData. Failures and login timeouts are reported through
 * loadStatus instead, leaving that LiveData empty.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.InformationRepository
import app.net.request.MaterialRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.InfoDetailBean
import androidx.lifecycle.MutableLiveData

class InfoDetailVM(
    savedStateHandle: SavedStateHandle, dataDetailRepo: MaterialRequest,
    private val infoDetailRepo: InformationRepository
) : BaseViewModel() {
    /**
     * Starts empty; both loaders read it at call time, so changing it affects only later requests.
     */
    var infoId: String = ""

    fun loadInfoDetail(): LiveData<InfoDetailBean> {
        val result = MutableLiveData<InfoDetailBean>()
        infoDetailRepo.getInfoDetail(
            infoId,
            object : OnDataBackService<InfoDetailBean>() {
                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    // The error text is attached to the ERROR status so observers of loadStatus
                    // can show it.
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun onSuccess(t: InfoDetailBean) {
                    result.postValue(t)
                }
            })
        return result
    }

    fun loadAnswers(): LiveData<List<AnswerRecord>> {
        val result = MutableLiveData<List<AnswerRecord>>()
        // Uses the base class's currentPage and pageSize as they stand when called; the returned
        // total is then passed to calculatePages.
        infoDetailRepo.getAnswerList(infoId,
            currentPage,
            pageSize,
            object : OnDataBackService<AnswerListBean>() {
                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun onSuccess(t: AnswerListBean) {
                    calculatePages(pageSize, t.total)
                    result.postValue(t.records)
                }
            })
        return result
    }
}
