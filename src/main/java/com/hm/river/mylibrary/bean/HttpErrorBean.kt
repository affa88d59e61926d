/*
 * Immutable error record: a message, a numeric code and two field-name strings.
 */
package com.hm.river.mylibrary.bean

data class HttpErrorBean(
    val msg: String,
    val msgCode: Int,
    val field: String,
    val filedName: String
)
