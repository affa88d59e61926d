/*
 * A mutable, Serializable address record whose fields all default to false, zero or empty strings,
 * so it can be built with no arguments.
 */
package com.garnorix.bean

import java.io.Serializable

class AddressRecord : Serializable {
    var sele: Boolean = false
    var showBotLyout: Boolean = false
    var stateFlag: Int = 0
    var area: String = ""
    var city: String = ""
    var pointsAddresId: String = ""
    var province: String = ""
    var receiverAddres: String = ""
    var receiverName: String = ""
    var receiverPhone: String = ""
}
