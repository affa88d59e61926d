/*
 * Holds one question's detail as a plain data class with no logic of its own; every field is
 * mutable and non-null.
 */
package com.garnorix.bean

/**
 * Kotlin generates equals, hashCode, copy and toString from all these constructor properties, so
 * changing any field changes how instances compare.
 */
data class QaDetailBean(
    var isFocused: Int,
    var actionCount: Int,
    var anonymousFlag: Int,
    var answerState: Int,
    var bestAnswerFlag: Int,
    var browseCount: Int,
    var collectFlag: Int,
    var description: String,
    var fromyType: Int,
    var images: String,
    var isShowRecommend: Int,
    var likeCount: Int,
    var likeFlag: Int,
    var mobile: String,
    var name: String,
    var nickName: String,
    var publishTime: String,
    var questionId: String,
    var rewardCredits: String,
    var rewardEndTime: String,
    var tagValues: String,
    var title: String,
    var userId: String,
    var photo: String
)
