/*
 * Holds a set of counts, every one typed as String, so callers must parse them before doing any
 * arithmetic.
 */
package com.garnorix.bean

/**
 * No field has a default, so every one is required.
 */
data class PerStatiBean(
    var allDynamicCount: String,
    var answerCount: String,
    var articleCount: String,
    var collectByArticle: String,
    var collectByDynamic: String,
    var collectByInfo: String,
    var collectByMaterial: String,
    var collectByQuestion: String,
    var collectByTopic: String,
    var collectCount: String,
    var dynamicCount: String,
    var fansCount: String,
    var focusCount: String,
    var questionCount: String,
    var reportCount: String,
    var visitorCount: String
)
