package com.garnorix.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.net.request.ClientApiHolder
import app.ui.base.BaseViewModel
import com.garnorix.bean.BannerBean

class FindBannerVM(savedStateHandle: SavedStateHandle, bannerRepo: ClientApiHolder) : BaseViewModel() {
    /**
     * Private, with no accessor, so observers cannot read it.
     */
    private val bannerData = MutableLiveData<List<String>>()

    /** The banners shown. The app's API has no banner call (ClientApiHolder holds none), so nothing fills it. */
    val banners = MutableLiveData<List<BannerBean>>()

    fun fetchBanners(): LiveData<List<BannerBean>> = banners
}
