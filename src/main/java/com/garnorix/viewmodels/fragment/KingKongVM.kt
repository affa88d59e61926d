/*
 * A view model with no members; its constructor parameters are accepted but never stored.
 */
package com.garnorix.viewmodels.fragment

import androidx.lifecycle.SavedStateHandle
import app.net.request.ClientServiceHolder
import app.ui.base.BaseViewModel

class KingKongVM(
        savedStateHandle: SavedStateHandle,
        kingKongRepo: ClientServiceHolder,
) : BaseViewModel()
