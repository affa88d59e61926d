/*
 * Holds a page of GoodsRecord entries; its paging values are Ints, but hitCount is a String.
 */
package com.garnorix.bean

data class IntegralGoodBean(
    var current: Int,
    var hitCount: String,
    var pages: Int,
    var records: List<GoodsRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
