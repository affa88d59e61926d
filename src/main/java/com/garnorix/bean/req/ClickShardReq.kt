/*
 * Serializable request holding an integer type, defaulting to 1, and an object id.
 */
package com.garnorix.bean.req

import java.io.Serializable

class ClickShardReq : Serializable {
    var type: Int = 1
    var objectId: String = ""
}
