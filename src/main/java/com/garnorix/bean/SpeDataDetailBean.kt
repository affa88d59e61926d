/*
 * Mutable data class describing a material special with its prices, counts, flags and MaterRecord
 * list, all required and non-null.
 */
package com.garnorix.bean

data class SpeDataDetailBean(
        var browseCount: String,
        var coverUrl: String,
        var downCount: String,
        var homePageRecPos: Int,
        var intro: String,
        var materialSpecialId: String,
        var materials: List<MaterRecord>,
        var originalPrice: Int,
        var specialName: String,
        var specialPrice: Int,
        var stateFlag: Int,
        var payFlag: Int,
        var isDown:Int,
        var collectFlag:Int,//是否收藏
        var upDown: Any,
        var userId: String,
        var userName: String
)
