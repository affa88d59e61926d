/*
 * Immutable product record whose price is a BigDecimal, so decimal amounts stay exact without
 * floating-point rounding.
 */
package com.garnorix.bean

import java.math.BigDecimal

data class ChatGoodsInfoBean(
        val productName:String,
        val brandName:String,
        val modelName:String,
        val specification:String,
        val companyName:String,
        val unit:String,
        val price: BigDecimal
)
