/*
 * Drives a message screen through MessageApi: listing, deleting, marking read and fetching unread
 * counters. The value set through setPage travels with the list, delete and mark-read requests.
 * Paging for the list uses the inherited currentPage, pageSize and calculatePages. Every call
 * returns its own new LiveData, so observers of an earlier call never see later results. A login
 * timeout is reported through the shared loadStatus in every request except unReadMsgCount.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.MessageApi
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MessageBean
import com.garnorix.bean.MsgCountBean
import com.garnorix.bean.MsgRecord
import kotlinx.coroutines.launch

class MsgVM(
    savedStateHandle: SavedStateHandle,
    private val msgRepo: MessageApi
) : BaseViewModel() {

    /**
     * Starts at 1 and changes only through setPage; it is read at the moment each request is
     * built.
     */
    private var page = 1

    fun setPage(page: Int) {
        this.page = page
    }

    fun deleteMsgs(ids: List<String>): LiveData<Int> {
        val saveData = MutableLiveData<Int>()
        msgRepo.deleteMessages(ids, page, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                // Only a success writes 1, and it does so with setValue, so this callback has to
                // arrive on the main thread.
                saveData.value = 1
            }

            override fun onComplete() {
                super.onComplete()

            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
        return saveData
    }

    fun loadMessages(): LiveData<List<MsgRecord>> {
        val saveData = MutableLiveData<List<MsgRecord>>()
        msgRepo.getMessageList(currentPage, pageSize, page, object : OnDataBackService<MessageBean>() {
            override fun onSuccess(t: MessageBean) {
                // calculatePages receives the request's pageSize and the server total before the
                // records are published to observers.
                calculatePages(pageSize, t.total)
                saveData.value = t.records
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                // Login expiry goes to the shared loadStatus rather than to the returned LiveData,
                // which stays empty.
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
        return saveData
    }

    /**
     * Emits 1 only on success, like deleteMsgs; a failed update leaves the LiveData empty.
     */
    fun markRead(ids: List<String>): LiveData<Int> {
        val saveData = MutableLiveData<Int>()
        msgRepo.setMessagesRead(ids, page, object : OnDataBackService<String>() {
            override fun onSuccess(t: String) {
                saveData.value = 1
            }

            override fun onComplete() {
                super.onComplete()

            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
        return saveData
    }

    fun unReadMsgCount(): LiveData<MsgCountBean> {
        val saveData = MutableLiveData<MsgCountBean>()
        viewModelScope.launch {
            msgRepo.getMsgCount(object : OnDataBackService<MsgCountBean>() {
                override fun onSuccess(t: MsgCountBean) {
                    // The whole counter bean is handed over unchanged; a login timeout here leaves
                    // loadStatus untouched, unlike the other requests in this class.
                    saveData.value = t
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
