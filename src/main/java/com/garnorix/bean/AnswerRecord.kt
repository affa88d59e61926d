/*
 * Holds one answer or comment entry as mutable fields that default to an empty string, zero or an
 * empty list, so it builds without arguments; AnswerListBean carries these in its records list.
 */
package com.garnorix.bean

/**
 * 回答问题和获取回答列表rsp
 */
class AnswerRecord {

    var bestAnswerFlag = 0
    var deleteFlag = 0
    var expertsCer = 0
    var id: String = ""
    var industry: String = ""
    var actualLikes: String = ""
    var answer: String = ""
    var comment: String = ""
    var answerTime: String = ""
    var commentTime: String = ""
    var answerType: String = ""
    /**
     * Unlike the other integer flags, this one starts at 1 rather than 0.
     */
    var likeFlag: Int = 1
    var likeCount: String = ""
    var mobile: String = ""
    var name: String = ""
    var photo: String = ""
    var questionId: String = ""
    var questionsAnswerId: String = ""
    var topicId: String = ""
    var userAnswer: List<UserAnswer> = emptyList()
    var userId: String = ""

    var informationCommentId: String = ""
    var articleCommentId: String = ""
    var dynamicCommentId: String = ""
}
