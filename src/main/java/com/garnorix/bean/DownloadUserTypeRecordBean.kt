/*
 * Wraps a nullable, mutable list of DownloadUserTypeBean records; null differs from empty.
 */
package com.garnorix.bean

data class DownloadUserTypeRecordBean(val records: MutableList<DownloadUserTypeBean>?)
