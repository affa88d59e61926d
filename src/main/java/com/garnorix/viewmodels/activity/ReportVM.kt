/*
 * Submits a content report through reportRepo and exposes a word-count label that starts at
 * "0/200". Success is returned as the string "1" in a fresh LiveData. Failures and login timeouts
 * go to the shared loadStatus, so callers observe both to learn the outcome.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ContentReportRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService

class ReportVM(savedStateHandle: SavedStateHandle, private var reportRepo: ContentReportRepository) :
    BaseViewModel() {

    var reportStatus: MutableLiveData<String> = MutableLiveData()
    var wordCount: MutableLiveData<String> = MutableLiveData("0/200")

    fun reportContent(
        contentTitle: String, type: Int, reportReason: String
        , articleId: Int, reportedUserId: String
    ): LiveData<String> {
        val re = MutableLiveData<String>()

        // The returned LiveData only ever receives "1"; on failure or timeout it stays empty.
        reportRepo.reportContent(
            contentTitle,
            type,
            reportReason,
            articleId,
            reportedUserId,
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    re.postValue("1")
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

            })

        return re
    }
}
