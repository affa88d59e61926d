/*
 * Holds one comment or reply, with its replies nested in children as further UserAnswer objects,
 * so a thread forms a tree.
 */
package com.garnorix.bean

/**
 * Data-class equals and hashCode include children, so comparisons walk whole reply trees.
 */
data class UserAnswer(
    var children: MutableList<UserAnswer>,
    var comment: String,
    var commentTime: String,
    var likeCount: String,
    var likeFlag: Int,
    var deleteFlag: Int,
    var mobile: String,
    var name: String,
    var photo: String = "",
    var questionAnswerReplyId: String,
    var questionId: String,
    var questionsAnswerId: String,
    var userId: String,
    var showRepBt: Boolean = true,
    var id: String,
    var replyId: String,
    var commentId: String,
    var topicUserCommentId: String,
    var informationCommentId: String,
    var informationCommentReplyId: String,
    var articleCommentId: String,
    var articleCommentReplyId: String,
    var dynamicCommentId: String
)
