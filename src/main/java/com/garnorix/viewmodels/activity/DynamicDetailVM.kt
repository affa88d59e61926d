/*
 * Loads one post's details and one page of its answers for the id held in postId. Each loader
 * returns a fresh LiveData filled from the request callback. Login timeouts and errors go to the
 * shared loadStatus. Answer paging uses currentPage and pageSize from BaseViewModel, and each
 * successful page updates the page count there.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.DynamicRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.DynamicDetailBean

class DynamicDetailVM(savedStateHandle: SavedStateHandle, dynamicDetailRepo: DynamicRequest) :
    BaseViewModel() {
    var repository = dynamicDetailRepo
    /**
     * Must be set before loadAnswers or loadDetail, since both send it as the post id.
     */
    var postId = ""

    /**
     * 加载动态回答的方法
     * 该方法通过DynamicRequest获取动态回答列表
     * 成功时，它将数据更新为响应中的记录，并计算总页数
     * 失败时，它将加载状态设置为错误，并携带错误信息
     */
    fun loadAnswers(): LiveData<List<AnswerRecord>> {
        // Set currentPage before calling to load another page. The result is a new LiveData, so
        // the caller observes each page separately.
        val data = MutableLiveData<List<AnswerRecord>>()
        repository.getDynamicAnswers(
            postId,
            currentPage,
            pageSize,

            object : OnDataBackService<AnswerListBean>() {
                override fun onSuccess(t: AnswerListBean) {
                    // The page count is updated before the records are posted, so observers that
                    // read it when the page arrives see the new total.
                    calculatePages(pageSize, t.total)
                    data.postValue(t.records)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }
            })
        return data
    }

    fun loadDetail(): LiveData<DynamicDetailBean> {
        // Unlike loadAnswers, this changes no paging state; the detail object is posted as
        // received.
        val data = MutableLiveData<DynamicDetailBean>()
        repository.getDynamicDetail(
            postId,
            object : OnDataBackService<DynamicDetailBean>() {
                override fun onSuccess(t: DynamicDetailBean) {
                    data.postValue(t)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply {
                        errorMsg = error
                    })
                }
            })
        return data
    }

}
