/*
 * Keeps an invite record fetched from UserInfoApi2 and reports whether any MessageApi counter is
 * nonzero. The invite request starts as soon as the ViewModel is built. The unread check runs only
 * when unReadMsgCount is called, and it answers through a new LiveData each time.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.MessageApi
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.InviteBean
import com.garnorix.bean.MsgCountBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainVM(
    savedStateHandle: SavedStateHandle,
    private val msgRepo: MessageApi,
    private val myInfoRepo: UserInfoApi2
) : BaseViewModel() {

    /**
     * Null until the first successful invite response; it stays null after a failure, so a later
     * loadInvite call sends the request again.
     */
    private var invite: InviteBean? = null

    init {
        loadInvite()
    }

    fun loadInvite() {
        // Once a value is cached, further calls return without any network request.
        if (invite != null) return
        myInfoRepo.loadInviteCode(object : OnDataBackService<InviteBean>() {
            override fun onSuccess(t: InviteBean) {
                invite = t
            }

            override fun onFailed(error: String) {

            }

            override fun loginTimeout() {

            }
        })
    }

    fun unReadMsgCount(): LiveData<Boolean> {
        val saveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // The wait runs inside viewModelScope, so if the ViewModel is cleared during this
            // second the coroutine is cancelled and no count request is sent.
            delay(1000)
            msgRepo.getMsgCount(object : OnDataBackService<MsgCountBean>() {
                override fun onSuccess(t: MsgCountBean) {
                    // Each counter is compared as text with "0": six "0" values post false, while
                    // likeNum "2" with the rest "0" posts true; postValue may be called from any
                    // thread.
                    if (t.answerNum.equals("0")
                        && t.commentNum.equals("0")
                        && t.focusNum.equals("0")
                        && t.likeNum.equals("0")
                        && t.pointsNum.equals("0")
                        && t.systemNum.equals("0")
                    ) {
                        saveData.postValue(false)
                    } else {
                        saveData.postValue(true)
                    }
                }

                override fun onFailed(error: String) {
                }

                override fun loginTimeout() {
                }
            })
        }
        return saveData
    }
}
