/*
 * Fetches the current user's invite code, personal counts and profile through MainApiService. The
 * invite and profile observers also write into PrefsStore before they call back.
 */
package app.net.request

import app.api.MainApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.InviteBean
import com.garnorix.bean.MineCollectionDataBean
import com.garnorix.bean.UserBean

class UserInfoApi2 constructor(private val userApi: MainApiService) {

    fun loadInviteCode(onDataBackService: OnDataBackService<InviteBean>) {
        userApi.getInvite().subscribe(
            InviteObserver(onDataBackService)
        )
    }


    fun loadCollections(onDataBackService: OnDataBackService<MineCollectionDataBean>) {
        userApi.getPersonalCount().subscribe(
            CollectionObserver(onDataBackService)
        )
    }


    fun loadUserInfo(userId: String, onDataBackService: OnDataBackService<UserBean>) {
        // The userId also goes to the observer, which caches the profile only when this id is null
        // or empty.
        userApi.getUser(userId).subscribe(
            UserInfoObserver(onDataBackService, userId)
        )
    }

}
