/*
 * Finds users to invite to answer a question session and sends the invitations. The list comes
 * from one of two sources chosen by searchType: value 1 searches users by tag and nickname, and
 * any other value loads the follow list and maps it into UserRecord objects. Batch and single
 * invitations both report through the one inviteResult LiveData, so an observer of either also
 * sees the other's results. totalCount and sentCount are shared between sendInv and the invite
 * callbacks, so starting a new batch resets the count of the previous one.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.FollowRepository
import app.net.request.UserRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MyFoucsBean
import com.garnorix.bean.UserListBean
import com.garnorix.bean.UserRecord
import kotlinx.coroutines.launch

class InvAnsVM(
    savedStateHandle: SavedStateHandle,
    private val invAnsRepo: UserRepository,
    private val foucRepo: FollowRepository
) : BaseViewModel() {

    var searchType = MutableLiveData(1)
    var inviteSessionId: String = ""
    var etNickName = MutableLiveData("")
    var inviteResult = MutableLiveData<Int>()
    private var totalCount = 0
    private var sentCount = 0
    /**
     * tagValues and clearTag only affect the search branch; clearTag true sends an empty tag even
     * when tagValues is set.
     */
    fun loadUserRecords(tagValues: String = "", clearTag: Boolean = false): LiveData<List<UserRecord>> {
        val data = MutableLiveData<List<UserRecord>>()
        var goodField = if (clearTag) "" else tagValues
        //1 按标签和昵称搜索用户
        //其他 我的关注
        if (searchType.value != 1) {
            foucRepo.loadFollows(
                1, currentPage, pageSize, object : OnDataBackService<MyFoucsBean>() {
                    override fun onSuccess(result: MyFoucsBean) {
                        calculatePages(pageSize, result.total)
                        val records = ArrayList<UserRecord>()
                        for (foucsRecord in result.records) {
                            val record = UserRecord()
                            record.userId = foucsRecord.userId
                            record.nickName = foucsRecord.nickName
                            goodField = foucsRecord.goodField
                            record.isInviteAnswer = foucsRecord.isInviteAnswer
                            // A null photo becomes an empty string.
                            record.photo = foucsRecord.photo ?: ""
                            records.add(record)
                        }
                        data.postValue(records)
                    }

                    override fun loginTimeout() {
                        loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                    }

                    override fun onFailed(error: String) {}
                })
        } else {
            invAnsRepo.searchUsers(
                inviteSessionId,
                goodField,
                etNickName.value!!,
                currentPage, pageSize,
                object : OnDataBackService<UserListBean>() {
                    override fun onSuccess(result: UserListBean) {
                        calculatePages(pageSize, result.total)
                        data.postValue(result.records)
                    }

                    override fun loginTimeout() {
                        loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                    }

                    override fun onFailed(error: String) {}
                })
        }
        return data
    }

    /**
     * 邀请回答
     */
    private fun inviteUserById(userId: String) {
        //邀请回答
        invAnsRepo.loadUserAnswer(
            inviteSessionId, userId,  object : OnDataBackService<String>() {
                override fun onSuccess(result: String) {}
                // Counting happens here because onSuccess is empty. When the count reaches
                // totalCount the batch is reported as finished with 1. Example: with three users
                // to invite, the third completion makes sentCount 3 and posts 1.
                override fun onComplete() {
                    super.onComplete()
                    sentCount++
                    if (sentCount == totalCount) {
                        inviteResult.postValue(1)
                    }
                }

                override fun loginTimeout() {}
                override fun onFailed(error: String) {}
            }
        )
    }

    /**
     * 批量邀请回答
     */
    fun sendInv(userRecord: List<UserRecord>): LiveData<Int> {
        // Only records whose isInviteAnswer is 0 are invited. Example: five records, two of them
        // with 1, give totalCount 3.
        val targetUsers: MutableList<UserRecord> = ArrayList()
        for (record in userRecord) {
            if (record.isInviteAnswer == 0) {
                targetUsers.add(record)
            }
        }
        totalCount = targetUsers.size
        sentCount = 0
        // With nothing to send, no callback would ever post, so the result is set at once;
        // setValue has to run on the main thread.
        if (totalCount == 0) {
            inviteResult.setValue(1)
        } else {
            // The coroutine only starts the requests; their callbacks finish later and drive the
            // count.
            viewModelScope.launch {
                for (user in targetUsers) {
                    inviteUserById(user.userId)
                }
            }
        }
        return inviteResult
    }

    /**
     * 单个邀请回答
     */
    fun inviteUser(userRecord: UserRecord): LiveData<Int> {
        // Unlike the batch path, this posts 1 only on success and sends a failure message through
        // loadStatus as an ERROR status.
        invAnsRepo.loadUserAnswer(
            inviteSessionId,
            userRecord.userId, object : OnDataBackService<String>() {
                override fun onSuccess(s: String) {
                    inviteResult.postValue(1)
                }

                override fun loginTimeout() {}
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onFailed(error: String) {
                    loadStatus.postValue(
                        NetLoadStatus.ERROR.apply {
                            errorMsg = error
                        }
                    )
                }
            }
        )
        return inviteResult
    }

}
