/*
 * Loads recommended material records page by page, or searches them by query, with each call
 * creating a LiveData that the matching repository callback fills. Both paths use the inherited
 * currentPage and pageSize, recompute the page count from the response total, and set loadStatus
 * on a login timeout. Set query before calling searchSpeData, because it is read when the request
 * is built.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.MaterialRecommendApi
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterRecomListBean
import com.garnorix.bean.SpeDataRecord

class SpeDataVM(
    savedStateHandle: SavedStateHandle,
    private val speDataRepo: MaterialRecommendApi
) : BaseViewModel() {

    var query: String = ""

    /**
     * Unlike searchSpeData, this path sends no query, only the page position.
     */
    fun loadSpeDataList(): LiveData<List<SpeDataRecord>> {
        val liveData = MutableLiveData<List<SpeDataRecord>>()

        speDataRepo.loadRecommendations(currentPage, pageSize,
            object : OnDataBackService<MaterRecomListBean>() {
                override fun onSuccess(rspBean: MaterRecomListBean) {
                    // The page count is derived from the server's total before the records are
                    // published, so paging state is already updated when observers receive them.
                    calculatePages(pageSize, rspBean.total)
                    liveData.value = rspBean.records
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }

                override fun onFailed(error: String) {
                }
            })

        return liveData
    }
    /**
     * Each call sends its own request and returns a separate LiveData, so repeated calls are not
     * merged and each needs its own observer.
     */
    fun searchSpeData(): LiveData<List<SpeDataRecord>> {
        val liveData = MutableLiveData<List<SpeDataRecord>>()

        speDataRepo.searchMaterials(
            currentPage,
            pageSize,
            query,
            object : OnDataBackService<MaterRecomListBean>() {

                override fun onSuccess(rspBean: MaterRecomListBean) {
                    calculatePages(pageSize, rspBean.total)
                    liveData.value = rspBean.records
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }

                override fun onFailed(error: String) {
                }
            })

        return liveData
    }
}
