/*
 * Wraps the AI chat endpoints. Each public method packs its arguments into a map, turns it into a
 * body with RequestBodyUtil.toRequestBody2, subscribes to the matching ApiService Observable and
 * forwards the outcome to the caller's OnDataBackService. The nested observer classes only
 * translate MyBaseObserver callbacks into that interface: success, failure and login timeout, plus
 * subscribe and complete for the message observers. sendQuestion is the exception: it builds its
 * own OkHttp client and Retrofit instance and returns the raw ResponseBody through a plain
 * Retrofit Callback. No state is kept between calls other than the injected ApiService.
 */
package app.net.request

import app.api.ApiService
import app.net.ssl.TrustAllSslHelper
import app.util2.Constants
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.AIChatFreeCountBean
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.AIChatMsgRecordListBean
import com.garnorix.bean.AiChatHistoryListBean
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * method is the shared ApiService that every call uses except sendQuestion.
 */
class ChatRepository(private val method: ApiService) {

    /**
     * Delivers the new session id, and onSessionCreated is the single place that passes it to the
     * caller.
     */
    class SessionCreateObserver(val onDataBackService: OnDataBackService<Long>): MyBaseObserver<Long>(){
        fun onSessionCreated(id: Long){
            onDataBackService.onSuccess(id)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun onSuccess(t: Long) {
            // The value goes through Number before toLong, so the caller always receives a Long.
            onSessionCreated((t as Number).toLong())
        }
    }

    class DeleteSessionObserver(val onDataBackService: OnDataBackService<Any>): MyBaseObserver<Any>() {
        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun onSuccess(t: Any) {
            onDataBackService.onSuccess(t)
        }
    }

    /**
     * ReportMessageObserver, DeleteSessionObserver and RenameSessionObserver are identical
     * pass-throughs of an untyped result. Only their names tie each one to its call.
     */
    class ReportMessageObserver(val onDataBackService: OnDataBackService<Any>) : MyBaseObserver<Any>(){
        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun onSuccess(t: Any) {
            onDataBackService.onSuccess(t)
        }
    }

    class RenameSessionObserver(val onDataBackService: OnDataBackService<Any>): MyBaseObserver<Any>() {
        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }

        override fun onSuccess(t: Any) {
            onDataBackService.onSuccess(t)
        }
    }

