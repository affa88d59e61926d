/*
 * Holds one report option: a numeric type, a label and a selection flag.
 */
package com.garnorix.bean.local

class ReportType {

    var reportType = 1
    var name = ""
    var sele = false

}
