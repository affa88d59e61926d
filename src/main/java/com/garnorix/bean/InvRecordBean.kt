package com.garnorix.bean

//邀请记录列表对象
data class InvRecordBean(
    var current:String,
    var hitCount:Boolean,
    var optimizeCountSql:Boolean,
    var orders:List<String>,
    var pages:String,
    var records:List<InvRecord>,
    var searchCount:Boolean,
    var size:String,
    var total:Int
)
