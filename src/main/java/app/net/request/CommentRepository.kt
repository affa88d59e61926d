/*
 * Sends new comments and replies, and edits existing ones, for several content kinds chosen by an
 * integer type code. Each method builds a string map, turns it into a request body with
 * toRequestBody and subscribes an observer to the matching ApiService call. submitComment and
 * submitReply report through an ObjectIdObserver built around the caller's callback. sendComment
 * and sendReply route edits to the per-kind send methods, and each of those subscribes a fresh
 * private observer that forwards to its own OnDataBackService<Boolean>.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil.toRequestBody
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.UserAnswer

/**
 * Each public method starts one request and returns before the result arrives; the result comes
 * back only through the callback passed to that method.
 */
class CommentRepository(private val clientRetrofitMethod: ApiService) {
    /**
     * Holds the callback of the most recent submitComment or submitReply call; each request
     * itself reports to an observer bound to its own callback.
     */
    private var callback: OnDataBackService<String>? = null


    fun submitComment(
        mainId: String,
        answer: String,
        imageUrl: String, type: Int,
        onDataBackService: OnDataBackService<String>
    ) {
        // Recorded as the most recent caller; the request below reports to its own observer.
        this.callback = onDataBackService
        val observer = ObjectIdObserver(onDataBackService)
        val map = mutableMapOf<String, String>()
        // An empty imageUrl leaves the key out entirely instead of sending an empty value, so a
        // text-only comment carries no imageUrl field.
        if (imageUrl.isNotEmpty()) {
            map["imageUrl"] = imageUrl
        }
        // The type picks both the endpoint and the keys. For type 1 the text goes under answer,
        // with questionId = mainId and publishFlag "2". For types 2, 4, 5 and 6 the text goes
        // under comment, with topicId, articleId, informationId or dynamicId = mainId. Any other
        // value, e.g. 3, matches no branch, so no request is sent and onDataBackService is never
        // called.
        when (type) {
            1 -> {
                // This is the same publishFlag value that sendAnswer and sendAnswerReply send when
                // an answer or reply is edited.
                map["publishFlag"] = "2"
                map["answer"] = answer
                map["questionId"] = mainId
                clientRetrofitMethod.answerQuestion(toRequestBody(map))
                    .subscribe(observer)
            }
            2 -> {
                map["comment"] = answer
                map["topicId"] = mainId
                clientRetrofitMethod.postTopicComment(toRequestBody(map))
                    .subscribe(observer)
            }
            4 -> {
                map["comment"] = answer
                map["articleId"] = mainId
                clientRetrofitMethod.saveArticleComment(toRequestBody(map))
                    .subscribe(observer)
            }
            5 -> {
                map["comment"] = answer
                map["informationId"] = mainId
                clientRetrofitMethod.addInformationComment(toRequestBody(map))
                    .subscribe(observer)
            }
            6 -> {
                map["comment"] = answer
                map["dynamicId"] = mainId
                clientRetrofitMethod.saveDynamicComment(toRequestBody(map))
                    .subscribe(observer)
            }

        }
    }

    private val observer = object : MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            callback?.onSuccess(t)
        }

        override fun loginTimeout() {
            callback?.loginTimeout()
        }

        override fun onFailed(error: String) {
            callback?.onFailed(error)
        }
    }


