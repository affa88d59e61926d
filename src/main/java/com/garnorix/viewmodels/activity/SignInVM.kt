/*
 * Backs a daily sign-in and task page with LiveData that the screen observes through getter
 * methods. loadSignInRecords combines the score rule list with the sign-in info. From them it
 * fills the streak count, the streak reward line and each task's reward sentence, and it returns
 * seven day markers. It then calls loadUserCredits to refresh the points total. loadTodayTasks
 * fills the per-task counts and "done / target" strings, signIn submits the sign-in and reports 1
 * or 2, and each of these requests reports an expired login by setting loadStatus to LOGINTIMEOUT.
 */
package com.garnorix.viewmodels.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.ScoreRuleRepository
import app.net.request.TaskApi
import app.net.request.UserInfoApi2
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.RuleRecord
import com.garnorix.bean.TodayTaskRecordBean
import com.garnorix.bean.UserBean
import com.garnorix.bean.local.MySignBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The repositories passed to the constructor are kept in the lateinit fields below and used by
 * every load method; SavedStateHandle is accepted but not read anywhere in this class.
 */
class SignInVM(
    savedStateHandle: SavedStateHandle,
    signInRepo: TaskApi,
    scoreRuleRepo: ScoreRuleRepository,
    myInfoRepo: UserInfoApi2
) : BaseViewModel() {
    //收藏文字
    private var collectText = MutableLiveData<SpannableString>()
    //收藏进度
    private var collectProgress = MutableLiveData("0 / 1")
    //收藏数量
    private var collectCount = MutableLiveData(0)
    //上传文字
    private var uploadText = MutableLiveData<SpannableString>()
    //上传进度
    private var uploadProgress = MutableLiveData("0 / 1")
    //上传数量
    private var uploadCount = MutableLiveData(0)

    /**
     * signIn sets this to true on success, and also when the failure message contains 已签到; nothing
     * in this class sets it back to false.
     */
    private var signed = MutableLiveData(false)

    fun getSigned():MutableLiveData<Boolean>{
        return signed
    }

    private lateinit var scoreRuleRepo: ScoreRuleRepository
    private lateinit var signInRepo: TaskApi
    private lateinit var myInfoRepo: UserInfoApi2

    /**
     * The lateinit fields above have no initializer, so assigning them here is not overwritten
     * later in construction.
     */
    init {
        this.scoreRuleRepo = scoreRuleRepo
        this.signInRepo = signInRepo
        this.myInfoRepo = myInfoRepo
    }

    //连续签到天数
    private var continueDaysText = MutableLiveData("")

    //好友认证通过
    private var friendVerifyText = MutableLiveData<SpannableString>()

    //提问文字
    private var questionText = MutableLiveData<SpannableString>()

    //回答文字
    private var answerText = MutableLiveData<SpannableString>()

    /**
     * Holds the streak reward line built in loadSignInRecords, for example 连续签到3天 +10积分.
     */
    private var signInSummary = MutableLiveData<SpannableString>()

    //分享文字
    private var shareText = MutableLiveData<SpannableString>()

    //分享进度
    private var shareProgress = MutableLiveData("0 / 3")

    //分享数量
    private var shareCount = MutableLiveData(0)

    //点赞文字
    private var likeText = MutableLiveData<SpannableString>()

    //点赞进度
    private var likeProgress = MutableLiveData("0 / 5")

    //点赞数量
    private var likeCount = MutableLiveData(0)

    //创作文字
    private var articleText = MutableLiveData<SpannableString>()

    //创作进度
    private var articleProgress = MutableLiveData("0 / 1")

    //创作数量
    private var articleCount = MutableLiveData(0)

    /**
     * One StyleSpan instance and one ForegroundColorSpan instance are attached to every reward
     * string built in loadSignInRecords, marking the points part between the fixed prefix and the
     * trailing 积分.
     */
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private val highlightSpan = ForegroundColorSpan(Color.parseColor("#D5860B"))

    //当前积分
    private var creditsText = MutableLiveData("0")

    fun getSignInSummary(): MutableLiveData<SpannableString> {
        return signInSummary
    }

    fun getShareText(): MutableLiveData<SpannableString> {
        return shareText
    }

    fun getShareProgress(): MutableLiveData<String> {
        return shareProgress
    }

    fun getShareCount(): MutableLiveData<Int> {
        return shareCount
    }

    fun getLikeText(): MutableLiveData<SpannableString> {
        return likeText
    }

    fun getLikeProgress(): MutableLiveData<String> {
        return likeProgress
    }

    fun getLikeCount(): MutableLiveData<Int> {
        return likeCount
    }

    /**
     * questionCount and questionProgress are declared further down, but their initializers run
     * during construction, so they are set by the time code outside the constructor calls these
     * getters.
     */
    fun getQuestionCount(): MutableLiveData<Int> {
        return questionCount
    }

    fun getQuestionText(): MutableLiveData<SpannableString> {
        return questionText
    }

    fun getQuestionProgress(): MutableLiveData<String> {
        return questionProgress
    }

    //提问进度
    private var questionProgress = MutableLiveData("0 / 1")
    //提问数量
    private var questionCount = MutableLiveData(0)

    /**
     * Returns a new LiveData on each call. Observable.zip pairs each score-rule response with the
     * matching sign-in response, and the combined result is the seven-day list. Both the success
     * and the error callbacks call loadUserCredits, so the credit total is refreshed even when
     * this load fails. On error the returned LiveData never receives a value.
     */
    fun loadSignInRecords(): LiveData<List<MySignBean>> {
        val liveData = MutableLiveData<List<MySignBean>>()
        Observable.zip(scoreRuleRepo.fetchScoreRules()
            , signInRepo.getSignInInfo(),
        {scoreRuleResponse, signInResponse ->
            if (signInResponse.errorCode == 102) {
                // On errorCode 102 the summary, streak and task texts keep their old values and an
                // empty list is emitted, which still reaches onNext and so still triggers
                // loadUserCredits.
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                emptyList<MySignBean>()
            } else {
                val records = scoreRuleResponse.data?.records
                // A missing data object or a missing continueDays counts as a one-day streak, so
                // buildWeekSigns then marks only the first day as current.
                val continueDays = signInResponse.data?.continueDays ?: 1
                continueDaysText.value = "$continueDays"
                // Only rules whose name includes 签到 are candidates for the streak reward.
                val seItems = records?.filter { it -> it.ruleName.contains("签到") }
                // Looks for a rule named like "连续3天签到", the word order buildWeekSigns matches, so
                // both lookups pick the same rule.
                val ruleRecord = seItems?.firstOrNull { item -> item.ruleName.contains("连续${continueDays}天签到") }
                // The reward falls back from the streak rule to the rule named exactly 签到 and then
                // to 5; with null records point1 is +5.
                val point1 = if (ruleRecord != null) {
                    "+${ruleRecord.points}"
                } else {
                    "+${seItems?.firstOrNull { item -> item.ruleName == "签到" }?.points ?: 5}"
                }
                val span = SpannableString("连续签到${continueDays}天 ${point1}积分")

                // The end index length - 2 drops the trailing 积分. With 3 days and +10 the text is
                // 连续签到3天 +10积分, 12 characters, so indices 6 to 9 are styled and cover " +10". With
                // a two-digit day count, index 6 falls on 天 instead.
                span.setSpan(highlightSpan, 6, span.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.setSpan(boldSpan, 6, span.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                signInSummary.value = span
                // When records is null, every per-task text LiveData keeps its previous value.
                // Each rule number maps to one fixed sentence, and each span starts at the length
                // of that sentence's Chinese prefix (6, 9 or 11 characters), so the styling begins
                // at the space before the plus sign. A rule number not listed is ignored, and a
                // repeated number overwrites the earlier text.
                if (records != null) {
                    for (item in records){
                        when (item.ruleNumber) {
                            "003" -> {
                                val span1 =
                                    SpannableString("好友认证通过 +${item.points}积分")
                                span1.setSpan(
                                    highlightSpan, 6, span1.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span1.setSpan(boldSpan, 6, span1.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                friendVerifyText.value = span1
                            }
                            "006" -> {
                                val span2 =
                                    SpannableString("每提交一个有效答案 +${item.points}积分")
                                span2.setSpan(
                                    highlightSpan, 9, span2.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span2.setSpan(boldSpan, 9, span2.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                answerText.value = span2
                            }
                            "025" -> {
                                val span3 =
                                    SpannableString("每日分享3个内容可获得 +${item.points}积分")
                                span3.setSpan(
                                    highlightSpan, 11, span3.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span3.setSpan(
                                    boldSpan, 11, span3.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                shareText.value = span3
                            }
                            "026" -> {
                                val span4 = SpannableString("每日点赞5个内容可获得 +${item.points}积分")
                                span4.setSpan(
                                    highlightSpan, 11, span4.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span4.setSpan(
                                    boldSpan, 11, span4.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                likeText.value = span4
                            }
                            "027" -> {
                                val span5 = SpannableString("每日收藏1个内容可获得 +${item.points}积分")
                                span5.setSpan(
                                    highlightSpan, 11, span5.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span5.setSpan(
                                    boldSpan, 11, span5.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                collectText.value = span5
                            }
                            "028" -> {
                                val span6 =
                                    SpannableString("每日上传1份资料可获得 +${item.points}积分")
                                span6.setSpan(
                                    highlightSpan, 11, span6.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span6.setSpan(boldSpan, 11, span6.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                uploadText.value = span6
                            }
                            "029" -> {
                                val span7 =
                                    SpannableString("每日发布1个提问可获得 +${item.points}积分")
                                span7.setSpan(
                                    highlightSpan, 11, span7.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span7.setSpan(boldSpan, 11, span7.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                questionText.value = span7
                            }
                            "030" -> {
                                val span8 =
                                    SpannableString("每日创作1个文章可获得 +${item.points}积分")
                                span8.setSpan(
                                    highlightSpan, 11, span8.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                span8.setSpan(boldSpan, 11, span8.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                articleText.value = span8
                            }
                        }
                    }
                }


                // This list is the value of the else branch and therefore the zip result posted to
                // the returned LiveData; records is passed again so that each day can get its own
                // reward.
                buildWeekSigns(continueDays, records)
            }

        }).subscribe(

            { result ->
                liveData.value = result
                // Credits are requested only after the zip has emitted, so this request follows
                // the sign-in data instead of running in parallel with it.
                loadUserCredits()
            },
            { t -> loadUserCredits() },
            { }
            )

        return liveData
    }

    /**
     * Copies today's per-task counts from one request into the count LiveData and into "done /
     * target" strings. The targets are 3 for share and 5 for like, matching the counts named in
     * their reward sentences, and 1 for the other four; a dayShare of 2 gives "2 / 3". On a plain
     * failure nothing changes, so the screen keeps the "0 / N" defaults or the last loaded values.
     */
    fun loadTodayTasks() {
        signInRepo.getTodayTaskRecord(object : OnDataBackService<TodayTaskRecordBean>() {
            override fun onSuccess(data: TodayTaskRecordBean) {
                shareCount.value = data.dayShare
                likeCount.value = data.dayLike
                collectCount.value = data.dayCollect
                uploadCount.value = data.dayUploadMaterial
                questionCount.value = data.dayQuestion
                articleCount.value = data.dayArticle

                shareProgress.value = "${data.dayShare} / 3"
                likeProgress.value = "${data.dayLike} / 5"
                collectProgress.value = "${data.dayCollect} / 1"
                uploadProgress.value = "${data.dayUploadMaterial} / 1"
                questionProgress.value = "${data.dayQuestion} / 1"
                articleProgress.value = "${data.dayArticle} / 1"
            }

            override fun onFailed(error: String) {

            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }
        })

    }

    fun getCollectProgress(): MutableLiveData<String> {
        return collectProgress
    }


    fun getContinueDaysText(): MutableLiveData<String> {
        return continueDaysText
    }

    fun getFriendVerifyText(): MutableLiveData<SpannableString> {
        return friendVerifyText
    }



    fun getAnswerText(): MutableLiveData<SpannableString> {
        return answerText
    }


    fun getArticleText(): MutableLiveData<SpannableString> {
        return articleText
    }

    fun getArticleProgress(): MutableLiveData<String> {
        return articleProgress
    }

    fun getArticleCount(): MutableLiveData<Int> {
        return articleCount
    }
    fun getCollectText(): MutableLiveData<SpannableString> {
        return collectText
    }


    fun getCollectCount(): MutableLiveData<Int> {
        return collectCount
    }

    fun getUploadText(): MutableLiveData<SpannableString> {
        return uploadText
    }

    fun getUploadProgress(): MutableLiveData<String> {
        return uploadProgress
    }

    fun getUploadCount(): MutableLiveData<Int> {
        return uploadCount
    }



    fun getCreditsText(): MutableLiveData<String> {
        return creditsText
    }

    /**
     * Replaces creditsText with the credits string from the user info response; on failure the
     * previous value stays, starting from "0".
     */
    fun loadUserCredits() {
        myInfoRepo.loadUserInfo("",object :OnDataBackService<UserBean>(){
            override fun onSuccess(data: UserBean) {
                creditsText.value = data.credits
            }

            override fun onFailed(error: String) {
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

        })
    }

    /**
     * Returns a new LiveData on each call. It gets 1 when the sign-in request succeeds and 2 on
     * any failure, including the already-signed case. loadStatus becomes LOADING with the toast
     * text when the request is subscribed and COMPLETE in onComplete.
     */
    fun signIn(): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        signInRepo.queryTaskRecord(object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                signed.value = true
                liveData.value = 1
            }

            override fun loginTimeout() {
                loadStatus.value = NetLoadStatus.LOGINTIMEOUT
            }

            override fun onFailed(error: String) {
                if (error.contains("已签到")) {
                    // Sets errorMsg on NetLoadStatus.ERROR itself before assigning it. signed
                    // turns true so that the screen shows the signed state even though the result
                    // delivered is 2.
                    loadStatus.value = NetLoadStatus.ERROR.apply { errorMsg = "今日已签到" }
                    signed.value = true
                }
                liveData.value = 2
            }

            override fun onComplete() {
                super.onComplete()
                loadStatus.value = NetLoadStatus.COMPLETE
            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
                loadStatus.value = NetLoadStatus.LOADING.apply { toastMsg = "正在签到" }
            }
        })
        return liveData
    }

    /**
     * Builds exactly seven markers, where index it stands for day it + 1. Status 1 marks days
     * before the current streak day, 2 marks the current day and 0 marks the days still ahead; for
     * continueDays 3 the statuses are 1, 1, 2, 0, 0, 0, 0. A streak longer than 7 marks all seven
     * entries as 1, and a value of 0 or less marks them all as 0.
     */
    private fun buildWeekSigns(continueDays: Int, records: List<RuleRecord>?): MutableList<MySignBean> {
        val seItems = records?.filter { it.ruleName.contains("签到") }
        return MutableList<MySignBean>(7) {
            val mySignBean = MySignBean()
            // With a one-day streak only the first entry gets 2 and the other six get 0.
            if (continueDays == 1) {
                if (it + 1 == continueDays) {
                    mySignBean.signStatu = 2
                } else {
                    mySignBean.signStatu = 0
                }
            } else {
                if (it + 1 < continueDays) {
                    mySignBean.signStatu = 1
                } else if (it + 1 == continueDays) {
                    mySignBean.signStatu = 2
                } else {
                    mySignBean.signStatu = 0
                }
            }
            // Each day's reward is taken from the first rule, in record order, whose name contains
            // 连续{day}天签到, then from the rule named exactly 签到, and finally defaults to 5. Because
            // the match uses contains, a name such as 连续11天签到 also matches day 1. If only a 签到
            // rule worth 8 exists, every entry reads +8.
            val point = seItems?.firstOrNull { item -> item.ruleName.contains("连续${it + 1}天签到") }?.points ?: seItems?.firstOrNull { item -> item.ruleName == "签到" }?.points ?: 5
            mySignBean.point = "+${point}"
            mySignBean
        }
    }
}
