/*
 * Holds one page of SpeDataRecord entries; total is an Int while current, pages and size stay
 * String.
 */
package com.garnorix.bean

data class MaterRecomListBean(
    var countId: Any,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: String,
    var records: List<SpeDataRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)
