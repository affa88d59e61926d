/*
 * Holds one education entry as strings: start and end time, school and specialty.
 */
package com.garnorix.bean.req

class EduBean {
    var startTime: String = ""
    var endTime: String = ""
    var schoolName: String = ""
    var specialty: String = ""
}
