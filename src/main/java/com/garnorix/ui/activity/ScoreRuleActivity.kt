/*
 * Shows the server's points rules in a list: the observer on the view model's rules fills the
 * adapter with each value, and loadScoreRule starts the fetch.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScoreRuleBinding2
import app.inject.ScoreRuleActivityBase
import com.garnorix.R
import com.garnorix.adapter.ScoreRuleAdapter
import com.garnorix.viewmodels.activity.ScoreRuleVM

/**
 * 积分规则: the points rules of the server, one per row.
 */
class ScoreRuleActivity : ScoreRuleActivityBase<ScoreRuleBinding2, ScoreRuleVM>() {

    /**
     * lateinit: it must be assigned before initView hands it to the list.
     */
    lateinit var scoreRuleAdapter: ScoreRuleAdapter

    override fun getLayoutId(): Int = R.layout.activity_score_rule

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): ScoreRuleVM = ViewModelProvider(this).get(ScoreRuleVM::class.java)

    override fun initView() {
        // RecyclerBinding2 does not keep its RecyclerView, so it is looked up by id.
        binding.root.findViewById<RecyclerView>(R.id.rule_recy).adapter = scoreRuleAdapter
    }

    override fun initData() {
        super.initData()
        // Observed before loading starts, so the first result is shown; setList replaces the whole
        // list each time.
        viewModel.rules.observe(this) { scoreRuleAdapter.setList(it) }
        viewModel.loadScoreRule()
    }
}
