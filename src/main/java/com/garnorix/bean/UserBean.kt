/*
 * Holds a user's profile as mutable fields, each with a default, so an instance can be built empty
 * and filled in field by field.
 */
package com.garnorix.bean

class UserBean {
    var expertsCer = 0
    var isFocused = 0
    var isVip = 0
    var personalCer = 0
    var status = 0
    var userType = 0
    var workYears = 0
    var area: String = ""
    var city: String = ""
    /**
     * This count and the visitor, fan and focus counts below are strings that start at "0", not
     * numbers.
     */
    var credits = "0"
    var goodField: String = ""
    var industry: String = ""
    var introduce: String = ""
    var inviteCode: String = ""
    var inviteMobile: String = ""
    var inviteName: String = ""
    var mobile: String = ""
    var name: String = ""
    var nickName: String = ""
    var photo: String? = ""
    var province: String = ""
    var userId: String = ""
    var visitorNum: String = "0"
    var fansNum: String = "0"
    var focusNum: String = "0"
    var vipExpireDate: String = ""
}
