/*
 * Serializable holder of a detail id and class name, both empty by default.
 */
package com.garnorix.bean.local

import java.io.Serializable

/**
 * web页面启动需要的信息
 * */
class WebBoot : Serializable{

    var detailId = ""
    var clsName = ""

}
