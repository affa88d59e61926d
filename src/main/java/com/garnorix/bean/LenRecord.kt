/*
 * Value-compared record of a title, an integer type and an objectId.
 */
package com.garnorix.bean

data class LenRecord(
    var title:String,
    var type:Int,
    var objectId:String
)
