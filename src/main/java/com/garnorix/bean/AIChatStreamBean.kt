/*
 * Pairs a text chunk, result, with the is_end flag.
 */
package com.garnorix.bean

data class AIChatStreamBean (
    var result: String,
    var is_end: Boolean
)//流式返回的消息 Bean
