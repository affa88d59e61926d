/*
 * Shared view model base holding paging counters and the loadStatus that BaseBindingFragment
 * observes.
 */
package app.ui.base

import com.hm.river.mylibrary.net.NetLoadStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    var pages = 1
    var currentPage = 1
    var pageSize = 20
    // 状态
    val loadStatus = MutableLiveData<NetLoadStatus>()

    /**
     * Ceiling division: 45 items at 20 per page give 3 pages, while zero items still give 1.
     */
    fun calculatePages(perPage: Int, total: Int) {
        if (total == 0) {
            pages=1
        } else{
            pages= if (total % perPage == 0) {
                total / perPage
            } else {
                total / perPage + 1
            }
        }


    }


}
