/*
 * Declares a Hilt-injected view model that exposes liveQaList, a publicly mutable LiveData holding
 * a list of any element type, for whoever holds the model to set and observe.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.ClientApiHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NavContentListVM @Inject constructor(savedStateHandle: SavedStateHandle, bannerRepo: ClientApiHolder) : BaseViewModel() {
    val liveQaList: MutableLiveData<List<*>> = MutableLiveData()
}
