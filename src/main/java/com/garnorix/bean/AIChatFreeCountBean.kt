/*
 * Carries two integer counts, dialogueNum and usedNum, with no logic of its own.
 */
package com.garnorix.bean

data class AIChatFreeCountBean(
    val dialogueNum: Int,
    val usedNum: Int
)
