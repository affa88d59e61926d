/*
 * Backs a topic detail screen keyed by topicId, which must be set before the requests that read
 * it. Each request method builds its own LiveData, starts a TopicRequest call and returns
 * immediately, with the value posted when the callback fires, while login timeouts and errors are
 * routed to the inherited loadStatus. Answers are fetched page by page using the inherited
 * currentPage and pageSize, and the total from each response is passed to calculatePages.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.MaterialRequest
import app.net.request.TopicRequest
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.TopicDetailBean

class TopicDetailVM constructor(
    savedStateHandle: SavedStateHandle,
    dataDetailRepo: MaterialRequest,
    private val topicDetailRepo: TopicRequest
): BaseViewModel() {

    private var topicId = ""

    fun getTopicId() = this.topicId
    fun setTopicId(topicId: String){
        this.topicId = topicId
    }

    fun loadTopicDetail():LiveData<TopicDetailBean>{
        val b = MutableLiveData<TopicDetailBean>()
        topicDetailRepo.fetchTopicDetail(topicId,object : OnDataBackService<TopicDetailBean>() {
            override fun onSuccess(bean: TopicDetailBean) {
                b.postValue(bean)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })

        return b
    }

    fun submitOption(optionId:String):LiveData<Int>{
        val b = MutableLiveData<Int>()
        // The string body is ignored; success is signalled by posting the constant 1, and a
        // failure posts nothing to b.
        topicDetailRepo.submitOption(topicId,optionId,object: OnDataBackService<String>() {
            override fun onSuccess(bean: String) {
                b.postValue(1)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

        })
        return b
    }

    fun loadAnswers():LiveData<List<AnswerRecord>>{
        val b  = MutableLiveData<List<AnswerRecord>>()
        // currentPage and pageSize are read when the call starts, so any change to them must be
        // made before calling again to get another page.
        topicDetailRepo.fetchAnswers(topicId,currentPage,pageSize,object: OnDataBackService<AnswerListBean>() {
            override fun onSuccess(bean: AnswerListBean) {
               // calculatePages runs before the records are posted, and postValue delivers later,
               // so whatever it updates is already set when observers of b run.
               calculatePages(pageSize, bean.total)
                b.postValue(bean.records)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })

        return b
    }


}
