/*
 * Price option with regular and discounted BigDecimal amounts, where only isSelected can change.
 */
package com.garnorix.bean

import java.math.BigDecimal

data class VIPPriceBean(val id: Int, val memberType: Int, val price: BigDecimal,
                        val discountPrice: BigDecimal,val remark:String,var isSelected:Boolean)
