/*
 * Holds one chat message with optional lists of goods and suppliers, and exposes its message type
 * as the list item type.
 */
package com.garnorix.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AIChatMsgBean(
    var id: Long?,
    // 会话ID
    var sessionId: Long?,
    // 消息类型
    var messageType: Int?,

    // 消息内容
    var msgContent: String?,

    // 检索到的商品列表
    var bizQuoteDatabaseList: List<ChatGoodsInfoBean>?,
    // 检索到的供应商列表
    var teSupCompanyAccountList: List<ChatSupplierInfoBean>?

): MultiItemEntity {
    /**
     * A null messageType maps to 0, so the adapter treats such messages as type 0.
     */
    override val itemType: Int
        get() = messageType ?: 0

}
