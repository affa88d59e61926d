/*
 * Each fetch method creates a LiveData and asks one injected repository for page 1, using the
 * inherited pageSize and -1 as the third argument. It returns the LiveData at once, and a shared
 * RecordsCallback later posts the records into it, or posts a login-timeout or error status to
 * loadStatus.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.SavedStateHandle
import app.net.request.QaApi
import app.net.request.QaRepository
import app.net.request.QaRequest
import app.ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService

/**
 * Loads the recommendation cards' lists through the injected repositories; holds no state.
 */
class RecomVM(
    savedStateHandle: SavedStateHandle,
    private val informationRepo: QaRepository,
    private val topicRepo: QaRequest,
    private val articleRepo: QaApi
) : BaseViewModel() {
    /** The first page of hot topics, hot information and hot articles, one card each (RecomFragment). */
    fun fetchTopicRecords(): LiveData<List<QaRecord>> =
        MutableLiveData<List<QaRecord>>().also { topicRepo.loadRecommendQa(1, pageSize, -1, RecordsCallback(it)) }

    /**
     * Same pattern as fetchTopicRecords, but the records come from informationRepo's home list.
     */
    fun fetchSafetyRecords(): LiveData<List<QaRecord>> =
        MutableLiveData<List<QaRecord>>().also { informationRepo.loadHomeQaList(1, pageSize, -1, RecordsCallback(it)) }

    fun fetchArticleRecords(): LiveData<List<QaRecord>> =
        MutableLiveData<List<QaRecord>>().also { articleRepo.getRecommendQaList(1, pageSize, -1, RecordsCallback(it)) }

    /**
     * This is an inner class so it can reach the view model's loadStatus, and it uses postValue so
     * the repository may call back on any thread.
     */
    private inner class RecordsCallback(private val records: MutableLiveData<List<QaRecord>>) : OnDataBackService<QaListBean>() {
        override fun onSuccess(data: QaListBean) = records.postValue(data.records)
        override fun loginTimeout() = loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
        /**
         * errorMsg is written onto NetLoadStatus.ERROR itself before that status is posted, so
         * observers read the message from the status they receive.
         */
        override fun onFailed(error: String) = loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
    }
}
