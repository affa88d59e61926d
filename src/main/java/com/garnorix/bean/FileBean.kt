/*
 * Data holder for a material id, file name and URL, all required.
 */
package com.garnorix.bean

data class FileBean(
    var materialId: String,
    var fileName: String,
    var fileUrl: String
)
