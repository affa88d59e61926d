/*
 * Invite-friends screen that fills the binding with the user's points total and builds the rule
 * text from the view model's invite score. It also wires the entry points: share, invite code and
 * invitation records. The share button opens a share dialog whose URL depends on whether an invite
 * code is stored. The other entries start the invite-code or invitation-record activities. Every
 * click stream is throttled to one accepted tap per second.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.InvFriendBinding
import app.inject.InviteFriendsActivityBase
import app.dialog.FragmentTargetE
import app.util2.ApiUrls
import app.util2.PrefsStore
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.viewmodels.activity.InvFriendVM
import java.util.concurrent.TimeUnit

class InviteFriendsActivity : InviteFriendsActivityBase<InvFriendBinding, InvFriendVM>() {

    override fun getLayoutId(): Int = R.layout.activity_invite_friends

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): InvFriendVM {
        return ViewModelProvider(this).get(InvFriendVM::class.java)

    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        // The points total arrives asynchronously and is pushed into the layout binding when the
        // LiveData emits.
        with(viewModel.loadPointsTotal()) {
            observe(this@InviteFriendsActivity, Observer { pt ->
                binding.pointsTotal = pt
            })
        }
    }

    override fun bindListeners() {
        super.bindListeners()

        // Rebuilds the rule text on each inviteScore emission by putting the score into the %s
        // slot; for example, a score of 10 gives "…即可获得10积分".
        viewModel.inviteScore.observe(this, Observer {
            binding.tvRule.text = "每邀请一位好友通过认证，即可获得%s积分\n 积分可用于下载资料、积分商城兑换礼品等".format(it)
        })

        with(binding) {
            // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
            // quick double tap opens only one dialog.
            btShared.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

                val invcode = PrefsStore.invcode

                // A null or empty stored invite code selects the fixed fallback address; otherwise
                // the share points at ApiUrls.loginUrl.
                val url = if (invcode.isNullOrEmpty()) {
                    "https://www.baidu.com/"
                } else {
                    ApiUrls.loginUrl
                }

                // Arguments are the URL, the share title, the share description and a true flag;
                // the dialog is shown with an empty tag.
                FragmentTargetE.newInstance(
                        url,
                        "EHS邀请函",
                        "工知，发现更多安全知识和经验。诚邀您加入！",
                        true).show(supportFragmentManager, "")

            }

            invCode.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(Intent(this@InviteFriendsActivity, InvCodeActivity::class.java))
            }

            // ll1 and ll2 both lead to the same invitation-record screen.
            ll1.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(Intent(this@InviteFriendsActivity, InvitationRecordActivity::class.java))
            }

            ll2.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                startActivity(Intent(this@InviteFriendsActivity, InvitationRecordActivity::class.java))
            }
        }
    }

}
