/*
 * Loads a question's details and a page of its answers for the question id given to setQuestionId.
 * setQuestionId must run before either load, because both read questionId, which starts empty.
 * Each load returns a new LiveData that is filled only on success; failures and login timeouts are
 * reported through the inherited loadStatus instead. loadAnswers also passes the response's total,
 * with pageSize, to calculatePages before it publishes the records.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.QuestionRequest
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.QaDetailBean

//问题详情
class QaDetailVM(
    saveState: SavedStateHandle, private val detailRepo: QuestionRequest
) : BaseViewModel() {
    /**
     * Empty until setQuestionId is called; both loads send it as it stands.
     */
    private var questionId: String = ""

    fun loadAnswers(): LiveData<List<AnswerRecord>> {
        val answers = MutableLiveData<List<AnswerRecord>>()
        detailRepo.getQuestionAnswers(
            questionId, currentPage, pageSize, object : OnDataBackService<AnswerListBean>() {
                override fun onSuccess(data: AnswerListBean) {
                    // Runs before the records are published, so any paging state it updates is
                    // current when observers receive the new list.
                    calculatePages(pageSize, data.total)
                    answers.value = data.records
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }

                override fun onFailed(err: String) {
                    val errLoadStatus = NetLoadStatus.ERROR
                    errLoadStatus.errorMsg = err
                    loadStatus.value = errLoadStatus
                }
            })
        return answers
    }

    fun loadQuestionDetail(): LiveData<QaDetailBean> {
        val mutableLiveData = MutableLiveData<QaDetailBean>()
        detailRepo.getQuestionDetail(questionId, object : OnDataBackService<QaDetailBean>() {
            override fun onSuccess(bean: QaDetailBean) {
                mutableLiveData.value = bean
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
                val errLoadStatus = NetLoadStatus.ERROR
                errLoadStatus.errorMsg = err
                loadStatus.value = errLoadStatus
            }

        })
        return mutableLiveData
    }

    fun getQuestionId(): String {
        return questionId
    }

    fun setQuestionId(questionId: String) {
        this.questionId = questionId
    }
}
