/*
 * Holds one record as a mutable Kotlin data class, so equals, hashCode, copy and toString cover
 * all nineteen properties. The fields typed Any accept any non-null value.
 */
package com.garnorix.bean

data class SpeDataRecord(
    var browseCount: Int,
    var coverUrl: String,
    var createdBy: Any,
    var creationDate: String,
    var deleteFlag: Int,
    var downCount: Int,
    var homePageRecPos: Any,
    var intro: String,
    var lastUpdateDate: String,
    var lastUpdateLogin: Any,
    var lastUpdatedBy: Any,
    var materialSpecialId: String,
    var operatorUserId: Any,
    var originalPrice: Int,
    var specialName: String,
    var specialPrice: Int,
    var stateFlag: Int,
    var userId: String,
    var userName: String
)
