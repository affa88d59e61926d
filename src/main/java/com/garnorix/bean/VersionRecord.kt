/*
 * Holds one app version entry as a data class, so equality, copy and toString cover all thirteen
 * properties.
 */
package com.garnorix.bean

data class VersionRecord(
    var createdBy: String,
    var creationDate: Long,
    var id: String,
    var iosUrl: String,
    var lastUpdateDate: Long,
    var lastUpdatedBy: String,
    var platformType: Int,
    var publishTime: String,
    var releaseStatus: Int,
    var updateContent: String,
    var updateFlag: Int,
    var versionNum: String,
    var versionPhase: Int
)
