/*
 * Mutable user entry whose fields default to zero, false or empty strings.
 */
package com.garnorix.bean

class UserRecord {
    var isInviteAnswer=0
    var sele=false
    var goodField=""
    var name=""
    var nickName=""
    var photo=""
    var userId=""
}
