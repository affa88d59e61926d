/*
 * Reports share clicks through the injected ShardClickApi and exposes refreshEvent as a signal for
 * other screens to observe; the report's result is not passed back to the caller.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.net.request.ShardClickApi
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.req.ClickShardReq

class SharedVM(
    savedStateHandle: SavedStateHandle, private val sharedRepo: ShardClickApi
) : ViewModel() {

    class ShareResultCallback : OnDataBackService<String>() {
        override fun onSuccess(json: String) {

        }

        override fun loginTimeout() {

        }

        override fun onFailed(error: String) {

        }
    }

    /** Set when the Find tab's parts (FindBannerFragment, RecomFragment) should load again. */
    val refreshEvent = MutableLiveData<Any>()

    fun submitShare(clickShardReq: ClickShardReq) {
        // Each call creates a new callback and returns nothing, so callers cannot tell whether the
        // report succeeded.
        sharedRepo.reportShardClick(clickShardReq, ShareResultCallback())
    }
}
