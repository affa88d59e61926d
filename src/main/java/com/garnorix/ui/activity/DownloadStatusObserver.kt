/*
 * Turns the download-count result into the next step for one user on DataSpeDetailActivity. Most
 * codes only show a toast or a membership dialog, while code 5 hands over to checkPayment. The
 * observer keeps the user bean to check VIP status and to pass it on.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import app.dialog.MessageDialog
import app.util.ToastUtils2
import com.garnorix.bean.UserBean

class DownloadStatusObserver(
    private val bean: UserBean,
    private val activity: DataSpeDetailActivity,
) :
    Observer<Int?> {

    /**
     * A null value or any code outside 1 to 7 matches no branch and does nothing.
     */
    override fun onChanged(integer: Int?) {
        if (integer == 1 || integer == 2) {
            ToastUtils2.showToast(activity, "请选择有效资料")
        } else if (integer == 3) {
            ToastUtils2.showToast(activity, "积分不足")
        } else if (integer == 4) {
            // Only users with isVip 0 get the dialog that opens VIPActivity; everyone else sees
            // just the limit toast.
            if (bean.isVip.toInt() == 0) {
                MessageDialog(
                    "今日下载次数已达上限，成为工知会员，可享有工知AI智能问答、资料无限次下载等权益。",
                    positive = "确定"
                ).apply {
                    setOnConfirmListener(object : MessageDialog.ConfirmListener {
                        override fun onConfirm() {
                            this@DownloadStatusObserver.activity.startActivity(
                                Intent(
                                    activity,
                                    VIPActivity::class.java
                                )
                            )
                        }
                    })
                }.show(activity.supportFragmentManager, "")
            } else {
                ToastUtils2.showToast(activity, "今日下载次数已达上限")
            }

        } else if (integer == 5) {
            // This is the only branch that can lead to a download; the user bean goes on for the
            // price and credit checks.
            activity.checkPayment(bean)
        } else if (integer == 6) {
            ToastUtils2.showToast(activity, "下载权限不足，前往认证")
        } else if (integer == 7) {
            // Unlike code 4, this dialog appears whatever the VIP status is.
            MessageDialog(
                "下载权限不足，成为工知会员，可享有工知AI智能问答、资料无限次下载等权益。",
                positive = "确定"
            ).apply {
                setOnConfirmListener(object : MessageDialog.ConfirmListener {
                    override fun onConfirm() {
                        this@DownloadStatusObserver.activity.startActivity(
                            Intent(
                                activity,
                                VIPActivity::class.java
                            )
                        )
                    }
                })
            }.show(activity.supportFragmentManager, "")
        }
    }

}
