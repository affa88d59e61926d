/*
 * Handles two user requests against MainApiService: a paged user search filtered by question,
 * field and nickname, and addInviteQuestion for one user and one question. Each method builds a
 * map body, converts it with RequestBodyUtil and subscribes an observer that wraps the caller's
 * OnDataBackService. UserAnswerObserver also passes completion on to the caller, which
 * UserListObserver does not.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.MyBaseObserver
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.UserListBean

class UserRepository(private val userRetrofit: MainApiService) {

    /**
     * onFailed forwards the error to the caller, so a screen waiting on this result is told of
     * a failure.
     */
    class UserListObserver(private val onDataBackService: OnDataBackService<UserListBean>) :
        MyBaseObserver<UserListBean>() {
        override fun onSuccess(t: UserListBean) {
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
     * All five values are sent on every call. None of them is optional here, so callers must
     * supply each filter.
     */
    fun searchUsers(questionsId: String, goodField: String, nickName: String, pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<UserListBean>) {
        val body = mapOf(
                "questionsId" to questionsId,
                "goodField" to goodField,
                "nickName" to nickName,
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )

        val requestBody = RequestBodyUtil.toRequestBody(body)
        userRetrofit.getUserPage(requestBody)
            .subscribe(UserListObserver(onDataBackService))
    }

    class UserAnswerObserver(private val onDataBackService: OnDataBackService<String>) :
        MyBaseObserver<String>() {
        override fun onSuccess(t: String) {
            onDataBackService.onSuccess(t)
        }

        override fun loginTimeout() {
            onDataBackService.loginTimeout()
        }

        /**
         * The base class's onComplete runs first and the caller's runs second, so the caller is
         * notified last.
         */
        override fun onComplete() {
            super.onComplete()
            onDataBackService.onComplete()
        }

        override fun onFailed(error: String) {
            onDataBackService.onFailed(error)
        }
    }

    /**
     * The result arrives as a plain String rather than a bean. Through UserAnswerObserver, the
     * caller also receives onComplete after the stream finishes.
     */
    fun loadUserAnswer(questionsId: String, userId: String, onDataBackService: OnDataBackService<String>) {
        val body = mapOf(
                "questionsId" to questionsId,
                "userId" to userId
        )

        val requestBody = RequestBodyUtil.toRequestBody(body)
        userRetrofit.addInviteQuestion(requestBody)
            .subscribe(UserAnswerObserver(onDataBackService))
    }


}
