/*
 * Wraps a list of SessionMessageVO entries under the field records.
 */
package com.garnorix.bean

data class AIChatMsgRecordListBean(
    val records: List<SessionMessageVO>
)
