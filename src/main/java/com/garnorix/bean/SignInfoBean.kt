/*
 * Mutable sign-in record with day counts and paging fields; every property is non-null and must be
 * supplied when constructed.
 */
package com.garnorix.bean

data class SignInfoBean(
        var continueDays: Int,
        var lastUpdateDate: Long,
        var order: String,
        var pageNum: Int,
        var pageSize: Int,
        var signId: String,
        var sortby: Any,
        var totalDays: Int,
        var type: Any,
        var userId: String
)
