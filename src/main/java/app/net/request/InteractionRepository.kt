/*
 * Deletes and likes answers, comments and their replies, choosing the endpoint from a content type
 * set with setType. The type field starts at the answer type and decides which delete or like call
 * deleteByType, deleteReplyByType and updateLike make, so setType must be called before them for
 * other content. The direct delete methods each build a one-key body and subscribe a fresh
 * observer per call. Likes instead share one likeObserver, which reads the callback and pending
 * state stored by the latest updateLike. The delete observers turn either a Boolean result or any
 * String reply into a Boolean for the caller.
 */
package app.net.request

import app.ui.adapter.AnswerHelper
import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.UserAnswer
import okhttp3.RequestBody

class InteractionRepository(private val clientRetrofitMethod: ApiService) {

    /**
     * Holds one of the companion constants; it stays at CONSTANT_TYPE_ANSWER until setType changes
     * it, and it persists across calls.
     */
    private var type = CONSTANT_TYPE_ANSWER
    /**
     * Liked flag from the most recent updateLike; likeObserver reads it only when the response
     * arrives, so a newer updateLike overwrites it for any request still pending.
     */
    private var pendingLikeState = false
    /**
     * Caller of the most recent updateLike; it is null before the first like, in which case
     * likeObserver's ?. calls do nothing.
     */
    private var callback: OnDataBackService<Boolean>? = null
    private var answersCallback: OnDataBackService<List<UserAnswer>>? = null

