/*
 * Holds one work-experience entry as strings: start and end time, post and duty.
 */
package com.garnorix.bean.req

class ExpBean {
    var startTime: String = ""
    var endTime: String = ""
    var post: String = ""
    var duty: String = ""
}
