/*
 * Carries one page of QaRecord entries plus the paging counters for that page; it has no logic and
 * every field is mutable.
 */
package com.garnorix.bean

data class QaListBean(

    var current: String,

    var hitCount: Boolean,

    var pages: Int,

    var records: List<QaRecord>,

    var searchCount: Boolean,

    var size: String,

    var total: Int
)
