package com.garnorix.bean

/**
 * @ClassName SessionMessageVO
 */
data class SessionMessageVO(
    var id: Long,//欲聊天对象ID
    var sessionId: Long,//唯一ID
    var record: String,//记录
    var sessionMessageAnswers: List<SessionMessageAnswersBean>//列表
)
