/*
 * Loads an article's detail and its paged answer list for the articleId held in this ViewModel.
 * Both calls read articleId when invoked, so it must be set first. Each returns a new LiveData
 * that the repository callback fills. Unlike the chat ViewModel, results and statuses are sent
 * with postValue, so the callbacks may run on any thread.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData

import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.ArticleDetailBean

import app.net.request.ArticleApi
import app.net.request.MaterialRequest
import app.ui.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class ArticleDetailVM(savedStateHandle: SavedStateHandle,
                      dataDetailRepo: MaterialRequest,//数据详情
                      private val articleDetailRepo: ArticleApi
):BaseViewModel(){
    /**
     * Starts empty; callers assign it before calling loadAnswers or loadArticleDetail, and every
     * later call uses the current value.
     */
    var articleId:String = ""

    /**
     * 加载评论列表
     */
    fun loadAnswers(): LiveData<List<AnswerRecord>> {
        val listLiveData = MutableLiveData<List<AnswerRecord>>()
        articleDetailRepo.getAnswerList(articleId, currentPage, pageSize, object : OnDataBackService<AnswerListBean>() {
            override fun onSuccess(data: AnswerListBean) {
                // Feeds the response total into the shared paging state before the page's records
                // are published.
                calculatePages(pageSize, data.total)
                // postValue hands the value to the main thread, and if several posts happen before
                // it runs, observers see only the latest.
                listLiveData.postValue(data.records)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
        return listLiveData
    }

    /**
     * 加载文档详情
     */
    fun loadArticleDetail(): LiveData<ArticleDetailBean> {
        val detailLiveData = MutableLiveData<ArticleDetailBean>()
        articleDetailRepo.getArticleDetail(articleId, object : OnDataBackService<ArticleDetailBean>() {
            override fun onSuccess(data: ArticleDetailBean) {
                detailLiveData.postValue(data)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
        return detailLiveData
    }
}
