/*
 * Ends a refresh and, if hasMore is set, finishes load-more or marks no more data once count
 * reaches total.
 */
package app.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshLoadExt {

    fun SmartRefreshLayout.completeLoadMore(count: Int, total: Int, hasMore: Boolean = true) {
        finishRefresh()
        if (hasMore) {
            if (count < total) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
        }
    }
}
