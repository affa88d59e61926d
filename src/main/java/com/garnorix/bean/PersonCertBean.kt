/*
 * Carries eight non-null String fields with no defaults, so every one must be supplied.
 */
package com.garnorix.bean

data class PersonCertBean(
    var businessCer: String,
    var realName: String,
    var companyName: String,
    var industry: String,
    var postName: String,
    var ucaId: String,
    var uiId: String,
    var userId: String
)
