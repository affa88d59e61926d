/*
 * Loads data for the invite-a-friend screen: the user's points total and the points given for each
 * invited registration. The award starts at "200" and is replaced when the score rule request,
 * started from init, returns a matching rule.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.InvRecordRepository
import app.net.request.PointsRepository
import app.net.request.ScoreRuleRepository
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.PointsTotalBean
import com.garnorix.bean.ScoreRuleBean

class InvFriendVM(
    savedStateHandle: SavedStateHandle,
    invRecordRepo: InvRecordRepository,
    private val invFriendRepo: PointsRepository,
    private val scoreRuleRepo: ScoreRuleRepository
) : BaseViewModel() {

    /**
     * Holds the award as display text. It stays "200" when the records are null, no rule matches
     * or the request fails.
     */
    var inviteScore: MutableLiveData<String>

    init {
        loadInviteScoreRule()
        inviteScore = MutableLiveData("200")
    }

    /**
     * 获取积分总数
     */
    fun loadPointsTotal(): LiveData<PointsTotalBean> {
        val data = MutableLiveData<PointsTotalBean>()
        // The "003" code is passed unchanged; a failure leaves the returned LiveData without a
        // value.
        invFriendRepo.getPointsTotal("003", object : OnDataBackService<PointsTotalBean>() {
                override fun onSuccess(result: PointsTotalBean) {
                    data.postValue(result)
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {}
            }
        )
        return data
    }

    /**
     * 获取邀请好友注册的积分规则
     */
    fun loadInviteScoreRule() {
        scoreRuleRepo.getScoreRules(
            "邀请好友注册",
            object : OnDataBackService<ScoreRuleBean>() {
                override fun onSuccess(result: ScoreRuleBean) {
                    val records = result.records
                    if (records != null) {
                        for (record in records) {
                            // Rules match by substring, and the return stops at the first match,
                            // so a later rule containing the same text never replaces it.
                            if (record.ruleName.contains("邀请好友注册")) {
                                inviteScore.postValue(record.points.toString())
                                return
                            }
                        }
                    }
                }

                override fun loginTimeout() {
                    loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
                }

                override fun onFailed(error: String) {}
            }
        )
    }

}