    /**
     * One observer is shared by every like request, so all like responses go to whichever callback
     * was stored last.
     */
    private val likeObserver = object : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            // Reports the negation of the flag that was sent: updateLike(true, ...) makes the
            // caller receive false, and updateLike(false, ...) gives true. The server's String
            // reply is ignored.
            callback?.onSuccess(!pendingLikeState)
        }

        override fun loginTimeout() {
            callback?.loginTimeout()
        }

        override fun onFailed(error: String) {
            callback?.onFailed(error)
        }
    }

    init {
        // Answer list observer; it is created here but never subscribed
        object : MyBaseObserver<List<UserAnswer>>() {
            override fun onSuccess(t: List<UserAnswer>) {
                if (t.isNotEmpty()) {
                    AnswerHelper.loadAnswers(t, object : AnswerHelper.UserAnswerCallback {
                        override fun onLoaded(userAns: List<UserAnswer>) {
                            answersCallback?.onSuccess(userAns)
                        }
                    })
                }
            }

            override fun loginTimeout() {
                answersCallback?.loginTimeout()
            }

            override fun onFailed(error: String) {
                answersCallback?.onFailed(error)
            }
        }
    }

    /**
     * Sends questionsAnswerId; the server answers with a Boolean, and DeleteAnswerObserver turns
     * false into a failure.
     */
    fun deleteAnswer(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("questionsAnswerId" to id)
        clientRetrofitMethod
            .deleteQuestionAnswer(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteAnswerObserver(service))
    }

    /**
     * Reply deletes get a String reply, so DeleteAnswerReplyObserver reports true for any
     * successful response.
     */
    fun deleteAnswerReply(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("questionAnswerReplyId" to id)
        clientRetrofitMethod
            .deleteQuestionReply(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteAnswerReplyObserver(service))
    }

    fun deleteArticleComment(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("articleCommentId" to id)
        clientRetrofitMethod
            .deleteArticleComment(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteArticleCommentObserver(service))
    }

    fun deleteArticleCommentReply(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("articleCommentReplyId" to id)
        clientRetrofitMethod
            .deleteArticleReply(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteArticleCommentReplyObserver(service))
    }

    /**
     * Deletes a top-level item of the current type. Only four types have a branch: with type 6
     * (CONSTANT_TYPE_MOMENTS_COMMENT) or any other value, the when matches nothing, no request is
     * sent and the callback is never called.
     */
    fun deleteByType(id: String, onDataBackService: OnDataBackService<Boolean>) {
        when (type) {
            CONSTANT_TYPE_ANSWER -> deleteAnswer(id, onDataBackService)
            CONSTANT_TYPE_COMMENT -> deleteComment(id, onDataBackService)
            CONSTANT_TYPE_INFO_COMMENT -> deleteInfoComment(id, onDataBackService)
            CONSTANT_TYPE_ARTICLE_COMMENT -> deleteArticleComment(id, onDataBackService)
        }
    }

    fun deleteInfoComment(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("informationCommentId" to id)
        clientRetrofitMethod
            .deleteInformationComment(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteInfoCommentObserver(service))
    }

    fun deleteInfoCommentReply(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("informationCommentReplyId" to id)
        clientRetrofitMethod
            .deleteInformationReply(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteInfoCommentReplyObserver(service))
    }

    /**
     * Uses the same dispatch as deleteByType but for replies; for example, type 5 routes to
     * deleteInfoCommentReply. Unmatched types, including the moments type, send nothing and never
     * call back.
     */
    fun deleteReplyByType(id: String, onDataBackService: OnDataBackService<Boolean>) {
        when (type) {
            CONSTANT_TYPE_ANSWER -> deleteAnswerReply(id, onDataBackService)
            CONSTANT_TYPE_COMMENT -> deleteCommentReply(id, onDataBackService)
            CONSTANT_TYPE_INFO_COMMENT -> deleteInfoCommentReply(id, onDataBackService)
            CONSTANT_TYPE_ARTICLE_COMMENT -> deleteArticleCommentReply(id, onDataBackService)
        }
    }

    /**
     * Topic comments and their replies use the generic key id rather than a named id key.
     */
    fun deleteComment(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("id" to id)
        clientRetrofitMethod
            .deleteTopicCommentPc(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteCommentObserver(service))
    }

    fun deleteCommentReply(id: String, service: OnDataBackService<Boolean>) {
        val param = mapOf("id" to id)
        clientRetrofitMethod
            .deleteTopicReply(RequestBodyUtil.toRequestBody(param))
            .subscribe(DeleteCommentReplyObserver(service))
    }

    /**
     * Stores the flag and the callback before sending, because the shared likeObserver reads them
     * only when the response arrives.
     */
    fun updateLike(liked: Boolean, objectId: String, isReply: Boolean, onDataBackService: OnDataBackService<Boolean>) {
        pendingLikeState = liked
        callback = onDataBackService
        // likeFlag is the string 1 when liked is true and 2 otherwise; objectId is added to the
        // same map before the map is turned into a body.
        val map = mutableMapOf("likeFlag" to if (liked) "1" else "2")
        map["objectId"] = objectId
        val body = RequestBodyUtil.toRequestBody(map)
        // Unlike the delete dispatchers, this when also covers the moments type. Any other value
        // sends nothing, leaving callback and pendingLikeState set with no response ever arriving
        // for them.
        when (type) {
            CONSTANT_TYPE_ANSWER -> updateAnswerLike(body, isReply)
            CONSTANT_TYPE_COMMENT -> updateCommentLike(body, isReply)
            CONSTANT_TYPE_INFO_COMMENT -> updateInfoCommentLike(body, isReply)
            CONSTANT_TYPE_ARTICLE_COMMENT -> updateArticleCommentLike(body, isReply)
            CONSTANT_TYPE_MOMENTS_COMMENT -> updateMomentsCommentLike(body, isReply)

        }
    }

    /**
     * Each like helper picks the reply endpoint when isReply is true and the top-level endpoint
     * otherwise, always subscribing likeObserver.
     */
    private fun updateAnswerLike(body: RequestBody, isReply: Boolean) {
        if (isReply) clientRetrofitMethod.likeQuestionReply(body).subscribe(likeObserver)
        else clientRetrofitMethod.likeQuestionAnswer(body).subscribe(likeObserver)
    }

    private fun updateCommentLike(body: RequestBody, isReply: Boolean) {
        if (isReply) clientRetrofitMethod.likeTopicReply(body).subscribe(likeObserver)
        else clientRetrofitMethod.likeTopicComment(body).subscribe(likeObserver)
    }

    private fun updateInfoCommentLike(body: RequestBody, isReply: Boolean) {
        if (isReply) clientRetrofitMethod.likeInformationReply(body).subscribe(likeObserver)
        else clientRetrofitMethod.likeInformationComment(body).subscribe(likeObserver)
    }

    private fun updateArticleCommentLike(body: RequestBody, isReply: Boolean) {
        if (isReply) clientRetrofitMethod.likeArticleReply(body).subscribe(likeObserver)
        else clientRetrofitMethod.likeArticleComment(body).subscribe(likeObserver)
    }

    private fun updateMomentsCommentLike(body: RequestBody, isReply: Boolean) {
        if (isReply) clientRetrofitMethod.likeDynamicReply(body).subscribe(likeObserver)
        else clientRetrofitMethod.likeDynamicComment(body).subscribe(likeObserver)
    }

    /**
     * Sends questionsAnswerId to setBestAnswer and relays the server's String reply unchanged
     * through QuestionAnswerObserver.
     */
    fun fetchAnswer(questionsAnswerId: String, onDataBackService: OnDataBackService<String>) {
        val params = mapOf(
            "questionsAnswerId" to questionsAnswerId,
        )
        clientRetrofitMethod
            .setBestAnswer(RequestBodyUtil.toRequestBody(params))
            .subscribe(QuestionAnswerObserver(onDataBackService))
    }

    /**
     * Changes the routing for all later deleteByType, deleteReplyByType and updateLike calls; a
     * value outside the companion constants makes them send nothing.
     */
    fun setType(newType: Int) {
        this.type = newType
    }

    /**
     * Observer for endpoints that return a Boolean: true is passed on, while false becomes
     * onFailed with a fixed message, so the caller's onSuccess only ever sees true.
     */
    class DeleteAnswerObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            handleDeleteResult(t)
        }

        private fun handleDeleteResult(success: Boolean) {
            if (success) {
                service.onSuccess(success)
            } else {
                service.onFailed("删除失败")
            }
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Same Boolean handling as DeleteAnswerObserver, for information comments.
     */
    class DeleteInfoCommentObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            handleDeleteResult(t)
        }

        private fun handleDeleteResult(success: Boolean) {
            if (success) {
                service.onSuccess(success)
            } else {
                service.onFailed("删除失败")
            }
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Same Boolean handling, for topic comments.
     */
    class DeleteCommentObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            handleDeleteResult(t)
        }

        private fun handleDeleteResult(success: Boolean) {
            if (success) {
                service.onSuccess(success)
            } else {
                service.onFailed("删除失败")
            }
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Observer for endpoints that return a String: any success counts as a deletion, and the reply
     * text is discarded in favour of true.
     */
    class DeleteAnswerReplyObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Same String-to-true mapping, for information comment replies.
     */
    class DeleteInfoCommentReplyObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    class DeleteCommentReplyObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Article comment deletes take a String reply, unlike the other top-level deletes, which
     * return a Boolean.
     */
    class DeleteArticleCommentObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    class DeleteArticleCommentReplyObserver(private val service: OnDataBackService<Boolean>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    class QuestionAnswerObserver(private val service: OnDataBackService<String>) : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(t)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }
    }

    /**
     * Type codes accepted by setType; there is no 3, so setType(3) routes nothing.
     */
    companion object {
        private const val CONSTANT_TYPE_ANSWER = 1
        private const val CONSTANT_TYPE_COMMENT = 2
        private const val CONSTANT_TYPE_ARTICLE_COMMENT = 4
        private const val CONSTANT_TYPE_INFO_COMMENT = 5
        private const val CONSTANT_TYPE_MOMENTS_COMMENT = 6
    }
}
