package com.garnorix.bean

/**
 * 我的收藏数据统计
 */
data class MineCollectionDataBean(
    val collectNumByMaterial: Int,//资料收藏数量
    val collectNumByQuestion: Int,//问答收藏数量
    val collectNumByTopic: Int,//话题收藏数量
    val collectNumByInfo: Int,//信息收藏数量
    val collectNumByArticle: Int,//文章收藏数量
    val downloadNum: Int,//我的下载数
    val uploadNum: Int//我的上传数
)
