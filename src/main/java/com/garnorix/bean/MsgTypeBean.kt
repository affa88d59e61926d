/*
 * A message type's name, with its unread flag and unread count.
 */
package com.garnorix.bean

class MsgTypeBean {
    var msgType: String = ""
    var isUnread: Boolean = false
    var unreadNum: Int = 0
}
