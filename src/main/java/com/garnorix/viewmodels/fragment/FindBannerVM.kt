package com.garnorix.viewmodels.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ClientApiHolder
import app.ui.base.BaseViewModel

class FindBannerVM(savedStateHandle: SavedStateHandle, bannerRepo: ClientApiHolder) : BaseViewModel() {
    /**
     * Private, with no accessor, so observers cannot read it.
     */
    private val bannerData = MutableLiveData<List<String>>()
}
