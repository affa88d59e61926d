/*
 * Callback for a click on a list item, passing the clicked view and its chat history bean.
 */
package app.ui.adapter

import android.view.View
import com.garnorix.bean.AiChatHistoryDataBean

//定义子项的点击接口
interface ItemClickListener {
    fun onItemClick(view: View, item: AiChatHistoryDataBean)
}
