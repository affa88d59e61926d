/*
 * A view model on BaseViewModel that keeps a mutable keyword and hands out a new record LiveData
 * on each getRecords call.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.MaterialRequests
import app.ui.base.BaseViewModel
import com.garnorix.bean.MaterRecord

class DataRetrieVM(savedStateHandle: SavedStateHandle, dataRepo: MaterialRequests) :
    BaseViewModel() {
    var keyword = MutableLiveData<String>()

    fun getRecords() :LiveData<List<MaterRecord>>{
        return MutableLiveData()
    }
}
