/*
 * Fetches the tag list once per loadTags call and exposes it as LiveData, with no paging or load
 * status kept, so only a successful response reaches the caller.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.net.request.TagListRequest
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.TagsBean
import com.garnorix.bean.TagsRecord

class TagsVM(
    savedStateHandle: SavedStateHandle,
    private val tagsRepo: TagListRequest
) : ViewModel() {

    fun loadTags(): LiveData<List<TagsRecord>> {
        val liveData = MutableLiveData<List<TagsRecord>>()

        tagsRepo.fetchTags(object : OnDataBackService<TagsBean>() {

            override fun onSuccess(rspBean: TagsBean) {
                // This uses setValue, so the repository has to deliver this callback on the main
                // thread.
                liveData.value = rspBean.records
            }

            override fun loginTimeout() {

            }

            override fun onFailed(error: String) {

            }
        })

        return liveData
    }
}
