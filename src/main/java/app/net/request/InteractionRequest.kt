/*
 * Sends collect, like and follow toggles and reports the new state back to the caller as a
 * Boolean. Each public call stores the caller's callback and the item's current state in fields,
 * then subscribes one of two shared observers. On success, that observer reports the negation of
 * the stored state. collect and like pick the endpoint and the id key from an integer type code,
 * while focusUser picks add or remove from the current follow state. Every call overwrites these
 * fields, so an observer reports against the values set by the most recent call on this instance.
 */
package app.net.request

import android.annotation.SuppressLint
import app.api.ApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

class InteractionRequest(private val clientRetrofitMethod: ApiService){

    /**
     * Set by each public method before it subscribes; it is null only before the first call, and
     * then the observers' safe calls do nothing.
     */
    private var callback: OnDataBackService<Boolean>? = null
    /**
     * Holds the current collected or liked state of the item; flagObserver negates it on success,
     * so a successful cancel of a true state reports false.
     */
    private var flag = false
    private var focused = false

    /**
     * collect and like share this observer, so both report through the same callback and flag
     * fields.
     */
    private val flagObserver = object :MyBaseObserver<String>(){

        override fun onSuccess(t: String) {
            callback?.onSuccess(!flag)
        }

        override fun loginTimeout() {
            callback?.loginTimeout()
        }

        override fun onFailed(error: String) {
            callback?.onFailed(error)
        }
    }

    private val focusObserver = object :  MyBaseObserver<String>(){
        override fun onSuccess(t: String) {
            callback?.onSuccess(!focused)
        }

        override fun loginTimeout() {
            callback?.loginTimeout()
        }

        override fun onFailed(error: String) {
            callback?.onFailed(error)
        }
    }


    @SuppressLint("CheckResult")
    fun collect(type: Int, collected: Boolean, mainId: String, onDataBackService: OnDataBackService<Boolean>) {
        flag = collected
        callback = onDataBackService

        val paramsMap = mutableMapOf<String, Any>()
        // Example: collected = true sends "1", and on success the callback receives false.
        paramsMap["collectFlag"] = if (flag) "1" else "2" //// 收藏标识 2：收藏  1：取消收藏，flag 为当前状态

        // Codes outside 1 to 6 match no branch, so no request is made and the callback is never
        // invoked.
        when (type) {
            1 -> {
                paramsMap["questionId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectQuestion(collectMap).subscribe(flagObserver)
            }
            2 -> {
                paramsMap["topicId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectTopic(collectMap).subscribe(flagObserver)
            }
            // Only the material branch uses objectId as its id key and adds type "1".
            3 -> {
                paramsMap["objectId"] = mainId
                paramsMap["type"] = "1"
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectMaterial(collectMap).subscribe(flagObserver)
            }

            4 -> {
                paramsMap["articleId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectArticle(collectMap).subscribe(flagObserver)
            }
            5 -> {
                paramsMap["informationId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectInformation(collectMap).subscribe(flagObserver)
            }

            6->{
                paramsMap["dynamicId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.collectDynamic(collectMap).subscribe(flagObserver)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun focusUser(focusUserId: String, focused: Boolean, onDataBackService: OnDataBackService<Boolean>) {

        callback = onDataBackService

        // Stored before the request so that focusObserver can report !focused, the state after the
        // toggle.
        this.focused = focused
        val paramsMap = mapOf("focusUserId" to focusUserId)

        val focusMap = RequestBodyUtil.toRequestBody(paramsMap)

        // If the user is already followed, the request removes the follow and success reports
        // false; otherwise it adds the follow and reports true.
        if (focused) {
            clientRetrofitMethod.removeUserFocus(focusMap).subscribe(focusObserver)
        } else {
            clientRetrofitMethod.addUserFocus(focusMap).subscribe(focusObserver)
        }

    }

    @SuppressLint("CheckResult")
    fun like(type: Int, liked: Boolean, mainId: String, onDataBackService: OnDataBackService<Boolean>) {

        flag = liked
        callback = onDataBackService

        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["likeFlag"] = if (flag) "1" else "2" //// 点赞标识 2：点赞  1：取消点赞，flag 为当前状态

        // No branch exists for code 3, so a like with that code, or with any code outside 1 to 6,
        // sends nothing and the callback stays silent.
        when (type) {
            1 -> {
                paramsMap["questionId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.likeQuestion(collectMap).subscribe(flagObserver)
            }
            2 -> {
                paramsMap["topicId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.likeTopic(collectMap).subscribe(flagObserver)
            }
            4 -> {
                paramsMap["articleId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.likeArticle(collectMap).subscribe(flagObserver)
            }
            5 -> {
                paramsMap["informationId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.likeInformation(collectMap).subscribe(flagObserver)
            }

            6->{
                paramsMap["dynamicId"] = mainId
                val collectMap = RequestBodyUtil.toRequestBody(paramsMap)
                clientRetrofitMethod.likeDynamic(collectMap).subscribe(flagObserver)
            }
        }
    }

}
