package com.garnorix.bean

/**
 * 资料标签类型Bean
 */

data class MaterialTagsBean(
    var current: Int,
    var hitCount: Boolean,
    var pages: Int,
    var records: MutableList<MaterialTagsRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
