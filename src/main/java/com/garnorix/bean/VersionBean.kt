/*
 * Holds one page of version records, with counts and page numbers typed as strings.
 */
package com.garnorix.bean

data class VersionBean(
    var countId: Any,
    var current: String,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: String,
    var records: List<VersionRecord>,
    var searchCount: Boolean,
    var size: String,
    var total: String
)
