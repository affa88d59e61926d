/*
 * Paged ExchangeRecord list; current, pages and size are Strings, while total is an Int.
 */
package com.garnorix.bean

data class ExchangeBean(
    var current: String,
    var hitCount: Boolean,
    var pages: String,
    var records: List<ExchangeRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)
