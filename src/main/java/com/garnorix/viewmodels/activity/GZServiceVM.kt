/*
 * Holds only a selected index that starts at 0; the constructor arguments are accepted but not
 * kept.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.net.request.ServiceRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class GZServiceVM(
    savedStateHandle: SavedStateHandle,
    context: Context,
    serviceRepo: ServiceRepository
) : BaseViewModel() {
    val selectedIndex = MutableLiveData<Int>(0)

}
