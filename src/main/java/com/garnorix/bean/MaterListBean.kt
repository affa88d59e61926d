/*
 * Holds one page of MaterRecord entries, with paging counts typed as Int.
 */
package com.garnorix.bean

data class MaterListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<MaterRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
