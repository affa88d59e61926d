/*
 * Pairs a position with records; setConts refills the same list instead of replacing it.
 */
package com.garnorix.bean.local

import com.garnorix.bean.QaRecord

class RecomBean {

    var recomPos = 0
    var contents = mutableListOf<QaRecord>()

    fun setConts(conts: List<QaRecord>) {
        contents.clear()
        contents.addAll(conts)
    }

}
