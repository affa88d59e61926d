package com.garnorix.bean

//邀请记录列表1个对象结果
data class InvRecord(
    var createdBy:String,
    var creationDate:Long,
    var deleteFlag:Int,
    var inviteCode:String,
    var inviteId:String,
    var inviteUserId:String,
    var inviteUserMobile:String,
    var inviteUserName:String,
    var inviteDate:Long,
    var lastUpdateDate:Long,
    var lastUpdateLogin:Any,
    var lastUpdatedBy:String,
    var mobile:String,
    var name:String,
    var operatorUserId:String,
    var userId:String,
    var personalCer:Int,
    var expertsCer:Int
)
