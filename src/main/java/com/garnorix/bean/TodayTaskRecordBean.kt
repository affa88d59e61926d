/*
 * Holds six daily integer counts, compared by value as a data class.
 */
package com.garnorix.bean

data class TodayTaskRecordBean(
    var dayArticle: Int,
    var dayCollect: Int,
    var dayLike: Int,
    var dayQuestion: Int,
    var dayShare: Int,
    var dayUploadMaterial: Int
)
