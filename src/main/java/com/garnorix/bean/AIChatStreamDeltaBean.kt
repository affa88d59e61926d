/*
 * Carries a single mutable content string and nothing else.
 */
package com.garnorix.bean

data class AIChatStreamDeltaBean(
    var content: String
)
