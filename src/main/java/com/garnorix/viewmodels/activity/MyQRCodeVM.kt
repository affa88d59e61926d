/*
 * Supplies a points total and the user profile, using PointsRepository and UserInfoApi2. The
 * points total lives in one long-lived LiveData, while the profile comes back on a new LiveData
 * for each call.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.PointsRepository
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.PointsTotalBean
import com.garnorix.bean.UserBean

class MyQRCodeVM(
    savedStateHandle: SavedStateHandle,
    private val invFriendRepo: PointsRepository,
    private val myInfoRepo: UserInfoApi2
) : BaseViewModel() {

    /**
     * Starts as "0" so observers have a value before loadPoints finishes. Each successful
     * loadPoints overwrites it, and a failure keeps the last value.
     */
    val totalObjects = MutableLiveData("0")

    fun loadPoints() {
        invFriendRepo.getPointsTotal("003", object : OnDataBackService<PointsTotalBean>() {
            override fun onSuccess(t: PointsTotalBean) {
                totalObjects.value = t.totalObjects
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })
    }

    fun loadInviteUserInfo(): LiveData<UserBean> {
        val saveData = MutableLiveData<UserBean>()
        // A login timeout is reported via loadStatus; other failures leave this LiveData without a
        // value.
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(t: UserBean) {
                saveData.value = t
            }

            override fun onFailed(error: String) {

            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
        return saveData
    }
}
