/*
 * Exposes a single banner LiveData of type Any, which nothing here writes; the constructor
 * parameters are not stored.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ClientApiHolder
import app.ui.base.BaseViewModel

class NavBannerVM(
        savedStateHandle: SavedStateHandle,
        bannerRepo: ClientApiHolder,
) : BaseViewModel() {
    val bannerLiveData = MutableLiveData<Any>()
}
