package com.garnorix.bean.local

/**
 * 操作结果类
 */
class OptBean {

    /**
     * 1-成功
     * */
    var optType = 1

}
