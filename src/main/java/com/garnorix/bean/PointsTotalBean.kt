/*
 * Holds two totals as strings, each starting at "0".
 */
package com.garnorix.bean

class PointsTotalBean {
    // 总数据量
    var totalObjects: String = "0"
    // 总积分
    var totalPoints: String = "0"
}
