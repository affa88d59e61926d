/*
 * Holds one points entry as a mutable data class, so equality, hashing, copy and toString cover
 * all twenty properties.
 */
package com.garnorix.bean

/**
 * Every constructor argument is required, and the Any-typed ones still reject null.
 */
data class PointRecord(
    var createdBy: Any,
    var creationDate: Long,
    var deleteFlag: Int,
    var lastUpdateDate: Long,
    var lastUpdateLogin: Any,
    var lastUpdatedBy: Any,
    var objectId: String,
    var objectName: String,
    var operatorUserId: Any,
    var phone: Any,
    var points: Int,
    var pointsDetailId: String,
    var pointsRuleId: String,
    var pointsRuleName: String,
    var realName: Any,
    var ruleName: String,
    var ruleNumber: String,
    var type: Int,
    var userId: String,
    var userName: Any
)
