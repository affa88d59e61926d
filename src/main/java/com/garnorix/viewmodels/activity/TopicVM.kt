/*
 * Loads pages of QaRecord lists from QaRequest in three ways: filtered by the stored topicId,
 * unfiltered, or through loadRecommendQa with a page size of 10. All three share the inherited
 * currentPage and pageSize and pass the response total to calculatePages before posting the
 * records to a fresh LiveData that is returned to the caller. Only a successful response posts a
 * value; a login timeout goes to loadStatus.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.QaRequest
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord

class TopicVM constructor(
    savedStateHandle: SavedStateHandle,
    private val topicRepo: QaRequest
):BaseViewModel() {

    private var topicId = ""

    fun setTopicId(id:String){
        topicId = id
    }

    /**
     * 这里传给 searchQa 的是 topicId
     */
    fun loadQaByTopic():LiveData<List<QaRecord>>{
        val b = MutableLiveData<List<QaRecord>>()
        // Uses whatever topicId was last given to setTopicId at the moment of the call.
        topicRepo.searchQa(currentPage,pageSize,topicId,object : OnDataBackService<QaListBean>() {
            override fun onSuccess(bean: QaListBean) {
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

    fun loadQaList():LiveData<List<QaRecord>>{
        val b = MutableLiveData<List<QaRecord>>()
        // Same paging flow as loadQaByTopic but without any topic filter.
        topicRepo.loadQaList(currentPage,pageSize,object : OnDataBackService<QaListBean>() {
            override fun onSuccess(bean: QaListBean) {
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


    fun loadLatestQa():LiveData<List<QaRecord>>{
        val b = MutableLiveData<List<QaRecord>>()
        // Overwrites the shared pageSize, so later loadQaByTopic or loadQaList calls on this
        // instance also request pages of 10.
        pageSize = 10
        topicRepo.loadRecommendQa(currentPage,pageSize,-1,object : OnDataBackService<QaListBean>() {
            override fun onSuccess(bean: QaListBean) {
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
