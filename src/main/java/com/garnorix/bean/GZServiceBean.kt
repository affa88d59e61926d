/*
 * Data holder where type and stateFlag are Ints and the other five fields are Strings.
 */
package com.garnorix.bean

data class GZServiceBean(
    var id: String,
    var type: Int,
    var stateFlag: Int,
    var serviceCaseName: String,
    var content: String,
    var detail: String,
    var imageUrl: String
)
