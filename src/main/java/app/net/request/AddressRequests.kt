/*
 * Sends address create, delete, list, update and set-default requests. Each method packs its
 * arguments into a map keyed by field names, converts it with RequestBodyUtil.toRequestBody, calls
 * the matching MainApiService endpoint and subscribes an observer made for that operation. Nothing
 * is returned and no state is kept between calls apart from the injected service. Methods can
 * therefore run in any order, and each result reaches the caller only through its
 * OnDataBackService.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MyAddressBean

/**
 * 地址相关请求
 */
class AddressRequests(
    var userRetrofitMethod: MainApiService
) {

    fun addAddress(
        receiverName: String,
        receiverPhone: String,
        province: String,
        city: String,
        area: String,
        receiverAddres: String,
        onDataBackService: OnDataBackService<String>
    ) {
        // Keys are sent exactly as written, including the spelling receiverAddres, so they must
        // match the field names the endpoint expects.
        val commonMap = mapOf(
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "province" to province,
            "city" to city,
            "area" to area,
            "receiverAddres" to receiverAddres,
        )
        // The outcome reaches onDataBackService only through AddAddressObserver; the method itself
        // returns nothing to wait on.
        userRetrofitMethod.addAddress(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(AddAddressObserver(onDataBackService))
    }

    /**
     * Deletes by pointsAddresId alone, so the body is a one-entry map.
     */
    fun deleteAddress(pointsAddresId: String, onDataBackService: OnDataBackService<String>) {
        val commonMap = mapOf(
            "pointsAddresId" to pointsAddresId,
        )
        userRetrofitMethod.deleteAddress(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(DeleteAddressObserver(onDataBackService))
    }

    /**
     * pageNum and pageSize stay Int in the map and are passed through with no range check.
     */
    fun loadAddresses(pageNum: Int, pageSize: Int, onDataBackService: OnDataBackService<MyAddressBean>) {
        val commonMap = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
        )
        userRetrofitMethod.getAddressPage(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(AddressListObserver(onDataBackService))
    }

    /**
     * Sends the full address record plus stateFlag through the same updateAddress endpoint that
     * setDefaultAddress uses.
     */
    fun updateAddress(
        pointsAddresId: String,
        receiverName: String,
        receiverPhone: String,
        province: String,
        city: String,
        area: String,
        receiverAddres: String,
        stateFlag: Int,
        onDataBackService: OnDataBackService<String>
    ) {
        val commonMap = mapOf(
            "pointsAddresId" to pointsAddresId,
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "province" to province,
            "city" to city,
            "area" to area,
            "receiverAddres" to receiverAddres,
            "stateFlag" to stateFlag,
        )
        userRetrofitMethod.updateAddress(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(UpdateAddressObserver(onDataBackService))
    }

    /**
     * Reuses updateAddress with only pointsAddresId and stateFlag, so the body carries 2 fields
     * instead of the 8 that updateAddress sends; the other address fields are left out of the
     * request.
     */
    fun setDefaultAddress(pointsAddresId: String, stateFlag: Int, onDataBackService: OnDataBackService<String>) {
        val commonMap = mapOf(
            "pointsAddresId" to pointsAddresId,
            "stateFlag" to stateFlag,
        )
        // SetDefaultAddressObserver is used here instead of UpdateAddressObserver, so this result
        // has its own observer type even though the endpoint is shared.
        userRetrofitMethod.updateAddress(RequestBodyUtil.toRequestBody(commonMap))
            .subscribe(SetDefaultAddressObserver(onDataBackService))
    }
}
