/*
 * A plain class, not a data class, so equality is by reference.
 */
package com.garnorix.bean

class TagsRecord {
    /**
     * Starts false on every new instance.
     */
    var sele: Boolean = false
    var dictCode: String = ""
    var dictLabel: String = ""
    var dictValue: String = ""
    var dictType: String = ""
}
