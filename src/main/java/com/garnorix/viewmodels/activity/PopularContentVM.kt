/*
 * Holds one mutable page index, starting at 1, which callers read and change through getPageIndex.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel

class PopularContentVM (
    saveState: SavedStateHandle,
    ) : BaseViewModel() {

    private val pageIndex = MutableLiveData(1)

    fun getPageIndex() = pageIndex
}
