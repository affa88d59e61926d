/*
 * Mutable data holder whose generated equals, hashCode and copy cover all fifteen constructor
 * properties.
 */
package com.garnorix.bean

/**
 * Every field is required; points and stateFlag are Strings, not numbers.
 */
data class ExchangeRecord(
    var creationDate: Long,
    var number: String,
    var orderNumber: String,
    var phone: String,
    var points: String,
    var pointsOrderId: String,
    var pointsRuleName: String,
    var pruductName: String,
    var realName: String,
    var receiverAddres: String,
    var receiverName: String,
    var receiverPhone: String,
    var stateFlag: String,
    var userId: String,
    var userName: String
)
