/*
 * Updates the member profile through MainApiService.updateMember. Both methods hit the same
 * endpoint and differ only in which fields the body carries and which observer relays the String
 * result.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

class UserInfoApi constructor(private val userRetrofitMethod: MainApiService) {

    fun updateUserInfo(
        nickName: String,
        goodField: String,
        workYears: String,
        province: String,
        city: String,
        area: String,
        introduce: String,
        industry: String,
        name: String,
        onDataBackService: OnDataBackService<String>
    ) {
        // All nine profile fields are always included; none is optional or skipped.
        val map = mutableMapOf<String, Any>(
            "nickName" to nickName,
            "goodField" to goodField,
            "workYears" to workYears,
            "province" to province,
            "city" to city,
            "area" to area,
            "introduce" to introduce,
            "industry" to industry,
            "name" to name
        )
        val body = RequestBodyUtil.toRequestBody(map)
        userRetrofitMethod.updateMember(body).subscribe(UpdateUserInfoObserver(onDataBackService))
    }

    fun updateAvatar(photo: String, sysPhoto: Boolean, onDataBackService: OnDataBackService<String>){
        // Only photo and sysPhoto are sent here, so this call carries none of the profile fields
        // above.
        val map = mutableMapOf<String, Any>(
            "photo" to photo,
            "sysPhoto" to sysPhoto
        )
        val body = RequestBodyUtil.toRequestBody(map)
        userRetrofitMethod.updateMember(body).subscribe(UpdateAvatarObserver(onDataBackService))
    }

}
