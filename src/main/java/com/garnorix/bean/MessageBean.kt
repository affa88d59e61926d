package com.garnorix.bean

/**
 * 消息
 */
data class MessageBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: MutableList<MsgRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
