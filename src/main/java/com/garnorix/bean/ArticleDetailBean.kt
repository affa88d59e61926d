package com.garnorix.bean

/**
 * 文章创作详情
 */
data class ArticleDetailBean(
    var isFocused: Int,
    var actionCount: Int,
    var articleId: String,
    var auditContent: String,
    var auditStateFlag: Int,
    var awardPrice: Int,
    var browseCount: Int,
    var collectFlag: Int,
    var content: String,
    var homePageRecPos: Int,
    var imageUrl: String,
    var likeCount: Int,
    var likeFlag: Int,
    var mobile: String,
    var name: String,
    var nickName: String,
    var photo: String,
    var pushTime: Long,
    var stateFlag: Int,
    var title: String,
    var type: Int,
    var userId: String,
    var materialEntityList: List<FileBean>
)
