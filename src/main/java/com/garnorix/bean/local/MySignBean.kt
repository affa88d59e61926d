/*
 * Holds today's sign-in status as an int, plus a points string.
 */
package com.garnorix.bean.local

/**
 * 本地签到实体类
 */
class MySignBean {

    /**
     * 今日签到状态
     * 0(false)-未签到，1(true)-已签到*/
    var signStatu = 0
    var point = ""

}
