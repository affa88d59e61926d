package com.garnorix.bean

/**
 * @ClassName SessionMessageAnswersBean
 */
data class SessionMessageAnswersBean(
    var sessionMessageQuestionId: Long,
    var messageType: Int,//1一级问题 2二级问题
    var record: String
)
