/*
 * Plain mutable data holder with no behaviour, where every String starts empty, most Int fields
 * start at 0, and only participantList can be null.
 */
package com.garnorix.bean

/**
 * @ClassName QaRecord
 */
class QaRecord {
    /**
     * answerState : 回答状态（1：未解决，4:待确认 0：已解决，3:已采纳）
     * bestAnswerFlag : number
     * browseCount : number
     * expertsCer : number    是否专家认证（0 否 1是）
     * participantList : [{yhtId: string , name : string}]
     * questionId : string
     * likeNum：点赞数
     * actionCount：回答数
     */

    var questionId: String = ""
    var id: String = ""
    var articleId: String = ""
    var informationId: String = ""
    var dynamicId: String = ""
    var answerState: Int = 0
    var likeNum: Int = 0
    var bestAnswerFlag: Int = 0
    var browseCount: Int = 0
    var expertsCer: Int = 0
    /**
     * Starts as null, not as an empty list, so readers must null-check it before iterating.
     */
    var participantList: List<UserBean>? = null
    var content: String = ""
    var userActionCount: String = ""
    /**
     * Held as a String, unlike the Int likeNum, so it must be parsed before any arithmetic.
     */
    var actionCount: String = ""
    var anonymousFlag: String = ""
    var description: String = ""
    var fromyType: String = ""
    var homePageRecPos: String = ""
    var images: String = ""
    var imageUrl: String = ""
    var coverUrl: String = ""
    var photo: String = ""
    var mobile: String = ""
    var name: String = ""
    var publishTime: String = ""
    var rewardCredits: String = ""
    var rewardEndTime: String = ""
    var state: String = ""
    var tagValues: String = ""
    var tags: String = ""
    var title: String = ""
    var userId: String = ""
    var nickName: String = ""
    var industry: String = ""
    var type: Int = 1//0文章
    /**
     * Defaults to -1, which keeps an unset value apart from a real 0.
     */
    var objectType: Int = -1
    var objectId: String = ""

}
