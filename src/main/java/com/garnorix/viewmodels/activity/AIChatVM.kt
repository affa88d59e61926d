/*
 * Wraps the chat and user-info repository calls for the AI chat screens. Each public method makes
 * a new MutableLiveData, passes the repository an OnDataBackService callback, and returns the
 * LiveData at once, before the request ends. Successful results go into that per-call LiveData.
 * Login timeouts, errors and loading or complete states go to the shared loadStatus, so it shows
 * the status of whichever request reported last. streamChatReply reads a streamed body line by
 * line on a coroutine and publishes the growing reply text, always ending with an empty string.
 * loadChatHistory reads the paging fields currentPage and pageSize and updates them through
 * calculatePages.
 */
package com.garnorix.viewmodels.activity

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData

import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AIChatFreeCountBean
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.AIChatMsgRecordListBean
import com.garnorix.bean.AIChatStreamBean
import com.garnorix.bean.AiChatHistoryDataBean
import com.garnorix.bean.AiChatHistoryListBean
import com.garnorix.bean.UserBean

import app.net.request.ChatRepository
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AIChatVM(
    val myInfoRepo: UserInfoApi2,
    val chatRepo: ChatRepository
) : BaseViewModel() {

    /**
     * Built lazily, so the Gson instance is only created when the first streamed line is parsed.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * 发送chat消息
     */
    fun sendChatMessage(
        sessionId: Long,
        msg: String,
        ): LiveData<AIChatMsgBean> {
        // A fresh LiveData per call, so callers must observe the instance returned by this call; a
        // second send returns a separate one.
        val msgLiveData = MutableLiveData<AIChatMsgBean>()
        chatRepo.sendMessage(sessionId, msg, object :
            OnDataBackService<AIChatMsgBean>() {
            override fun loginTimeout() {
                // Uses setValue, which LiveData only accepts on the main thread, so these
                // callbacks must arrive on the main thread.
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                // apply sets errorMsg on the ERROR status value itself and then publishes that
                // same value.
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun onSuccess(t: AIChatMsgBean) {
                msgLiveData.value = t
            }

            override fun onComplete() {
                super.onComplete()
                // Runs after onSubscribe set LOADING, so a successful send moves loadStatus from
                // LOADING to COMPLETE.
                loadStatus.value = NetLoadStatus.COMPLETE
            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
                loadStatus.value = NetLoadStatus.LOADING.apply { toastMsg = "发送中..." }
            }
        })
        return msgLiveData
    }

    /**
     * 上报会话消息
     */
    fun sendSessionMessage(sessionId: Long, messageId: Long, msg: String): LiveData<Any> {
        val msgLiveData = MutableLiveData<Any>()
        // This callback has no onSubscribe or onComplete override, so loadStatus changes only on
        // timeout or failure.
        chatRepo.reportMessage(sessionId, messageId, msg, object : OnDataBackService<Any>() {
            override fun onSuccess(any: Any) {
                msgLiveData.value = any
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }
        })
        return msgLiveData
    }

    /**
     * 生成对话标题
     */
    fun requestChatTitle(msg: String): LiveData<String> {
        val msgLiveData = MutableLiveData<String>()
        // The String delivered on success is published as-is to the returned LiveData.
        chatRepo.uploadRecord(msg, object : OnDataBackService<String>() {
            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun onSuccess(t: String) {
                msgLiveData.value = t
            }
        })
        return msgLiveData
    }

    /**
     * 获取请求流式对话
     */
    fun streamChatReply(msg: String): LiveData<String> {
        // Observers get the whole reply text so far on each update, not the newest chunk; an empty
        // string means the stream ended or failed.
        val chatReplyLiveData = MutableLiveData<String>()
        chatRepo.sendQuestion(msg, object : OnDataBackService<ResponseBody>() {
            override fun onFailed(error: String) {
                // Publishing "" on failure gives observers the same end signal as a finished
                // stream.
                chatReplyLiveData.value = ""
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun loginTimeout() {
                chatReplyLiveData.value = ""
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onSuccess(t: ResponseBody) {
                // GlobalScope.launch runs on the default dispatcher, so the blocking reads happen
                // off the main thread, and each LiveData update switches back with
                // withContext(Dispatchers.Main).
                GlobalScope.launch {
                    val stream = t.byteStream()
                    val reader = BufferedReader(InputStreamReader(stream))
                    try {
                        // Running total of all chunks; it shadows the msg parameter. For example,
                        // events whose result is "Hel" and then "lo" publish "Hel" and then
                        // "Hello".
                        var msg = ""
                        while (true) {
                            // readLine returns null at end of body, which ends the loop the same
                            // way as an end flag.
                            val str = reader.readLine() ?: break
                            // Only lines carrying the "data: " prefix are parsed; blank separator
                            // lines and other lines are skipped.
                            if (!TextUtils.isEmpty(str) && str.startsWith("data: ")) {
                                val jsonString = str.replace("data: ", "")
                                // A line that is not valid JSON throws here and is handled by the
                                // catch below.
                                val result = gson.fromJson(jsonString, AIChatStreamBean::class.java)
                                // Chunks with an empty result add nothing and trigger no update.
                                if (!TextUtils.isEmpty(result.result)) {
                                    msg += result.result
                                    Log.d("xxx", "content: $msg")
                                    withContext(Dispatchers.Main) { chatReplyLiveData.value = msg }
                                }
                                if (result.is_end) {
                                    // When is_end is set, the full text stays the latest value for
                                    // one second before the closing empty string replaces it.
                                    delay(1000)
                                    break
                                }
                            }
                        }
                        // Reached on the end flag or at end of body; the empty string tells
                        // observers the reply is complete.
                        withContext(Dispatchers.Main) { chatReplyLiveData.value = "" }
                        stream.close()
                        reader.close()
                    } catch (ignore: Exception) {
                        withContext(Dispatchers.Main) { chatReplyLiveData.value = "" }
                        stream.close()
                        reader.close()
                    }
                }
            }
        })
        return chatReplyLiveData
    }

    /**
     * 获取问答记录
     */
    fun loadChatHistory(): LiveData<List<AiChatHistoryDataBean>> {
        val historyLiveData = MutableLiveData<List<AiChatHistoryDataBean>>()
        // Requests the page given by currentPage and pageSize; onSuccess passes the server's total
        // to calculatePages so the paging state matches the response.
        chatRepo.getHistoryList(currentPage, pageSize, object:
            OnDataBackService<AiChatHistoryListBean>() {
            override fun onSuccess(data: AiChatHistoryListBean) {
                calculatePages(pageSize, data.total)
                historyLiveData.value = data.records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            // Failures leave both the LiveData and loadStatus unchanged, so observers get no
            // update at all.
            override fun onFailed(error: String) {

            }
        })
        return historyLiveData
    }

    /**
     * 加载会话消息记录
     */
    fun loadMessageRecords(sessionId: Long): LiveData<AIChatMsgRecordListBean> {
        val msgLiveData = MutableLiveData<AIChatMsgRecordListBean>()
        // Shows LOADING with the "加载中..." toast on subscribe and COMPLETE on completion, around
        // the record fetch.
        chatRepo.getMessageRecords(sessionId, object : OnDataBackService<AIChatMsgRecordListBean>() {
            override fun onSuccess(data: AIChatMsgRecordListBean) {
                msgLiveData.value = data
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {

            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
                loadStatus.value = NetLoadStatus.LOADING.apply { toastMsg = "加载中..." }
            }

            override fun onComplete() {
                super.onComplete()
                loadStatus.value = NetLoadStatus.COMPLETE
            }
        })
        return msgLiveData
    }

    /**
     * 加载消息
     */
    fun loadMessage(recordId: Long): LiveData<AIChatMsgBean> {
        val msgLiveData = MutableLiveData<AIChatMsgBean>()
        // Calls the repository's regenerate with recordId and publishes the returned message, with
        // the same LOADING then COMPLETE status flow as sendChatMessage.
        chatRepo.regenerate(recordId, object : OnDataBackService<AIChatMsgBean>() {
            override fun onSuccess(data: AIChatMsgBean) {
                msgLiveData.value = data
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
                loadStatus.value = NetLoadStatus.LOADING.apply { toastMsg = "发送中..." }
            }

            override fun onComplete() {
                super.onComplete()
                loadStatus.value = NetLoadStatus.COMPLETE
            }
        })
        return msgLiveData
    }

    /**
     * 创建会话
     */
    fun createSession(msg: String): LiveData<Long> {
        val msgLiveData = MutableLiveData<Long>()
        // The Long delivered on success is published unchanged.
        chatRepo.createSession(msg, object : OnDataBackService<Long>() {
            override fun onSuccess(data: Long) {
                msgLiveData.value = data
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }
        })
        return msgLiveData
    }

    /**
     * 删除会话
     */
    fun deleteSession(sessionId: Long): LiveData<Any> {
        val msgLiveData = MutableLiveData<Any>()
        // The success payload is untyped; observers can only react to its arrival.
        chatRepo.deleteSession(sessionId, object : OnDataBackService<Any>() {
            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun onSuccess(t: Any) {
                msgLiveData.value = t
            }
        })
        return msgLiveData
    }

    /**
     * 修改会话名称
     */
    fun renameSession(sessionId: Long, sessionName: String): LiveData<Any> {
        val msgLiveData = MutableLiveData<Any>()
        chatRepo.renameSession(sessionId, sessionName, object : OnDataBackService<Any>() {
            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun onSuccess(t: Any) {
                msgLiveData.value = t
            }

        })
        return msgLiveData
    }

    /**
     * 获取免费提问剩余次数
     */
    fun loadFreeCount(): LiveData<AIChatFreeCountBean> {
        val msgLiveData = MutableLiveData<AIChatFreeCountBean>()
        // Like loadChatHistory, a failure here is silent and only a login timeout reaches
        // loadStatus.
        chatRepo.getFreeCount(object : OnDataBackService<AIChatFreeCountBean>() {
            override fun onSuccess(data: AIChatFreeCountBean) {
                msgLiveData.value = data
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {

            }
        })
        return msgLiveData
    }

    /**
     * 用户信息
     */
    fun loadUserInfo(): LiveData<UserBean> {
        val msgLiveData = MutableLiveData<UserBean>()
        // This is the only method that uses myInfoRepo; every other call in this class goes
        // through chatRepo.
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(data: UserBean) {//获取成功
                msgLiveData.value = data
            }

            override fun loginTimeout() {//登录过期
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {//错误
            }
        })
        return msgLiveData
    }

}
