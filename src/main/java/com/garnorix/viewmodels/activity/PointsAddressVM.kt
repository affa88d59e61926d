/*
 * Backs an address form: five LiveData fields hold the name, phone, region, detail and default
 * flag. submit validates them, splits the region, and then either updates an existing address or
 * adds a new one. Callers set the mode before submitting, through setEdit, setAddressId,
 * setProductId and setPendingSave. After an add with pendingSave set, submit goes on to
 * exchangePoints, so a redemption follows the new address. Outcomes land in actionResult, while
 * errors and login timeouts go to the inherited loadStatus; setDefaultAddress, deleteAddress and
 * loadAddressList each return their own fresh LiveData.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.util.HtmlUtils
import app.util.ToastUtils2
import app.net.request.AddressRequests
import app.net.request.IntegralShopRequest
import app.net.request.PickerHelper
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.AddressRecord
import com.garnorix.bean.MyAddressBean
import java.io.IOException

//添加地址页面
class PointsAddressVM(//传递进来的参数
    saveState: SavedStateHandle, private val appContext: Context,
    private val addressRepo: AddressRequests, private val mallRepo: IntegralShopRequest, private val selectRepo: PickerHelper
) : BaseViewModel() {
    /**
     * Starts at 1; the getter hands out the mutable holder, so callers can change the tab as well
     * as observe it.
     */
    private var tabIndex = MutableLiveData<Int>(1) //显示哪个tab

    //视图数据绑定属性
    private val receiverName = MutableLiveData("") //姓名

    private val receiverPhone = MutableLiveData("") //电话
    private val region = MutableLiveData("") //省市区
    private val regionDetail = MutableLiveData("") //详细地址
    /**
     * Starts at 0; only the edit path sends it, because the add request takes no flag.
     */
    private val stateFlag = MutableLiveData(0) //是否设置为默认

    /**
     * Picks updateAddress or addAddress in submit; when it is true, addressId must be set first.
     */
    private var edit = false //是否是编辑
    private var productId = "" //商品id
    private var addressId = "" //地址id

    /**
     * Read only in the add branch of submit; an edit ignores it and reports 1 even when it is
     * true.
     */
    private var pendingSave = false//添加地址后是否兑换商品

    /**
     * Submit outcome: 1 after an update or a plain add, 2 after an add followed by a successful
     * redemption; failures never set it.
     */
    private val actionResult = MutableLiveData<Int>()

    fun getStateFlag(): MutableLiveData<Int> {
        return stateFlag
    }

    fun getReceiverPhone(): MutableLiveData<String> {
        return receiverPhone
    }

    fun getTabIndex(): MutableLiveData<Int> {
        return tabIndex
    }

    fun getEdit(): Boolean {
        return edit
    }

    //提交-添加地址
    fun submit(view: View) {
        // Validation must pass first: it ensures name, region and detail are non-empty, which the
        // !! reads and the split below rely on.
        if (!validateForm()) return
        //获取输入数据
        val name = receiverName.value!!
        val phone = receiverPhone.value!!
        // Region must hold at least three space-separated parts, e.g. "A B C" gives province A,
        // city B and area C; fewer parts throw IndexOutOfBoundsException, and any extra parts are
        // dropped.
        val location = region.value!!.split(" ")
        val province = location[0]
        val city = location[1]
        val area = location[2]
        val address = regionDetail.value!!
        val stateFlag = stateFlag.value!!

        if (edit) {//编辑地址
            addressRepo.updateAddress(addressId, name, phone, province, city, area, address, stateFlag, object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    actionResult.value = 1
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
        } else { //添加地址
            addressRepo.addAddress(name, phone, province, city, area, address, object : OnDataBackService<String>() {
                override fun onSuccess(data: String) {
                    // The redemption reuses the values just saved, so the product goes to the new
                    // address; actionResult stays unset until the redemption succeeds.
                    if (pendingSave) {
                        exchangePoints(name, phone, province, city, area, address)
                    } else {
                        actionResult.value = 1
                    }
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
        }
    }

    //选择省市区
    @Throws(IOException::class)
    fun loadDefaultRegion() {
        selectRepo.showAddressPicker(appContext, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                // postValue, unlike the setValue used elsewhere, may be called from any thread;
                // picker failures and timeouts are ignored, which leaves region unchanged.
                region.postValue(data)
            }

            override fun loginTimeout() {
            }

            override fun onFailed(err: String) {
            }
        })
    }

    /**
     * Returns a new LiveData on each call: true on success, false on failure, which also sets
     * loadStatus; a login timeout leaves it empty, and the form's stateFlag is not touched.
     */
    fun setDefaultAddress(pointsAddresId: String, stateFlag: Int): MutableLiveData<Boolean> {
        val state = MutableLiveData<Boolean>()
        addressRepo.setDefaultAddress(pointsAddresId, stateFlag, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                state.value = true
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
                state.value = false
                val errLoadStatus = NetLoadStatus.ERROR
                errLoadStatus.errorMsg = err
                loadStatus.value = errLoadStatus
            }
        })
        return state
    }

    fun setPendingSave(pendingSave: Boolean) {
        this.pendingSave = pendingSave
    }

    fun setEdit(edit: Boolean) {
        this.edit = edit
    }

    fun setAddressId(addressId: String) {
        this.addressId = addressId
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }

    //Checks input fields, showing toast for errors
    fun validateForm(checkOnly: Boolean = false): Boolean {
        if (receiverName.value.isNullOrEmpty()) {
            ToastUtils2.showToast(appContext, "请填写收货人")
            return false
        }
        // The !! relies on receiverPhone never being set to null; it starts as an empty string.
        val phone = receiverPhone.value!!
        if (!HtmlUtils.isMobilePhone(phone)) {
            ToastUtils2.showToast(appContext, "请填写正确的电话")
            return false
        }

        // 验证省市区和详细地址
        if (region.value.isNullOrEmpty() || regionDetail.value.isNullOrEmpty()) {
            ToastUtils2.showToast(appContext, "请填写完整地址")
            return false
        }
        return true
    }

    /**
     * Returns a fresh LiveData that gets 1 on success; failures go to loadStatus and leave it
     * empty.
     */
    fun deleteAddress(pointsAddresId: String): LiveData<Int> {
        val state = MutableLiveData<Int>()
        addressRepo.deleteAddress(pointsAddresId, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                state.value = 1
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
        return state
    }

    fun exchangePoints(
        name: String, phone: String, province: String, city: String,
        area: String, address: String
    ) {
        // Joins the parts with single spaces, e.g. province A, city B, area C and address D become
        // "A B C D"; productId must be set beforehand.
        val addre = "$province $city $area $address"
        mallRepo.redeemProduct(productId, 1, name, phone, addre, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                actionResult.value = 2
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
    }

    fun getPendingSave(): Boolean {
        return pendingSave
    }

    fun getActionResult(): MutableLiveData<Int> {
        return actionResult
    }

    fun getRegion(): MutableLiveData<String> {
        return region
    }

    fun getRegionDetail(): MutableLiveData<String> {
        return regionDetail
    }

    /**
     * Emits the records on success only; a failure is silent, and a login timeout goes to
     * loadStatus.
     */
    fun loadAddressList(): LiveData<List<AddressRecord>> {
        val list = MutableLiveData<List<AddressRecord>>()

        addressRepo.loadAddresses(1, 3, object : OnDataBackService<MyAddressBean>() {
            override fun onSuccess(data: MyAddressBean) {
                val records = data.records
                list.value = records
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(err: String) {
            }
        })
        return list
    }

    fun getAddressId(): String {
        return addressId
    }

    fun getProductId(): String {
        return productId
    }

    fun getReceiverName(): MutableLiveData<String> {
        return receiverName
    }
}
