/*
 * Backs a personal page by fetching the user's collections, personal statistics, points total and
 * profile. The collection, statistics and profile loaders each return a new LiveData that receives
 * the server data on success. The points loader instead writes into the long-lived totalPoints and
 * availablePoints fields. Every loader posts LOGINTIMEOUT to the shared loadStatus on a login
 * timeout and ignores other failures, leaving its target unchanged.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.InvRecordRepository
import app.net.request.PointsRepository
import app.net.request.QaPersonalRequests
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MineCollectionDataBean
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.PointsTotalBean
import com.garnorix.bean.UserBean

class MineVM(
    savedStateHandle: SavedStateHandle,
    private var myInfoRepo: UserInfoApi2,
    invRecordRepo: InvRecordRepository,
    private var invFriendRepo: PointsRepository,
    private var perHomeRepo: QaPersonalRequests,
) : BaseViewModel() {
    /**
     * Both point fields start at "0" and keep it until loadPointsTotal succeeds.
     */
    var totalPoints = MutableLiveData<String>("0")
    var availablePoints = MutableLiveData<String>("0")

    fun loadMineCollection(): LiveData<MineCollectionDataBean> {
        val collectionsLiveData = MutableLiveData<MineCollectionDataBean>()
        myInfoRepo.loadCollections(object : OnDataBackService<MineCollectionDataBean>() {
            override fun onSuccess(data: MineCollectionDataBean) {
                collectionsLiveData.postValue(data)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return collectionsLiveData
    }

    fun loadPerStati(): LiveData<PerStatiBean> {
        val statisticsLiveData = MutableLiveData<PerStatiBean>()
        // The empty string is passed through as the first argument of loadPersonalStats; the
        // result is posted whole without changes.
        perHomeRepo.loadPersonalStats("",object : OnDataBackService<PerStatiBean>() {
            override fun onSuccess(data: PerStatiBean) {
                statisticsLiveData.postValue(data)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return statisticsLiveData
    }

    /**
     * Returns nothing; observe totalPoints or availablePoints instead. A successful response
     * writes the same totalObjects value into both, so after a success they hold the same text.
     */
    fun loadPointsTotal() {
        invFriendRepo.getPointsTotal("003", object : OnDataBackService<PointsTotalBean>() {
            override fun onSuccess(data: PointsTotalBean) {
                availablePoints.postValue(data.totalObjects)
                totalPoints.postValue(data.totalObjects)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
    }

    fun loadUserInfo(): LiveData<UserBean> {
        val userInfoLiveData = MutableLiveData<UserBean>()
        // Each call creates its own LiveData, so repeated calls issue separate requests, and each
        // result reaches only the observers of that call's LiveData.
        myInfoRepo.loadUserInfo("",object : OnDataBackService<UserBean>() {
            override fun onSuccess(data: UserBean) {
                userInfoLiveData.postValue(data)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

            override fun onFailed(error: String) {}
        })
        return userInfoLiveData
    }
}
