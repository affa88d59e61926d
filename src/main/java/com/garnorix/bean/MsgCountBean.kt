package com.garnorix.bean

/**
 * Every count defaults to the string "0" rather than a number, so a missing field still reads as
 * zero and callers must parse before doing arithmetic.
 */
data class MsgCountBean(
    var answerNum: String = "0", //问题回复
    var commentNum: String = "0", //评论回复
    var focusNum: String = "0", //动态关注
    var likeNum: String = "0", //点赞
    var pointsNum: String = "0", //积分
    var systemNum: String = "0",  //系统消息
    var auditNum: String = "0",  //问题审核
)
