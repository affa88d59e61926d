package com.garnorix.bean

/**
 * 话题详情
 */
data class TopicDetailBean(
    var userId: String,
    val browseCount: String,
    val collectFlag: Int,
    val description: String,
    val id: String,
    val likeFlag: Int,
    val publishTime: String,
    val rewardCredits: String,
    val rewardEndTime: String,
    val tagValues: String,
    val tags: String,
    val title: String,
    var images: String,
    val topicOptionDTOList: List<TopicOptionDTO>,
    var userTopicOptionId: String,
    var materialEntityList: List<FileBean>
)
