/*
 * Groups history entries under a single time label string.
 */
package com.garnorix.bean

data class AiChatHistoryGroupBean(
    val time: String,
    val data: List<AiChatHistoryDataBean>
)//聊天记录列表 Bean
