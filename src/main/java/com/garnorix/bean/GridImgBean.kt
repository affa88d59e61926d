/*
 * Grid image entry; itemType is 2 when the initial path is "ADD", else 1.
 */
package com.garnorix.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GridImgBean(var path: String, override val itemType: Int = if (path == "ADD") 2 else 1) : MultiItemEntity
