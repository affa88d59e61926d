/*
 * Backs a detail screen for one item identified by speDataId, which the caller sets first and
 * which every request method reads at call time to ask MaterialApi2 for the detail, the collect
 * count, or one of two string-returning operations. Each of those methods creates a fresh
 * LiveData, starts the request and returns at once, so the value arrives later through postValue
 * and the caller must observe the instance it got back. Login timeouts and errors go to the
 * inherited loadStatus, which all requests share. Follow changes go through InteractionRequest and
 * publish through the long-lived toggleState, while loadUserInfo caches the current user for
 * getUser.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.InteractionRequest
import app.net.request.MaterialApi2
import app.net.request.UserInfoApi2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.SpeDataDetailBean
import com.garnorix.bean.UserBean

class SpeDataDetailVM constructor(
    savedStateHandle: SavedStateHandle,
    private val myInfoRepo: UserInfoApi2,
    private val speDataDetailRepo:MaterialApi2,
    private val optRepo:InteractionRequest
): BaseViewModel() {

    /**
     * Read by each request method at the moment it is called, so a later setSpeDataId affects only
     * requests started afterwards.
     */
    private var speDataId = ""
    /**
     * Filled asynchronously by loadUserInfo, so getUser returns null until that request succeeds
     * or setUser is called directly.
     */
    private var user: UserBean?=null
    /**
     * One shared stream, unlike the per-call LiveData of the other methods, so an observer
     * registered once sees every change posted by updateOption; it starts as false.
     */
    private val toggleState = MutableLiveData(false)

    fun setSpeDataId(speDataId: String){
        this.speDataId = speDataId
    }

    fun getSpeDataId():String = this.speDataId


    fun setUser(user: UserBean?) {
        this.user = user
    }

    fun getUser() = this.user


    fun loadUserInfo(){
        // The result is stored in user rather than published, so callers read it later through
        // getUser; a failed call leaves the previous user in place.
        myInfoRepo.loadUserInfo("",object : OnDataBackService<UserBean>() {
            override fun onSuccess(bean: UserBean) {
                setUser(bean)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
            }
        })
    }

    /**
     * 忽略、取消忽略
     */
    fun cancelSpeData(): LiveData<Boolean>{
        val b = MutableLiveData<Boolean>()
        // Success posts true whatever the string body holds; failure posts false and also reports
        // the error through loadStatus, while a login timeout posts nothing to b.
        speDataDetailRepo.fetchBySpecialId(speDataId,object: OnDataBackService<String>() {
            override fun onSuccess(bean: String) {
                b.postValue(true)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                b.postValue(false)
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

        })
        return b
    }

    /**
     * 不感兴趣，感兴趣
     */
    fun confirmSpeData():LiveData<Boolean>{
        val b = MutableLiveData<Boolean>()
        // Same shape as cancelSpeData but through fetchByObjectId, so the caller gets true or
        // false in the same way.
        speDataDetailRepo.fetchByObjectId(speDataId,object: OnDataBackService<String>() {
            override fun onSuccess(bean: String) {
                b.postValue(true)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {
                b.postValue(false)
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

        })
        return b
    }


    fun getToggleState() = this.toggleState
    /**
     * 更新 关注状态
     */
    fun updateOption(id:String,isFollow:Boolean){
        // On success the toggle becomes the opposite of the flag sent, e.g. isFollow = true posts
        // false and isFollow = false posts true; a failure leaves toggleState unchanged.
        optRepo.collect(3,isFollow,id,object : OnDataBackService<Boolean>() {
            override fun onSuccess(bean: Boolean) {
                toggleState.postValue(!isFollow)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })
    }

    /**
     * 获取收藏数量
     */
    fun loadCount():LiveData<Int>{
        val b = MutableLiveData<Int>()
        // The count is posted exactly as returned; on failure or timeout the returned LiveData
        // never receives a value.
        speDataDetailRepo.fetchCollectCount(speDataId,object : OnDataBackService<Int>() {
            override fun onSuccess(bean: Int) {
                b.postValue(bean)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })

        return b
    }

    /**
     * 获取数据详情
     */
    fun loadDetail():LiveData<SpeDataDetailBean>{
        val b = MutableLiveData<SpeDataDetailBean>()
        // Only a successful response reaches b; timeouts and errors are reported solely through
        // loadStatus.
        speDataDetailRepo.fetchSpecialDetail(speDataId,object : OnDataBackService<SpeDataDetailBean>() {
            override fun onSuccess(bean: SpeDataDetailBean) {
                b.postValue(bean)
            }
            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }
        })

        return b
    }
}