//状态筛选(1调查问卷2专题4文章5资讯6动态)
    fun submitReply(
        mainId: String,
        bean: AnswerRecord?,
        childBean: UserAnswer?,
        comment: String,
        imageUrl: String, type: Int,
        isChild: Boolean,
        onDataBackService: OnDataBackService<String>
    ) {
        // As in submitComment, a reply in flight answers to its own caller.
        this.callback = onDataBackService
        val observer = ObjectIdObserver(onDataBackService)
        val map = mutableMapOf<String, String>()
        // Unlike submitComment, this sets comment for every type, including type 1, where the
        // reply text goes under comment rather than answer.
        map["comment"] = comment

        if (imageUrl.isNotEmpty()) {
            map["imageUrl"] = imageUrl
        }
        // isChild decides which record supplies the ids. true replies to a reply, reads childBean
        // and adds parentId from its reply id field. false replies to a top-level comment, reads
        // bean and sends no parentId. A null bean or childBean, or a null id on it, becomes an
        // empty string instead of dropping the key. Type 3 or any other unlisted value sends
        // nothing and never calls back.
        when (type) {
            2 -> {//专题
                if (isChild) {
                    map["commentId"] = childBean?.commentId ?: ""
                    map["parentId"] = childBean?.replyId ?: ""
                    // Only the topic branch also sends topicUserCommentId, and only for child
                    // replies.
                    map["topicUserCommentId"] = childBean?.topicUserCommentId ?: ""
                } else {
                    map["commentId"] = bean?.id ?: ""
                }
                clientRetrofitMethod.addTopicReply(toRequestBody(map)).subscribe(observer)
            }
            1 -> {//1调查问卷
                // Only the questionnaire branch sends mainId; the other branches identify the
                // target by the comment id alone.
                map["questionId"] = mainId
                if (isChild){
                    map["questionsAnswerId"] = childBean?.questionsAnswerId ?: ""
                    map["parentId"] = childBean?.questionAnswerReplyId ?: ""
                }else{
                    map["questionsAnswerId"] = bean?.questionsAnswerId ?: ""
                }
                clientRetrofitMethod.replyQuestionReply(toRequestBody(map)).subscribe(observer)
            }

            4 -> {//文章
                if (isChild){
                    map["commentId"] = childBean?.articleCommentId ?: ""
                    map["parentId"] = childBean?.replyId ?: ""
                }else{
                    map["commentId"] = bean?.articleCommentId ?: ""
                }
                clientRetrofitMethod.addArticleReply(toRequestBody(map)).subscribe(observer)
            }
            5 -> {//5资讯

                if (isChild){
                    map["commentId"] = childBean?.commentId ?: ""
                    map["parentId"] = childBean?.replyId ?: ""
                }else{
                    // For a top-level reply the id comes from informationCommentId. A child reply
                    // reads commentId, the same field the topic and dynamic branches use.
                    map["commentId"] = bean?.informationCommentId ?: ""
                }
                clientRetrofitMethod.addInformationReply(toRequestBody(map)).subscribe(observer)
            }
            6 -> {//动态

                if (isChild) {
                    map["commentId"] = childBean?.commentId ?: ""
                    map["parentId"] = childBean?.replyId ?: ""
                } else {
                    map["commentId"] = bean?.dynamicCommentId ?: ""
                }
                clientRetrofitMethod.addDynamicReply(toRequestBody(map)).subscribe(observer)
            }
        }
    }





    /**
     * Routes an edit of a top-level comment by type. Types 2, 4 and 5 pass mainId as the content
     * id and id as the comment id, while type 1 passes only id, which becomes the answer id. Type
     * 6 and any unlisted value match no branch, so nothing is sent and the callback is never
     * called.
     */
    fun sendComment(type: Int, mainId: String, id: String, comment: String, onDataBackService: OnDataBackService<Boolean>) {
         when(type){
             2 ->{
                  sendTopicComment(mainId, id, comment, onDataBackService)
             }
             1 ->{
                 sendAnswer(id, comment, onDataBackService)
             }

             4 ->{
                 sendArticleComment(mainId, id, comment, onDataBackService)
             }
             5 ->{
                 sendInformationComment(mainId, id, comment, onDataBackService)
             }

         }
    }

    //专题
    fun sendTopicComment(topicId: String, parentId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {
        // This is the only update whose result is typed Boolean. TopicCommentObserver passes that
        // value on unchanged, so a false from the server reaches onSuccess as false.
        val map =
            mapOf(
                "topicId" to topicId,
                "id" to parentId,
                "comment" to comment
            )
        // Each edit gets its own observer, so concurrent edits do not share a
        // callback.
        clientRetrofitMethod.updateTopicCommentPc(toRequestBody(map)).subscribe(TopicCommentObserver(onSuccess))

    }

    /**
     * Needs only the reply's id and the new text. The server's string response is discarded, and
     * onSuccess receives true for any successful response.
     */
    fun sendTopicCommentReply(parentId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {
        val map =
            mapOf(
                "id" to parentId,
                "comment" to comment                )
        clientRetrofitMethod.updateTopicReplyPc(toRequestBody(map)).subscribe(TopicReplyObserver(onSuccess))
    }

    //调查问卷
    fun sendAnswer(parentQuestionId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {

        // The edited text goes under answer, not comment, and publishFlag "2" is sent on every
        // edit.
        val map =
            mapOf(
                "questionsAnswerId" to parentQuestionId,
                "answer" to comment,
                "publishFlag" to "2"                )
        clientRetrofitMethod.updateQuestionAnswer(toRequestBody(map)).subscribe(AnswerPostObserver(onSuccess))
    }

    fun sendAnswerReply(questionAnswerReplyId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {

        // Questionnaire reply edits also carry publishFlag "2", while the topic, article and
        // information reply edits send no publishFlag.
        val map =
            mapOf(
                "questionAnswerReplyId" to questionAnswerReplyId,
                "comment" to comment,
                "publishFlag" to "2"
            )
        clientRetrofitMethod.updateQuestionReply(toRequestBody(map)).subscribe(AnswerReplyObserver(onSuccess))
    }

    //文章
    fun sendArticleComment(articleId: String, articleCommentId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {
        val map =
            mapOf(
                "articleId" to articleId,
                "articleCommentId" to articleCommentId,
                "comment" to comment
            )

        clientRetrofitMethod.updateArticleComment(toRequestBody(map)).subscribe(ArticleCommentObserver(onSuccess))
    }

    fun sendArticleCommentReply(articleCommentId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {

        // The value passed as articleCommentId is sent under articleCommentReplyId; sendReply
        // fills it with its id argument.
        val map =
            mapOf(
                "articleCommentReplyId" to articleCommentId,
                "comment" to comment
            )
        clientRetrofitMethod.updateArticleReply(toRequestBody(map)).subscribe(ArticleReplyObserver(onSuccess))
    }

    fun sendInformationComment(informationId: String, informationCommentId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {
        val map =
            mapOf(
                "informationId" to informationId,
                "informationCommentId" to informationCommentId,
                "comment" to comment
            )
        clientRetrofitMethod.updateInformationComment(toRequestBody(map)).subscribe(InformationCommentObserver(onSuccess))

    }

    fun sendInformationCommentReply(informationCommentReplyId: String, comment: String, onSuccess: OnDataBackService<Boolean>) {

        // As with articles, the one id given is sent as the reply's own id, with no content id
        // beside it.
        val map =
            mapOf(
                "informationCommentReplyId" to informationCommentReplyId,
                "comment" to comment
            )
        clientRetrofitMethod.updateInformationReply(toRequestBody(map)).subscribe(InformationReplyObserver(onSuccess))
    }

    /**
     * Routes an edit of a reply by type using only id and comment. Type 6 and any unlisted value
     * send nothing and never call the callback.
     */
    fun sendReply(type: Int,mainId:String,id: String, comment: String, onDataBackService: OnDataBackService<Boolean>) {
        when(type){
            2 ->{
                sendTopicCommentReply(id, comment, onDataBackService)
            }
            1 ->{
                sendAnswerReply(id, comment, onDataBackService)
            }

            4 ->{
                sendArticleCommentReply(id, comment, onDataBackService)
            }
            5 ->{
                sendInformationCommentReply(id, comment, onDataBackService)
            }

        }
    }

    /**
     * Subscribes to a Boolean stream and forwards the server's value as it is, instead of
     * replacing it with true.
     */
    private class TopicCommentObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            service.onSuccess(t)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    /**
     * Discards the response string, so any successful response, whatever its content, is reported
     * as true. Failure text and login timeouts pass straight through.
     */
    private class TopicReplyObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    /**
     * Forwards results in the same way as TopicReplyObserver; it is kept as a separate class for
     * the question answer endpoint.
     */
    private class AnswerPostObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    private class AnswerReplyObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    private class ArticleCommentObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    private class ArticleReplyObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    private class InformationCommentObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }

    /**
     * Like the other String observers, it reports success as true and forwards failure text and
     * login timeouts unchanged.
     */
    private class InformationReplyObserver(private val service: OnDataBackService<Boolean>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            service.onSuccess(true)
        }

        override fun onFailed(error: String) {
            service.onFailed(error)
        }

        override fun loginTimeout() {
            service.loginTimeout()
        }
    }
}
