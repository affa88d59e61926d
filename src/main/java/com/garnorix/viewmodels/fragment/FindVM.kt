/*
 * Counts stored drafts. readDratNum queries the whole draft table on the IO dispatcher and posts
 * the row count as a string, such as "3", to a new LiveData on each call.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.SearchClientHolder
import app.ui.base.BaseViewModel
import com.garnorix.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindVM(savedStateHandle: SavedStateHandle, dyRepo: SearchClientHolder, var db: AppDatabase) : BaseViewModel() {

    fun readDratNum(): LiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(db.msgDao().queryAll().size.toString())
        }
        return data
    }

}
