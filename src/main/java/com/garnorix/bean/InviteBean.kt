/*
 * Mutable holder for two strings, inviteCode and inviteUserId, both starting empty.
 */
package com.garnorix.bean

class InviteBean {
    var inviteCode = ""
    var inviteUserId = ""
}
