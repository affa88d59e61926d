/*
 * Fetches material tag records for a filter screen and exposes them as LiveData.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ClientMethodHolder
import app.net.request.TagListRequest
import app.ui.base.BaseViewModel
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.MaterialTagsBean
import com.garnorix.bean.MaterialTagsRecord

class DataFilterVM(
    savedStateHandle: SavedStateHandle,
    dataFilterRepo: ClientMethodHolder,
    private val tagsRepo: TagListRequest
) : BaseViewModel() {

    /**
     * Each call creates a new LiveData holding the records of one fetch; on failure or timeout
     * nothing is posted and loadStatus is not touched, so observers simply get no value.
     */
    fun loadTags(): LiveData<List<MaterialTagsRecord>> = MutableLiveData<List<MaterialTagsRecord>>().also { tags ->
        tagsRepo.fetchMaterialTags(object : OnDataBackService<MaterialTagsBean>() {
            override fun onSuccess(t: MaterialTagsBean) {
                tags.postValue(t.records)
            }

            override fun onFailed(error: String) {

            }

            override fun loginTimeout() {

            }

        })
    }
}
