/*
 * Lists rules numbered from one, using its own holder that looks up the title and description
 * views once and fills them for each row.
 */
package com.garnorix.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.RuleRecord

class ScoreRuleAdapter : BaseQuickAdapter<RuleRecord, ScoreRuleAdapter.RuleVM>(
    R.layout.score_rule_listitem, ArrayList()
) {

    override fun convert(holder: RuleVM, item: RuleRecord) {
        holder.bindRule(item)
    }

    inner class RuleVM(v: View) : BaseViewHolder(v) {
        val titleView: TextView = v.findViewById(R.id.ruleName)
        val descView: TextView = v.findViewById(R.id.ruleDescribe)

        fun bindRule(bean: RuleRecord) {
            // The number comes from the layout position, so position 0 with name Sign gives
            // "1.Sign：", ending in a full-width colon.
            titleView.text = "${layoutPosition + 1}.${bean.ruleName}："
            // A null description shows as empty text.
            descView.text = bean.ruleDescribe ?: ""
        }
    }
}
