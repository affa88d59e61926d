/*
 * Holds one detail record as a plain value holder with no logic of its own, mixing text, numeric
 * counts, Int flag fields and a Long implDate.
 */
package com.garnorix.bean

/**
 * Every property is a non-null var with no default, so each value must be supplied at construction
 * and can be reassigned later. The generated equals, hashCode, toString and copy use all of them.
 * Flag fields are plain Int values with no range checks, and shareFlag is a Boolean alongside the
 * Int isShare.
 */
data class DataDetailBean(
    var creationDate: String,
    var auditContent: String,
    var auditStateFlag: Int,
    var auditTime: String,
    var awardPrice: String,
    var browseCount: Int,
    var collectFlag: Int,
    var likeFlag: Int,
    var coverUrl: String,
    var creditsPrice: Int,
    var downCount: Int,
    var downFlag: Int,
    var payFlag: Int,
    var fileName: String,
    var fileSize: Double,
    var fileType: String,
    var fileUrl: String,
    var homePageRecPos: String,
    var industrys: String,
    var industrysValues: String,
    var intro: String,
    var materialId: String,
    var name: String,
    var stateFlag: Int,
    var materialType: String,
    var materialTypeName: String,
    var materialAttr: String,
    var materialAttrName: String,
    var tagValues: String,
    var tags: String,
    var type: Int,
    var isShare: Int,
    var isVip: Int,
    var shareFlag: Boolean,
    var userId: String,
    var userName: String,
    var previewUrl: String,
    var standardNo: String,
    var enactingAgency: String,
    var implDate: Long
)
