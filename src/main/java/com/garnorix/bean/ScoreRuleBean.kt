package com.garnorix.bean

/**
 * @ClassName ScoreRuleBean
 */
data class ScoreRuleBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<RuleRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
