/*
 * Declares a fragment ViewModel that receives a SearchClientHolder but defines no state or
 * methods.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.SavedStateHandle
import app.net.request.SearchClientHolder
import app.ui.base.BaseViewModel

class DyVM(savedStateHandle: SavedStateHandle, dyRepo: SearchClientHolder) : BaseViewModel() {

}
