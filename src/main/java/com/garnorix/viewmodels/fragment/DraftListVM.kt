/*
 * Publishes stored drafts to the server and deletes local drafts. publishBean validates a draft
 * for its pubType, uploads any local images and passes it to publishByType, which calls one of
 * four publish methods. On success, each of those methods deletes the draft and posts "1" to
 * saveResult, which publishBean returns. Failures go to loadStatus. Database work runs on the IO
 * dispatcher, and each call reports through a new LiveData.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.db.entity.Draft
import app.net.request.CommentRepository
import app.net.request.ImageUploader
import app.net.request.PublishRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Publishes, lists and deletes locally stored drafts. Draft.pubType selects the flow: 1 question, 2
 * article, 3 answer (as WantPubVM saves them), 4 dynamic.
 */
class DraftListVM(savedStateHandle: SavedStateHandle, var wantPubRepo: PublishRequest, var repPubRepo: CommentRepository, var fileUploadRepo: ImageUploader, var db: AppDatabase) : BaseViewModel() {

    init {
        fileUploadRepo.refreshUserInfo()
    }

    /**
     * This is the one result channel for all four publish paths. It only ever receives "1", and
     * getResult and publishBean both return this same instance.
     */
    private val saveResult = MutableLiveData<String>()

    /**
     * Each call creates a new LiveData and runs one query for the pubType on the IO dispatcher.
     * The list is posted once and is not refreshed after later deletions.
     */
    fun getDList(type: Int): LiveData<List<Draft>> {
        val data = MutableLiveData<List<Draft>>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(db.msgDao().queryByType(type))
        }
        return data
    }

    fun getResult() = saveResult

    fun publishArticleDraft(bean: Draft) {
        wantPubRepo.publishArticle(bean.title.orEmpty(), bean.content.orEmpty(), bean.upImages.orEmpty(), "2", object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                // This starts the asynchronous delete and then reports success at once, so the
                // draft may still exist when "1" is observed.
                delDraft(bean)
                getResult().postValue("1")
            }

            override fun loginTimeout() {

            }

            // Only the article and dynamic callbacks post COMPLETE; the question and comment
            // callbacks do not override onComplete.
            override fun onComplete() {
                super.onComplete()
                loadStatus.postValue(NetLoadStatus.COMPLETE)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    /**
     * The delete runs on the IO dispatcher, and 1 is posted once the DAO call returns.
     */
    fun delDraft(bean: Draft): LiveData<Int> {
        val data = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            db.msgDao().delete(bean)
            data.postValue(1)
        }
        return data
    }

    /**
     * Any pubType other than 1 to 4 publishes nothing and posts nothing.
     */
    fun publishByType(bean: Draft) {
        when (bean.pubType) {
            1 -> publishQuestionDraft(bean)
            4 -> publishDynamicDraft(bean)
            2 -> publishArticleDraft(bean)
            3 -> submitCommentDraft(bean)
        }
    }

    fun publishBean(bean: Draft, ): LiveData<String> {
        // If validation fails, no upload or request starts and saveResult gets no new value.
        // Because validate's toasts use setValue, this must be called on the main thread.
        if (validate(bean.pubType,bean,true)) uploadImagesThen(bean)
        return saveResult
    }

    fun publishDynamicDraft(bean: Draft) {
        wantPubRepo.publishDynamic(bean.content.orEmpty(), bean.upImages.orEmpty(), "2", object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                delDraft(bean)
                getResult().postValue("1")
            }

            override fun loginTimeout() {

            }

            override fun onComplete() {
                super.onComplete()
                loadStatus.postValue(NetLoadStatus.COMPLETE)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    fun publishQuestionDraft(bean: Draft) {
        // Unlike the article and dynamic paths, this also sends the draft's tag values, tags and
        // anonymous flag.
        wantPubRepo.publishQuestion(bean.title.orEmpty(), bean.content.orEmpty(), bean.tagValues.orEmpty(), bean.tags.orEmpty(), bean.upImages.orEmpty(), bean.anonymousFlag, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                delDraft(bean)
                getResult().postValue("1")
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    fun submitCommentDraft(bean: Draft) {
        repPubRepo.submitComment(bean.targetId.orEmpty(), bean.content.orEmpty(), "", 1, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                delDraft(bean)
                getResult().postValue("1")
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    private fun uploadImagesThen(bean: Draft) {
        // localImages holds comma-separated paths, so "a.jpg,b.jpg" gives two Files. If the value
        // is null or empty, takeIf ends the chain before split runs and the list is empty.
        val files = bean.localImages?.takeIf { it.isNotEmpty() }?.split(",")?.map(::File).orEmpty()
        if (files.isEmpty()) {
            publishByType(bean)
            return
        }
        fileUploadRepo.uploadFiles(files, object : OnDataBackService<List<String>>() {
            override fun onSuccess(t: List<String>) {
                // This overwrites upImages with the upload results joined by commas, so ["u1",
                // "u2"] becomes "u1,u2". The publish requests read this field.
                bean.upImages = t.joinToString(",")
                publishByType(bean)
            }
            override fun loginTimeout() {

            }
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    /**
     * With toast set, a failing check posts a TOAST status to loadStatus through setValue, which
     * LiveData allows only on the main thread. Unknown types fail without a toast.
     */
    fun validate(type: Int,bean: Draft, toast: Boolean): Boolean {
        return when (type) {
            4 -> {
                if (bean.content.isNullOrEmpty()) {
                    if (toast) loadStatus.setValue(NetLoadStatus.TOAST.apply { toastMsg = "请填写动态内容”" })
                    false
                } else true
            }

            2 -> {
                if (bean.title.isNullOrEmpty()) {
                    if (toast) loadStatus.setValue(NetLoadStatus.TOAST.apply { toastMsg = "请填写文章标题" })
                    false
                } else if (bean.content.isNullOrEmpty()) {
                    if (toast) loadStatus.setValue(NetLoadStatus.TOAST.apply { toastMsg = "请填写文章内容" })
                    false
                } else true
            }

            3 -> {
                if (bean.content.isNullOrEmpty()) {
                    if (toast) loadStatus.setValue(NetLoadStatus.TOAST.apply { toastMsg = "请填写评论内容" })
                    false
                } else true
            }

            1 -> {
                // a question title passes when it ends with a question mark or is longer than two characters
                val q = bean.title
                // For example, "ab" fails, "a?" passes because of its mark, "abc" passes on
                // length, and a null title fails.
                if ((q?.endsWith("?") == true) || (q?.endsWith("？") == true) || (q?.length ?: 0) > 2) true
                else {
                    if (toast) loadStatus.setValue(NetLoadStatus.TOAST.apply { toastMsg = "请填写问答标题并以问号结尾" })
                    false
                }
            }

            else -> false
        }

    }

}
