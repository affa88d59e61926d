/*
 * A view model on BaseViewModel that takes a SavedStateHandle and an ArticleClientHolder.
 */
package com.garnorix.viewmodels.activity

import androidx.lifecycle.SavedStateHandle
import app.net.request.ArticleClientHolder
import app.ui.base.BaseViewModel

class DraftsVM(savedStateHandle: SavedStateHandle, draftsRepo: ArticleClientHolder) :
   BaseViewModel() {

}
