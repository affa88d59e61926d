/*
 * Holds one page of history records with paging fields, where current and size are strings.
 */
package com.garnorix.bean

data class AiChatHistoryListBean(
    var current: String,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<AiChatHistoryDataBean>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)//聊天记录列表 Bean
