/*
 * Backs a Q&A list screen: reading records sends a keyword search for the current page and
 * delivers that page's records through a new LiveData, while readDratNum counts stored drafts in
 * the local database. The paging values currentPage and pageSize, calculatePages and loadStatus
 * come from BaseViewModel. Set keyword before reading records, because the request captures it at
 * that moment.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.QaListRequest2
import app.net.request.TagListRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.QaListBean
import com.garnorix.bean.QaRecord
import com.garnorix.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QaVM(
    savedStateHandle: SavedStateHandle, private val qaRepo: QaListRequest2,
    tagsRepo: TagListRequest, private val db: AppDatabase
) : BaseViewModel() {

    val page = MutableLiveData(1)
    var keyword: String = ""

    /**
     * This is a getter, not a stored value, so each read creates another LiveData and sends
     * another request; observe one read per load.
     */
    val records: LiveData<List<QaRecord>>
        get() {
            val records = MutableLiveData<List<QaRecord>>()

            qaRepo.searchQuestions(this.currentPage, this.pageSize, this.keyword,
                object : OnDataBackService<QaListBean>() {
                    override fun onSuccess(data: QaListBean) {
                        // The page count is recomputed from the server's total before the records
                        // are published, so paging state is current when observers react.
                        calculatePages(this@QaVM.pageSize, data.total)
                        records.value = data.records
                    }

                    override fun loginTimeout() {
                        loadStatus.value = NetLoadStatus.LOGINTIMEOUT
                    }

                    override fun onFailed(error: String) {
                    }
                })

            return records
        }

    fun readDratNum(): LiveData<String> {
        val totalNum = MutableLiveData<String>()

        // The draft count is read in a coroutine off the main thread (Room refuses the main
        // thread), so the returned LiveData is empty until the query finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // The count is the size of the full list that queryAll returns, posted as text; for
            // example, 3 stored rows give "3".
            val count = db.msgDao().queryAll().size
            totalNum.postValue(count.toString())
        }

        return totalNum
    }
}
