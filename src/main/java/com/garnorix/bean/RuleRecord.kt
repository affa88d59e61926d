package com.garnorix.bean

/**
 * @ClassName RuleRecord
 */
data class RuleRecord(
    var points: Int,
    var pointsRuleId: String,
    var range: String,
    var ruleDescribe: String,
    var ruleName: String,
    var ruleNumber: String,
    var stateFlag: Int,
    var type: Int
)
