/*
 * Supplies a membership purchase screen with three one-shot requests: the current user's info, the
 * list of prices, and creating an order for a chosen type, which yields a string. Each creates its
 * own LiveData, starts the request and returns straight away, and the value arrives through
 * postValue on success. Login timeouts always go to the inherited loadStatus, and for prices and
 * orders so do errors.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.net.request.UserInfoApi2
import app.net.request.VipRequests
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.UserBean
import com.garnorix.bean.VIPPriceBean

class VIPVM constructor(
    private val myInfoRepo:UserInfoApi2,
    private val vipRepo: VipRequests
): BaseViewModel() {

    fun loadMyInfo():LiveData<UserBean>{
        val b = MutableLiveData<UserBean>()
        myInfoRepo.loadUserInfo("",object : OnDataBackService<UserBean>() {
            override fun onSuccess(bean: UserBean) {
                b.postValue(bean)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
            override fun onFailed(error: String) {
            }
        })
        return b
    }


    fun loadVipPrices():LiveData<List<VIPPriceBean>>{
        val b = MutableLiveData<List<VIPPriceBean>>()
        // The list is posted as received, so an empty list reaches observers as an empty value
        // rather than as an error.
        vipRepo.loadVipPrices(object : OnDataBackService<List<VIPPriceBean>>() {
            override fun onSuccess(t: List<VIPPriceBean>) {
               b.postValue(t)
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

    fun createOrder(vipType:Int):LiveData<String>{
        val b = MutableLiveData<String>()

        // vipType is passed through unchanged, and the server's string is handed to the observer
        // as is for it to use.
        vipRepo.subscribeVip(vipType,object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                b.postValue(t)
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
