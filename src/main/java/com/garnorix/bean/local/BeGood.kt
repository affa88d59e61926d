/*
 * Holds a keyword string and whether it is selected in a list.
 */
package com.garnorix.bean.local

class BeGood {

    var goodText = "" // 找品牌、案例等关键字
    var sele = false // 是否在列表中被选中

}
