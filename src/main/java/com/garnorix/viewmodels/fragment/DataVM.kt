/*
 * Drives the material list screens: paged listing, keyword search, recommendations, one-tap
 * collecting and a count of rows stored in the local database. The paged loaders read currentPage
 * and pageSize when they are called. On success they update the page count with calculatePages
 * before posting records, so paging state is current by the time observers see the list. Each call
 * returns its own LiveData. Failures post nothing there, and only login timeouts and collect
 * results reach loadStatus.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.InteractionRequest
import app.net.request.MaterialRequests
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterListBean
import com.garnorix.bean.MaterRecomListBean
import com.garnorix.bean.MaterRecord
import com.garnorix.bean.SpeDataRecord
import com.garnorix.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 资料模块VM
 */
class DataVM(
    savedStateHandle: SavedStateHandle,
    private val dataRepo: MaterialRequests,
    private val optRepo: InteractionRequest,
    private val db: AppDatabase
) : BaseViewModel() {
    // 当前搜索关键词
    var keyword = ""

    /**
     * 加载资料
     * @param sortBy 排序依据
     * @param tags 筛选条件
     */
    fun loadMaterials(
        sortBy: String,
        materialType: String = "",
        materialAttr: String = "",
        tags: String = ""
    ): LiveData<List<MaterRecord>> = MutableLiveData<List<MaterRecord>>().also { b ->
        dataRepo.loadMaterials(
            materialType, materialAttr, tags, sortBy,
            currentPage, pageSize,
            object : OnDataBackService<MaterListBean>() {
                // The repository takes materialType, materialAttr and tags before sortBy, although
                // callers pass sortBy first; t.total updates the page count before the records are
                // posted.
                override fun onSuccess(t: MaterListBean) {
                    // 计算总页数
                    calculatePages(pageSize, t.total)
                    b.postValue(t.records)
                }

                // Failure leaves b without a value and reports nothing, unlike the error handling
                // in the detail screen's loaders.
                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

            }
        )
    }

    /**
     * 加载收索结果
     */
    fun loadSearchResults(): LiveData<List<MaterRecord>> = MutableLiveData<List<MaterRecord>>().also { b ->
        dataRepo.searchMaterials(currentPage, pageSize, keyword, object : OnDataBackService<MaterListBean>() {
            // keyword, currentPage and pageSize were read when the request started, so changing
            // keyword later does not affect this response.
            override fun onSuccess(t: MaterListBean) {
                calculatePages(pageSize, t.total)
                b.postValue(t.records)
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 加载推荐资料
     */
    fun loadRecommended(): LiveData<List<SpeDataRecord>> = MutableLiveData<List<SpeDataRecord>>().also { b ->
        dataRepo.loadRecommendedMaterials(
            currentPage, pageSize,
            object : OnDataBackService<MaterRecomListBean>() {
                // Same paging flow as loadMaterials, but the records are SpeDataRecord items from
                // the recommendation endpoint.
                override fun onSuccess(t: MaterRecomListBean) {
                    // 计算总页数
                    calculatePages(pageSize, t.total)
                    b.postValue(t.records)
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

            }
        )
    }

    /**
     * 收藏资料或专题（列表上的收藏）
     */
    fun collect(id: String) {
        // false: not collected yet, as the detail screens pass the current state.
        optRepo.collect(3, false, id, object : OnDataBackService<Boolean>() {
            // Success shows a fixed toast whatever t holds; because false is always passed, this
            // path only ever asks to collect and never to uncollect.
            override fun onSuccess(t: Boolean) {
                loadStatus.postValue(NetLoadStatus.TOAST.apply { toastMsg = "收藏成功" })
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.also { it.errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * 在后台线程读取数据库中的记录数量
     */
    fun readDratNum(): LiveData<String> = MutableLiveData<String>().also { b ->
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher inside viewModelScope, so it stops if the ViewModel is
            // cleared; the count comes from loading every row through queryAll and taking the list
            // size, and is then posted as text.
            val count = db.msgDao().queryAll().size
            b.postValue(count.toString())
        }
    }
}
