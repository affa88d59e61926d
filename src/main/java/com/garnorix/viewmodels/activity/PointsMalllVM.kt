/*
 * Supplies a goods list, the user's default address, user info and a redemption call; each returns
 * its own new LiveData, filled from a repository callback. loadDefaultAddress and exchangeGoods
 * fit together: the AddressRecord found by the first can be passed to the second, which flattens
 * it into one space-separated address line. Every call sends login timeouts to the inherited
 * loadStatus. Only exchangeGoods also reports failures there; the loading calls leave their
 * LiveData empty on failure.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.AddressRequests
import app.net.request.IntegralShopRequest
import app.net.request.UserInfoApi2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AddressRecord
import com.garnorix.bean.GoodsRecord
import com.garnorix.bean.IntegralGoodBean
import com.garnorix.bean.MyAddressBean
import com.garnorix.bean.UserBean

//积分商城页面
class PointsMalllVM(
    saveState: SavedStateHandle, private val mallRepo: IntegralShopRequest,
    private val addressRepo: AddressRequests, private val infoRepo: UserInfoApi2
) : BaseViewModel() {
    /**
     * Sent as the first argument of getIntegralGoods, alongside currentPage and pageSize; it
     * changes only through setPage.
     */
    private var page: Int = 0

    fun loadGoods(): LiveData<List<GoodsRecord>> {
        val list = MutableLiveData<List<GoodsRecord>>()
        mallRepo.getIntegralGoods(page, currentPage, pageSize, object : OnDataBackService<IntegralGoodBean>() {
            override fun onSuccess(data: IntegralGoodBean) {
                // Stores the server's page count before the records are published, so it is
                // already current when observers receive the list.
                pages = data.pages
                list.value = data.records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
            }
        })
        return list
    }

    //获取默认地址
    fun loadDefaultAddress(): LiveData<AddressRecord?> {
        val liveData = MutableLiveData<AddressRecord?>()
        addressRepo.loadAddresses(1, 3, object : OnDataBackService<MyAddressBean>() {
            override fun onSuccess(data: MyAddressBean) {
                val addressRecords = data.records
                var hasDefaultAddress = false
                for (addressRecord in addressRecords) {
                    // Takes the first record whose stateFlag is 1 and stops there; any later ones
                    // are ignored.
                    if (addressRecord.stateFlag == 1) {
                        hasDefaultAddress = true
                        liveData.value = addressRecord
                        break
                    }
                }
                if (!hasDefaultAddress) {
                    // An explicit null lets observers tell "no default" apart from a failed
                    // request, which emits nothing.
                    liveData.value = null // 没有默认地址时返回null
                }
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
            }
        })
        return liveData
    }

    //获取用户信息
    fun loadUserInfo(): LiveData<UserBean?> {
        val liveData = MutableLiveData<UserBean?>()
        infoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(data: UserBean) {
                liveData.value = data
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
            }
        })
        return liveData
    }

    fun exchangeGoods(pointsPruductId: String, bean: AddressRecord): LiveData<String?> {
        val liveData = MutableLiveData<String?>()
        // E.g. province A, city B, area C and receiverAddres D give "A B C D", the same layout
        // PointsAddressVM.exchangePoints builds.
        val address = "${bean.province} ${bean.city} ${bean.area} ${bean.receiverAddres}"
        mallRepo.redeemProduct(
            pointsPruductId, 1, bean.receiverName, bean.receiverPhone, address, object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    // Any emitted value means success; a failure emits nothing and sets loadStatus
                    // instead.
                    liveData.value = ""
                }

                override fun loginTimeout() {
                    loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                }

                override fun onFailed(err: String) {
                    val errLoadStatus = NetLoadStatus.ERROR
                    errLoadStatus.errorMsg = err
                    loadStatus.value = errLoadStatus
                }
            })
        return liveData
    }

    fun setPage(page: Int) {
        this.page = page
    }
}
