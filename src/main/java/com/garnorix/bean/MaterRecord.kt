/*
 * Holds one material entry as mutable properties whose defaults let it be built empty: text starts
 * as empty strings, and counts and flags start at zero.
 */
package com.garnorix.bean

class MaterRecord {
    var auditContent = ""
    var auditStateFlag = 0
    var auditTime = ""
    var browseCount = 0
    var coverUrl = ""
    var creationDate = ""
    var creditsPrice = 0
    var downCount = 0
    /**
     * Only this, implDate and standardNo may be null.
     */
    var enactingAgency: String? = null
    var fileName = ""
    var fileType = ""
    var fileUrl = ""
    var implDate: String? = null
    var industrys = ""
    var industrysValues = ""
    var intro = ""
    var materialAttrName = ""
    var materialId = ""
    var materialSpecialId = ""
    var materialTypeName = ""
    var name = ""
    var standardNo: String? = null
    var stateFlag = 0
    var tagValues = ""
    var tags = ""
    var type = 0
    var userId = ""

}
