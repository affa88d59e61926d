/*
 * Posts comments, replies and answers through repPubRepo, and uploads single images through
 * fileUploadRepo. imgUrls holds the image string sent with submitAnswer and submitAnswerRecord.
 * uploadImage returns its URL in a separate LiveData and does not write imgUrls, so the caller
 * copies it there before submitting. Both answer methods report results as strings: "1" for
 * success, "102" for a login timeout, otherwise the error message.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.util2.Constants
import app.net.request.CommentRepository
import app.net.request.ImageUploader
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.UserAnswer
import java.io.File

class ReplyPubVM(
    savedStateHandle: SavedStateHandle,
    private var fileUploadRepo: ImageUploader,
    private var repPubRepo: CommentRepository,
) :
    BaseViewModel() {

    /**
     * Starts empty, so submitting without an image sends an empty string.
     */
    var imgUrls = MutableLiveData<String>("")

    /**
     * Runs once per instance, at construction, before any upload can be requested.
     */
    init {
        fileUploadRepo.refreshUserInfo()
    }

    /**
     * Hands the caller's callback straight to sendComment, so the caller handles every outcome.
     * editReply below maps to sendReply instead.
     */
    fun submitReply(
        type: Int, mainId: String, id: String, comment: String,
        onDataBackService: OnDataBackService<Boolean>,
    ) {
        repPubRepo.sendComment(type, mainId, id, comment, onDataBackService)
    }

    fun editReply(
        type: Int, mainId: String, id: String, comment: String,
        onDataBackService: OnDataBackService<Boolean>,
    ) {
        repPubRepo.sendReply(type, mainId, id, comment, onDataBackService)
    }

    fun submitAnswer(
        mainId: String,
        type: Int,
        answer: String,
    ): LiveData<String> {
        val re = MutableLiveData<String>()

        repPubRepo.submitComment(
            mainId, answer, imgUrls.value!!, type,
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    re.postValue("1")
                }

                override fun loginTimeout() {
                    re.postValue("102")
                }

                override fun onFailed(error: String) {
                    re.postValue(error)
                }
            })

        return re
    }

    /**
     * Uses the same result encoding as submitAnswer. record and answer may be null and are passed
     * on unchanged.
     */
    fun submitAnswerRecord(
        mainId: String,
        record: AnswerRecord?,
        answer: UserAnswer?,
        comment: String,
        type: Int,
        isAnonymous: Boolean,
    ): LiveData<String> {
        val re = MutableLiveData<String>()

        repPubRepo.submitReply(
            mainId,
            record,
            answer,
            comment,
            imgUrls.value!!,
            type,
            isAnonymous,
            object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    re.postValue("1")
                }

                override fun loginTimeout() {
                    re.postValue("102")
                }

                override fun onFailed(error: String) {
                    re.postValue(error)
                }
            })

        return re
    }

    /**
     * Wraps the single file in a list and uses only the first URL returned. Example: a returned
     * "img/a.jpg" becomes Constants.imageBaseUrl followed by "img/a.jpg". A value starting with
     * http or https is kept as is. On failure or timeout the returned LiveData stays empty.
     */
    fun uploadImage(img: File): MutableLiveData<String> {
        val imgUrl = MutableLiveData<String>()

        val imagePaths = arrayListOf(img)
        fileUploadRepo.uploadFiles(imagePaths, object : OnDataBackService<List<String>>() {
            override fun onSuccess(data: List<String>) {
                var url = data[0]
                // Relative paths are resolved against the image host
                if (!url.startsWith("http")) {
                    url = Constants.imageBaseUrl + url
                }
                imgUrl.postValue(url)
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
            }

        })
        return imgUrl
    }
}
