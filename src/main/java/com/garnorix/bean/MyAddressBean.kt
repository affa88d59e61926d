/*
 * One page of AddressRecord entries, with current page, page count, size and total.
 */
package com.garnorix.bean

data class MyAddressBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<AddressRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
