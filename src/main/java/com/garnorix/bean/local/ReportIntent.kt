/*
 * Carries report details as one Serializable object; the content type can change only through the
 * mapping method.
 */
package com.garnorix.bean.local

import java.io.Serializable

class ReportIntent : Serializable {

    var contentType = -1 // 举报的内容类型,
        private set

    var contentTitle = "" // 举报的内容标题
    var reportedUserId = ""

    /**
     * 将前端的内容类型转换为后台的内容类型，未知类型保持不变
     */
    fun setContentType(f: Int) {

        // For example, 3 becomes 5; any input outside 1-7 leaves the value as it was, which is -1
        // if never set.
        when (f) {
            1 -> contentType = 2
            2 -> contentType = 1
            3 -> contentType = 5
            4 -> contentType = 3
            5 -> contentType = 4

            6 -> contentType = 7
            7 -> contentType = 6
        }

    }

}
