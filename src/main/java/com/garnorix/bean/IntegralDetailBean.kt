/*
 * Holds a page of PointRecord entries; current, pages and size are strings, while total is an Int.
 */
package com.garnorix.bean

data class IntegralDetailBean(
    var countId: Any,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: String,
    var records: List<PointRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)
