/*
 * Immutable pair of id and downloadType strings; both must be non-null.
 */
package com.garnorix.bean

data class DownloadUserTypeBean(
        val id:String,
        val downloadType:String
)
