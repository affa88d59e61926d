/*
 * Holds one history session with its id, creation time, name and one message.
 */
package com.garnorix.bean

data class AiChatHistoryDataBean(
    var id: Long,
    var createTime: Long,
    var sessionName: String,
    var sessionMessageVO: SessionMessageVO

)
