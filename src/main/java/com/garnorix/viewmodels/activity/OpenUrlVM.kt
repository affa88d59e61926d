/*
 * Declares a Hilt-injected view model with an empty body, so all of its behaviour comes from
 * BaseViewModel.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OpenUrlVM @Inject constructor(@ApplicationContext context: Context, savedStateHandle: SavedStateHandle) : BaseViewModel()
