/*
 * Holds one topic option with its name, position, vote count and sele flag, all mutable.
 */
package com.garnorix.bean

data class TopicOptionDTO(

    var id: String,

    var itemName: String,

    var position: Int,

    var topicId: String,

    var voteCount: Int,

    var sele: Boolean
)
