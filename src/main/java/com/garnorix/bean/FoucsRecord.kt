/*
 * Plain class, not a data class, so instances compare by reference; every field starts with a
 * default.
 */
package com.garnorix.bean

class FoucsRecord {
    var creationDate: Long = 0
    var isInviteAnswer: Int = 0
    var lastUpdateDate: Long = 0
    var visitorUserId: String = ""
    var focusId: String = ""
    var focusUserId: String = ""
    var goodField: String = ""
    var mobile: String = ""
    var name: String = ""
    var nickName: String = ""
    var photo: String = ""
    var userId: String = ""
    /**
     * A String flag defaulting to "0", unlike the Int isInviteAnswer.
     */
    var isFocused: String = "0"
}
