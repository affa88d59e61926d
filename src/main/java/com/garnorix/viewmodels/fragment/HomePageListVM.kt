/*
 * Loads paged question lists and a tag list for a home page, and hands each result to the caller
 * through a fresh LiveData. Every list loader passes currentPage and pageSize, which this class
 * reads but does not declare, to one of its repositories. On success it calls calculatePages with
 * the server total and posts the records. A login timeout posts LOGINTIMEOUT to the shared
 * loadStatus, while failures post nothing, so the returned LiveData stays empty. loadQaByTag also
 * sends selectedTag, so set that before calling it.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.request.QaApi
import app.net.request.QaListRequest2
import app.net.request.QaRepository
import app.net.request.QaRequest
import app.net.request.TagListRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord
import com.garnorix.bean.TagsBean
import com.garnorix.bean.TagsRecord

class HomePageListVM(
    private var informationRepo: QaRepository,
    private var articleRepo: QaApi,
    private var topicRepo: QaRequest,
    private var qARepo: QaListRequest2,
    private var tagsRepo: TagListRequest,
) : BaseViewModel() {
    /**
     * Tag filter sent by loadQaByTag; it starts as the all-tags label until a caller assigns
     * another one.
     */
    var selectedTag = "全部标签"

    /**
     * Each call makes a new LiveData, so an observer must attach to the one returned by that call;
     * earlier results are not replayed into it.
     */
    fun loadArticles(): LiveData<List<QaRecord>> {
        val articlesLiveData = MutableLiveData<List<QaRecord>>()
        articleRepo.getQaList(
            currentPage,
            pageSize,
            object : OnDataBackService<QaListBean>() {
                override fun onSuccess(data: QaListBean) {
                    // calculatePages runs before posting, so whatever it derives from pageSize and
                    // total is in place when observers receive the list.
                    calculatePages(pageSize, data.total)
                    articlesLiveData.postValue(data.records)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {}
            })
        return articlesLiveData
    }

    fun loadInformationSorted(): LiveData<List<QaRecord>> {
        val articlesLiveData = MutableLiveData<List<QaRecord>>()
        val savedPageSize = pageSize
        // The -1 argument is passed through unchanged to loadHomeQaList.
        informationRepo.loadHomeQaList(currentPage, pageSize, -1, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(qaListBean: QaListBean) {
                calculatePages(pageSize, qaListBean.total)
                articlesLiveData.postValue(qaListBean.records)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return articlesLiveData
    }

    fun loadInformation(): LiveData<List<QaRecord>> {
        val articlesLiveData = MutableLiveData<List<QaRecord>>()
        informationRepo.loadQaList(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(data: QaListBean) {
                calculatePages(pageSize, data.total)
                articlesLiveData.postValue(data.records)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return articlesLiveData
    }

    /**
     * isDoctor is forwarded unchanged to getQuestionList alongside selectedTag and the paging
     * values.
     */
    fun loadQaByTag(isDoctor: Int): LiveData<List<QaRecord>> {
        val articlesLiveData = MutableLiveData<List<QaRecord>>()
        qARepo.getQuestionList(currentPage, pageSize, selectedTag, isDoctor, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(result: QaListBean) {
                calculatePages(pageSize, result.total)
                val list = result.records
                articlesLiveData.postValue(list)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return articlesLiveData
    }

    /**
     * Unlike the list loaders, this neither calls calculatePages nor reports login timeouts,
     * because TagsCallback has no link to the view model.
     */
    fun loadTags(): LiveData<List<TagsRecord>> {
        val tagsLiveData = MutableLiveData<List<TagsRecord>>()

        tagsRepo.fetchTags(TagsCallback(tagsLiveData))

        return tagsLiveData
    }

    fun loadTopics(): LiveData<List<QaRecord>> {
        val topicsLiveData = MutableLiveData<List<QaRecord>>()
        topicRepo.loadQaList(currentPage, pageSize, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(result: QaListBean) {
                calculatePages(pageSize, result.total)
                val list = result.records
                topicsLiveData.postValue(list)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return topicsLiveData
    }

    /**
     * A nested, not inner, class has no reference to the enclosing view model, so it receives the
     * target LiveData through its constructor and cannot reach loadStatus; its timeout and failure
     * handlers do nothing.
     */
    class TagsCallback(private val liveData: MutableLiveData<List<TagsRecord>>) : OnDataBackService<TagsBean>() {
        override fun onSuccess(data: TagsBean) {
            liveData.postValue(data.records)
        }

        override fun loginTimeout() {
        }

        override fun onFailed(error: String) {
        }
    }
}
