/*
 * Mutable data class holding one dynamic's content, author and count fields; every constructor
 * property takes part in equals, hashCode and copy.
 */
package com.garnorix.bean

data class DynamicDetailBean(
    var isFocused: Int,
    var actionCount: Int,
    var browseCount: Any,
    var collectFlag: Int,
    var commentId: Any,
    var content: String,
    var dynamicId: String,
    var imageUrl: String,
    var likeCount: Int,
    var likeFlag: Int,
    var mobile: String,
    var name: String,
    var nickName: String,
    var objectId: String,
    var objectType: Int,
    var photo: String,
    var publishFlag: Int,
    var pushTime: Long,
    var tags: Any,
    var title: Any,
    var type: Int,
    var userId: String
)
