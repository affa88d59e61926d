/*
 * Holds one page of user records with its paging counts.
 */
package com.garnorix.bean

data class UserListBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: List<UserRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
