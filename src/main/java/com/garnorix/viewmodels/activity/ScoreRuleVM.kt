/*
 * Fetches score rules from ScoreRuleRepository and shows them in two forms: the raw record list
 * and a fixed rules text. loadScoreRule starts the request. On success it publishes the records to
 * rules, takes the register and verification points from any records whose ruleName matches, and
 * then writes the rebuilt text into scoreRuleText. The two point fields are the only state kept
 * between calls, so any point a later answer does not supply keeps its earlier value.
 */
package com.garnorix.viewmodels.activity

import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.RuleRecord
import com.garnorix.bean.ScoreRuleBean
import app.net.request.ScoreRuleRepository
import app.ui.base.BaseViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class ScoreRuleVM(savedStateHandle: SavedStateHandle, private val scoreRuleRepo: ScoreRuleRepository) : BaseViewModel() {
    val scoreRuleText = ObservableField<String>()
    /** The rules of the last answer, as ScoreRuleActivity lists them. */
    val rules = MutableLiveData<List<RuleRecord>>()
    /**
     * Defaults shown in the text until an answer holds a record with the matching rule name; later
     * loads only overwrite them, never reset them.
     */
    private var registerPoints = "50"
    private var verifyPoints = "100"

    /**
     * A getter rather than a stored string, so each read uses the current registerPoints and
     * verifyPoints.
     */
    private val buildRuleText: String
        get() = "1、注册&认证：\n成功注册工知APP奖励" + registerPoints + "积分\n通过认证奖励" + verifyPoints + "积分\n2、签到：\n签得可获得1-5积分，连续签到可获得5-30积分奖励，断签从第1天开始重新计算；\n3、邀请好友：\n成功邀请1位好友通过认证，奖励积分；\n4、回答问题：\n每提交一个有效答案，奖励5-50积分；\n5、最佳答案：\n您的回答被选最佳答案，悬赏奖励相应积分；"

    /**
     * The callback can change registerPoints, verifyPoints, rules and scoreRuleText, so this VM's
     * fields change only once the repository answers.
     */
    fun loadScoreRule(ruleName: String = "") {
        scoreRuleRepo.getScoreRules(ruleName, object : OnDataBackService<ScoreRuleBean>() {
            public override fun onSuccess(okResponse: ScoreRuleBean) {
                val records = okResponse.records
                // Set before the null check, so a null records list also clears rules.
                rules.value = records
                if (records != null) {
                    val iterator: Iterator<*> = records.iterator()
                    while (iterator.hasNext()) {
                        val record = iterator.next() as RuleRecord
                        // If several records share a name, the last one in the list decides the
                        // points.
                        if (record.ruleName == "注册") {
                            registerPoints = record.points.toString()
                        }
                        if (record.ruleName == "认证通过") {
                            verifyPoints = record.points.toString()
                        }
                    }
                }
                // Runs even when records is null, so the text then shows the defaults or the last
                // loaded points.
                scoreRuleText.set(buildRuleText)
            }

            // A failure leaves rules, the points and the text as they were.
            public override fun onFailed(str: String) {
            }

            public override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
    }
}
