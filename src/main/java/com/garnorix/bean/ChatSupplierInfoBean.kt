/*
 * Immutable supplier record of five non-null strings, compared field by field.
 */
package com.garnorix.bean

data class ChatSupplierInfoBean(
        val teCompanyName:String,
        val linkmanName:String,
        val phone:String,
        val creditCode:String,
        val classifyNames:String
)
