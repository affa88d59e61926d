/*
 * Holds one page of LenRecord entries with its paging fields, most counts typed as String.
 */
package com.garnorix.bean

data class LenovoBean(
    var countId: Any,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: String,
    var records: MutableList<LenRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: String
)
