/*
 * Holds one banner record; equality, hashing and copy() cover all twenty mutable properties.
 */
package com.garnorix.bean

data class BannerBean(
    var adId: String,
    var apCode: Any,
    var apType: Int,
    var bindId: String,
    var bindTitle: Any,
    var bindType: Int,
    var createdBy: String,
    var creationDate: String,
    var deleteFlag: Int,
    var img: String,
    var jumpType: Int,
    var lastUpdateDate: String,
    var lastUpdateLogin: Any,
    var lastUpdatedBy: String,
    var link: String,
    var operatorUserId: Any,
    var positionSort: Int,
    var status: Int,
    var title: String,
    var titleEn: String
)
