/*
 * Holds one goods item as a mutable data class; price and storage are integers, all other fields
 * strings.
 */
package com.garnorix.bean

data class GoodsRecord(
        var points: String,
        var pointsPruductId: String,
        var pruductDescription: String,
        var pruductLimit: String,
        var pruductName: String,
        var pruductNumber: String,
        var pruductPrice: Int,
        var pruductStorage: Int,
        var pruductUrl: String
)
