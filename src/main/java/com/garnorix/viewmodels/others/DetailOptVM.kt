/*
 * Holds the state behind a content detail screen's favorite, like, follow, share, report and reply
 * actions, and exposes flags as LiveData for data binding. Callers are expected to configure it
 * first through setContentId, setContentType, setShareInfo, setShardReq and prepareReport. The
 * click handlers only read those fields, so calling a handler earlier sends the defaults, such as
 * an empty id and type 1. Collect, like and follow each send the current LiveData flag to
 * InteractionRequest and then store the Boolean the callback returns. Failures and login timeouts
 * are posted to the inherited loadStatus. Text typed in the reply dialog is kept in commentText,
 * so reopening the dialog restores it.
 */
package com.garnorix.viewmodels.others

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.adapter.OnClickAction
import app.dialog.ReplyFragment
import app.dialog.FragmentTargetE
import app.net.request.InteractionRequest
import app.ui.base.DefaultViewModel
import app.util.ActivityHelper
import app.util.HtmlUtils
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.local.ReportIntent
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.ui.activity.ReportActivity

// 详情收藏分享VM
class DetailOptVM(savedStateHandle: SavedStateHandle, private val context: Context, private val optRepo: InteractionRequest) :
    DefaultViewModel() {
    // 是否打开保存按钮
    private var isEnabled = false

    /**
     * Stays null until prepareReport runs, and openReport does nothing while it is null.
     */
    var reportIntent: ReportIntent? = null
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    private var shardReq: ClickShardReq? = null

    // 分享请求
    fun setShardReq(clickShardReq: ClickShardReq) {
        shardReq = clickShardReq
    }

    // 内容id
    fun setContentId(id: String) {
        contentId = id
    }

    // 内容类型, 根据内容类型调用收藏，点赞接口
    private var contentType: Int = 1
    /**
     * Type 1 gets the answer-for-points hint; every other type gets the plain comment hint.
     */
    fun setContentType(type: Int) {
        contentType = type
        if (type == 1) {
            replyHint.value = "写回答赚积分..."
        } else {
            replyHint.value = "写评论"
        }
    }

    /**
     * Starts empty and is sent as-is to the collect, like and reply calls.
     */
    private var contentId = ""

    // 是收藏了
    val isCollect = MutableLiveData(false)
    private val defaultVisible = MutableLiveData(true)
    // 点赞了
    val isGood = MutableLiveData(false)
    // 分享可见
    val shareVisible = MutableLiveData(true)
    // 下载可见
    val downloadVisible = MutableLiveData(true)
    // 发送可见
    val sendVisible = MutableLiveData(true)
    val inviteVisible = MutableLiveData(true)
    val pending = MutableLiveData(false)

    // 回复提示
    val replyHint = MutableLiveData("写评论")
    // 评论内容
    var commentText = ""


    // 被举报人id
    private var targetUserId = ""

    // 生成举报参数对象
    fun prepareReport(userId: String, title: String) {
        // prepareReport copies contentType at call time, so setContentType must run before it for
        // the report to carry the right type.
        targetUserId = userId
        val intent = ReportIntent()
        intent.reportedUserId = userId
        intent.contentTitle = title
        intent.setContentType(contentType)
        reportIntent = intent
    }

    // 分享链接
    var shareUrl = "https://www.baidu.com"

    // 分享标题
    var shareTitle = "111"

    // 分享内容
    var shareContent = "222"

    /**
     * This is the follow state. followUser reads it with !!, so it must never be posted as null.
     */
    val isFouc = MutableLiveData(false)

    /**
     * Launches the report screen from the stored context, passing the bean under the "reportbean"
     * key.
     */
    fun openReport(view: View) {
        if (reportIntent != null) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("reportbean", reportIntent)
            context.startActivity(intent)
        }
    }

    fun setShareInfo(shardUrl: String, custTitle: String, custContent: String) {
        shareUrl = shardUrl
        shareTitle = custTitle
        // 截取前71个字符, 不足时用全文
        shareContent = try {
            // For example, a stripped text of 50 characters makes substring throw, so the catch
            // keeps all 50. A text of 100 characters keeps the first 71.
            HtmlUtils.stripHtml(custContent).substring(0..70)
        } catch (indexOutOfBoundsException: java.lang.StringIndexOutOfBoundsException) {
            HtmlUtils.stripHtml(custContent)
        }

    }

    fun share(view: View) {
        // The context must resolve to a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        val activity = ActivityHelper.getActivity(context) as FragmentActivity
        var title = ""
        // Types 1, 2 and 3 get their own invitation wording, and anything else gets a generic
        // label. The result becomes the dialog's shareText, while shareTitle and shareContent are
        // passed separately.
        when (contentType) {
            1 -> title = "邀请同行一起来学习交流"
            2 -> title = "邀请同行一起来交流讨论"
            3 -> title = "邀请同行一起来下载资料"
            else -> title = "分享"
        }
        val dialog = FragmentTargetE.newInstance(shareUrl, shareTitle, shareContent, false)
        dialog.shareText = title
        dialog.shardReq = shardReq
        dialog.show(activity.supportFragmentManager, "")
    }

    // 回复对话框
    fun showReplyDialog(view: View) {
        val activity = ActivityHelper.getActivity(context) as FragmentActivity
        val dialog = ReplyFragment()
        // The save button shows only after setEnabled(true).
        dialog.showSaveButton = isEnabled
        // 回复目标设置
        dialog.setReplyTarget(contentType, contentId)
        // 保存的评论设置
        dialog.setSavedComment(commentText)
        // 监听保存的评论
        dialog.setOnResultListener {
            // Keeps the dialog's result so the next showReplyDialog restores it through
            // setSavedComment.
            commentText = it
        }
        dialog.show(activity.supportFragmentManager, "")
    }

    fun onCollectClick(view: View) {
        submitCollect()
    }
    // 提交收藏
    fun submitCollect() {
        // A null flag is sent as false. The UI follows the Boolean from the callback rather than
        // flipping locally.
        optRepo.collect(contentType, isCollect.value ?: false, contentId, object : OnDataBackService<Boolean>() {
            override fun onSuccess(o: Boolean) {
                isCollect.postValue(o)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    // 关注用户
    fun followUser() {
        // Following yourself is skipped. targetUserId stays empty until prepareReport sets it.
        if (targetUserId == PrefsStore.userId) {
            println("---是自己不能关注")
            return
        }
        optRepo.focusUser(targetUserId, isFouc.value!!, object : OnDataBackService<Boolean>() {

            override fun onSuccess(o: Boolean) {
                isFouc.postValue(o)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    fun onGoodClick(view: View) {
        submitGoodState()
    }

    // 提交点赞
    fun submitGoodState() {
        // Works the same way as submitCollect, but sends and updates the like flag.
        optRepo.like(contentType, isGood.value ?: false, contentId, object : OnDataBackService<Boolean>() {
            override fun onSuccess(o: Boolean) {
                isGood.postValue(o)
            }

            override fun onFailed(error: String) {
                loadStatus.postValue(NetLoadStatus.ERROR.apply { errorMsg = error })
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }

    /**
     * Lets bindings that expect an OnClickAction trigger followUser.
     */
    val refreshAction = object : OnClickAction { override fun onAction() = followUser() }
}
