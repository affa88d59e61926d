/*
 * Holds one page of TagsRecord items with its paging counters.
 */
package com.garnorix.bean

data class TagsBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<TagsRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
