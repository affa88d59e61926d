package com.garnorix.bean

/**
 * 回答问题和获取回答列表rsp
 */
data class AnswerListBean(
    var current: String,
    var hitCount: Boolean,
    var pages: String,
    var records: List<AnswerRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)