    class HistoryListObserver(val onDataBackService: OnDataBackService<AiChatHistoryListBean>):
        MyBaseObserver<AiChatHistoryListBean>(){

        override fun onSuccess(t: AiChatHistoryListBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * Unlike the list and count observers, this one also forwards onSubscribe and onComplete after
     * running the base class versions. The caller therefore receives the Disposable, which it can
     * use to cancel loading, and a signal when the stream ends.
     */
    class MessageRecordObserver(val onDataBackService: OnDataBackService<AIChatMsgRecordListBean>):
    MyBaseObserver<AIChatMsgRecordListBean>(){
        override fun onSuccess(t: AIChatMsgRecordListBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onComplete() {
            super.onComplete()
            onDataBackService.onComplete()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
            onDataBackService.onSubscribe(d)
        }
    }

    class UploadRecordObserver(val onDataBackService: OnDataBackService<String>):
    MyBaseObserver<String>(){
        override fun onSuccess(t: String) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * Used by regenerate, with the same forwarding of subscribe and complete as
     * MessageRecordObserver.
     */
    class MessageObserver(val onDataBackService: OnDataBackService<AIChatMsgBean>):
        MyBaseObserver<AIChatMsgBean>(){
        override fun onSuccess(t: AIChatMsgBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onComplete() {
            super.onComplete()
            onDataBackService.onComplete()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
            onDataBackService.onSubscribe(d)
        }
    }

    /**
     * Used by sendMessage. Its code is the same as MessageObserver's.
     */
    class SendMessageObserver(val onDataBackService: OnDataBackService<AIChatMsgBean>):
        MyBaseObserver<AIChatMsgBean>(){
        override fun onSuccess(t: AIChatMsgBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onComplete() {
            super.onComplete()
            onDataBackService.onComplete()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
            onDataBackService.onSubscribe(d)
        }
    }

    /**
     * Forwards neither onSubscribe nor onComplete, so the caller gets no Disposable through this
     * observer.
     */
    class FreeCountObserver(val onDataBackService: OnDataBackService<AIChatFreeCountBean>):
        MyBaseObserver<AIChatFreeCountBean>(){
        override fun onSuccess(t: AIChatFreeCountBean) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * Stores a record against a session, sending msgId as messageQuestionId and msg as record. For
     * example, sessionId 7 and msgId 42 give the map {sessionId=7, messageQuestionId=42,
     * record=msg}.
     */
    fun reportMessage(sessionId: Long, msgId: Long, msg: String, onDataBackService: OnDataBackService<Any>){
        val map = mutableMapOf<String, Any>()
        map["sessionId"] = sessionId
        map["messageQuestionId"] = msgId
        map["record"] = msg
        val body = RequestBodyUtil.toRequestBody2(map)
        method.addAiSessionMessage(body).subscribe(ReportMessageObserver(onDataBackService))
    }

    /**
     * Sends only the text, as record, to filterSensitiveWords, and the String result comes back
     * through onSuccess.
     */
    fun uploadRecord(msg: String, onDataBackService: OnDataBackService<String>){
        val map = mutableMapOf<String, Any>()
        map["record"] = msg
        val body = RequestBodyUtil.toRequestBody2(map)
        method.filterSensitiveWords(body).subscribe(UploadRecordObserver(onDataBackService))
    }

    fun getMessageRecords(sessionId: Long, onDataBackService: OnDataBackService<AIChatMsgRecordListBean>){
        val map = mutableMapOf<String, Any>()
        map["sessionId"] = sessionId
        // Always asks for page 1 with a page size of 999, so one request returns at most 999
        // messages.
        map["pageNum"] = 1L
        map["pageSize"] = 999L
        val body = RequestBodyUtil.toRequestBody2(map)
        method.getAiMessageList(body).subscribe(MessageRecordObserver(onDataBackService))
    }

    /**
     * The message text becomes the session name and sessionSource is fixed at 2. The created id
     * returns through SessionCreateObserver.
     */
    fun createSession(msg: String, onDataBackService: OnDataBackService<Long>){
        val map = mutableMapOf<String, Any>()
        map["sessionName"] = msg
        map["sessionSource"] = 2
        val body = RequestBodyUtil.toRequestBody2(map)
        method.createAiSession(body).subscribe(SessionCreateObserver(onDataBackService))
    }

    fun deleteSession(sessionId: Long, onDataBackService: OnDataBackService<Any>){
        // The session id goes out as a bare argument rather than in a map body.
        method.deleteAiSession(sessionId).subscribe(DeleteSessionObserver(onDataBackService))
    }

    /**
     * The body keys the session as id, not as sessionId like the other calls.
     */
    fun renameSession(sessionId: Long, sessionName: String, onDataBackService: OnDataBackService<Any>){
        val map = mutableMapOf<String, Any>()
        map["id"] = sessionId
        map["sessionName"] = sessionName
        val body = RequestBodyUtil.toRequestBody2(map)
        method.updateAiSession(body).subscribe(RenameSessionObserver(onDataBackService))
    }

    /**
     * pageNum and pageSize are sent as the given Int values, whereas getMessageRecords sends Long
     * values.
     */
    fun getHistoryList(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<AiChatHistoryListBean>){
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        val body = RequestBodyUtil.toRequestBody2(map)
        method.getAiChatHistory(body).subscribe(HistoryListObserver(onDataBackService))
    }

    /**
     * Asks for a new answer for the given id and delivers it as an AIChatMsgBean through
     * MessageObserver.
     */
    fun regenerate(id: Long, onDataBackService: OnDataBackService<AIChatMsgBean>){
        method.regenerateAiAnswer(id).subscribe(MessageObserver(onDataBackService))
    }

    fun getFreeCount(onDataBackService: OnDataBackService<AIChatFreeCountBean>){
        method.getFreeAiDialogueCount().subscribe(FreeCountObserver(onDataBackService))
    }

    /**
     * Any non-2xx status or missing body becomes the fixed server-error message, so callers see
     * one failure text for every HTTP error.
     */
    class QuestionCallback(private val onDataBackService: OnDataBackService<ResponseBody>): Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                onDataBackService.onSuccess(body)
            } else {
                onDataBackService.onFailed("服务器异常，请稍后再试一次")
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Transport failures report the exception's message and fall back to the same fixed
            // text when that message is null.
            onDataBackService.onFailed(t.message ?: "服务器异常，请稍后再试一次")
        }

    }

    /**
     * A new OkHttpClient and Retrofit are built on each call, so this request bypasses the
     * injected ApiService and its client setup. Only the interceptor added here applies.
     */
    fun sendQuestion(msg: String, onDataBackService: OnDataBackService<ResponseBody>){
        //创建 OkHttpClient
        val builder = OkHttpClient.Builder()
        //两项超时均为 30 秒
        builder.readTimeout(30000L, java.util.concurrent.TimeUnit.MILLISECONDS)
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
        // Every outgoing URL, already resolved against the base URL, goes through
        // Constants.hostUrl again before sending. Both the base and each final URL therefore pass
        // through that mapping.
        builder.addInterceptor { it.proceed(it.request().newBuilder().url(Constants.hostUrl(it.request().url.toString())).build()) }
        val client = builder.build()
        val retrofit = Retrofit.Builder().baseUrl(Constants.hostUrl("http://test.chat-service.example/api/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(com.google.gson.Gson())).build()
        // enqueue runs the call asynchronously, and the caller receives the raw ResponseBody,
        // which it must read and close.
        retrofit.create(ApiService::class.java).streamAiAnswer(msg).enqueue(QuestionCallback(onDataBackService))
    }

    /**
     * Posts the question with its session id and record text, and the reply arrives through
     * SendMessageObserver.
     */
    fun sendMessage(sessionId: Long, msg: String, onDataBackService: OnDataBackService<AIChatMsgBean>){
        val map = mutableMapOf<String, Any>()
        map["sessionId"] = sessionId
        map["record"] = msg
        val body = RequestBodyUtil.toRequestBody2(map)
        method.sendAiQuestion(body).subscribe(SendMessageObserver(onDataBackService))
    }
}
