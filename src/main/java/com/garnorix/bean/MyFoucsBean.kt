/*
 * One page of FoucsRecord entries; current, pages and size are strings here, while total is an
 * Int.
 */
package com.garnorix.bean

data class MyFoucsBean(
    var current: String,
    var hitCount: Boolean,
    var pages: String,
    var records: List<FoucsRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: Int
)
