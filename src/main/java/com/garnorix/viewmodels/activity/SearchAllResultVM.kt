package com.garnorix.viewmodels.activity

import app.ui.base.BaseViewModel
import f.t.a0

/**
 * Holds no state of its own beyond what BaseViewModel gives.
 */
class SearchAllResultVM(savedStateHandle: a0) : BaseViewModel() {
}
