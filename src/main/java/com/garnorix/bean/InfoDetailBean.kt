/*
 * Holds one information item's details as a mutable data class: text fields, counts, flags, a Long
 * push time and a list of FileBean materials.
 */
package com.garnorix.bean

data class InfoDetailBean(
        var images: String,
        var actionCount: Int,
        var browseCount: Int,
        var collectFlag: Int,
        var comment: String,
        var commentTime: String,
        var content: String,
        var homePageRecPos: Int,
        var informationCommentId: String,
        var informationId: String,
        var likeCount: Int,
        var likeFlag: Int,
        var pushTime: Long,
        var title: String,
        var userId: String,
        var materialEntityList: List<FileBean>
)
