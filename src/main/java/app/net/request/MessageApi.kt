/*
 * Wraps the message endpoints of ApiService: listing, counting, deleting and marking read. Each
 * call turns its arguments into a request body where needed, subscribes the stream with its own
 * observer and returns at once, so outcomes reach the caller only via OnDataBackService. The
 * delete and read observers also pass on completion; the list and count observers drop errors.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil
import com.garnorix.bean.MessageBean
import com.garnorix.bean.MsgCountBean

class MessageApi constructor(private val clientRetrofitMethod: ApiService) {

    /**
     * Deletes the messages with these ids.
     */
    fun deleteMessages(ids: List<String>,type: Int,  onDataBackService: OnDataBackService<String>) {
        // The ids list goes into the body as one value, so an empty list is still sent as it is.
        val map: Map<String, Any> =
            mapOf("ids" to ids, "type" to type)
        val body = RequestBodyUtil.toRequestBody(map)

        // DeleteMessagesObserver also reports completion to the caller.
        clientRetrofitMethod.deleteMessage(body).subscribe(DeleteMessagesObserver(onDataBackService))
    }

    fun getMessageList(pageNum: Int, pageSize: Int, type: Int, onDataBackService: OnDataBackService<MessageBean>) {
        val map: Map<String, Any> =
            mapOf("type" to type, "pageNum" to pageNum, "pageSize" to pageSize)
        val body = RequestBodyUtil.toRequestBody(map)

        clientRetrofitMethod.getMessagePage(body).subscribe(MessageListObserver(onDataBackService))
    }

    /**
     * Marks the messages with these ids as read.
     */
    fun setMessagesRead(ids: List<String>, type: Int, onDataBackService: OnDataBackService<String>) {
        val map: Map<String, Any> =
            mapOf("ids" to ids, "type" to type)
        val body = RequestBodyUtil.toRequestBody(map)

        clientRetrofitMethod.updateMessage(body).subscribe(ReadMessagesObserver(onDataBackService))
    }

    /**
     * Takes no parameters, so no request body is built.
     */
    fun getMsgCount(onDataBackService: OnDataBackService<MsgCountBean>){
        clientRetrofitMethod.getMessageCount().subscribe(MsgCountObserver(onDataBackService))
    }
}
