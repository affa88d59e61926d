/*
 * Data holder pairing an id with a typeName; both are required and mutable.
 */
package com.garnorix.bean

data class GZServiceTypeBean(
    var id: String,
    var typeName: String
)
