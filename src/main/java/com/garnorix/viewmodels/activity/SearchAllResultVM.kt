/*
 * Adds no members of its own to BaseViewModel and takes a SavedStateHandle only as a constructor
 * argument.
 */
package com.garnorix.viewmodels.activity

import app.ui.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle

class SearchAllResultVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {
}
