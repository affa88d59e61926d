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
import f.t.v

/**
 * Loads one information item and its paged answers; infoId must be set before either call.
 */
class InfoDetailVM(
    savedStateHandle: SavedStateHandle, dataDetailRepo: MaterialRequest,
    private val infoDetailRepo: InformationRepository
) : BaseViewModel() {
    var infoId: String = ""

    fun loadInfoDetail(): LiveData<InfoDetailBean> {
        val result = v<InfoDetailBean>()
        infoDetailRepo.getInfoDetail(
            infoId,
            object : OnDataBackService<InfoDetailBean>() {
                override fun loginTimeout() {
                    loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.j(NetLoadStatus.ERROR.apply { setErrorMsg(error) })
                }

                override fun onSuccess(t: InfoDetailBean) {
                    result.j(t)
                }
            })
        return result
    }

    /**
     * Loads the page given by currentPage and pageSize, and updates the page count from the server
     * total before posting the records.
     */
    fun loadAnswers(): LiveData<List<AnswerRecord>> {
        val result = v<List<AnswerRecord>>()
        infoDetailRepo.getAnswerList(infoId,
            currentPage,
            pageSize,
            object : OnDataBackService<AnswerListBean>() {
                override fun loginTimeout() {
                    loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {
                    loadStatus.j(NetLoadStatus.ERROR.apply { setErrorMsg(error) })
                }

                override fun onSuccess(t: AnswerListBean) {
                    calculatePages(pageSize, t.total)
                    result.j(t.records)
                }
            })
        return result
    }
}
