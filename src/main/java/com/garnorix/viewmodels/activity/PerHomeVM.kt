/*
 * Drives another user's profile page once userId is set. loadUserInfo, loadStatistics and
 * loadQaList fetch that user's details, question-and-answer statistics and a page of records, and
 * each returns a fresh LiveData filled on success. loadUserInfo also seeds isFouc. focusListener's
 * toggleFocus sends isFouc to the server and replaces it with the state the server returns. Login
 * expiry from any call goes to the inherited loadStatus.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.binding.adapter.OnClickAction
import app.net.request.InteractionRequest
import app.net.request.QaPersonalRequests
import app.net.request.UserInfoApi2
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord
import com.garnorix.bean.UserBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PerHomeVM @Inject constructor( savedStateHandle: SavedStateHandle, perHomeRepo: QaPersonalRequests,
                                     myInfoRepo: UserInfoApi2, optRepo: InteractionRequest) :  BaseViewModel() {
    var perHomeRepo = perHomeRepo
    var myInfoRepo: UserInfoApi2 = myInfoRepo
    var optRepo: InteractionRequest = optRepo

    /**
     * Must be set before any loader or the follow toggle runs, because every request here sends
     * it.
     */
    var userId: String = ""
    val pageNum = MutableLiveData(1)

    //是否关注了当前用户
    val isFouc = MutableLiveData(false)
    /**
     * Handed to the view as a click action; each click goes straight to toggleFocus.
     */
    val focusListener: OnClickAction = object : OnClickAction {
        override fun onAction() {
            toggleFocus()
        }
    }

    val focusPending = MutableLiveData<Boolean>()

    /**
     * 添加/取消 关注
     */
    private fun toggleFocus() {
        // Following your own profile is refused locally, before any request is made.
        if (userId == PrefsStore.userId) {
            System.out.println("---是自己不能关注")
            return
        }
        // Sends the current state, and isFouc then takes whatever Boolean the server returns
        // instead of being flipped locally; the !! holds because isFouc starts as false.
        optRepo.focusUser(userId, isFouc.value!!, object : OnDataBackService<Boolean>() {
            override fun onSuccess(t: Boolean) {
                isFouc.value = t
            }

            override fun onFailed(error: String) {
                loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = error }
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
    }

    //加载别人的问答 list
    fun loadQaList(): LiveData<List<QaRecord>> {
        val result = MutableLiveData<List<QaRecord>>()
        // Pages with the inherited currentPage and pageSize, limited to userId.
        perHomeRepo.loadQaList(currentPage, pageSize, userId, object : OnDataBackService<QaListBean>() {
            override fun onSuccess(t: QaListBean) {
                calculatePages(pageSize, t.total)
                result.value = t.records
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
        return result
    }

    //加载别人的所有问答统计
    fun loadStatistics(): LiveData<PerStatiBean> {
        val result = MutableLiveData<PerStatiBean>()
        perHomeRepo.loadPersonalStats(userId, object : OnDataBackService<PerStatiBean>(){
            override fun onSuccess(t: PerStatiBean) {
                result.value = t
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
        return result
    }

    //加载别人的信息　userInfo
    fun loadUserInfo(): LiveData<UserBean> {
        val result = MutableLiveData<UserBean>()
        myInfoRepo.loadUserInfo(userId, object : OnDataBackService<UserBean>() {
            override fun onSuccess(t: UserBean) {
                // Any non-zero isFocused counts as followed, so 1 or 2 give true and only 0 gives
                // false.
                isFouc.value = t.isFocused != 0 //是否关注了当前用户
                result.value = t
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
        return result
    }

}
