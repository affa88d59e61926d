package com.garnorix.bean

//消息记录
data class MsgRecord(
    var content: String,
    var creationDate: String,
    var id: String,
    var objectId: String,
    var objectType: Int,
    var objectName: String,
    var state: Int,
    var title: String,
    var type:Int,
    var userName: String,
    var userId: String,
    var fromUserId:String,
    var sele:Boolean
    )
