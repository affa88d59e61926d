package com.garnorix.viewmodels.fragment

import androidx.lifecycle.SavedStateHandle
import app.net.request.QaApi
import app.net.request.QaRepository
import app.net.request.QaRequest
import app.ui.base.BaseViewModel

/**
 * Holds no state; the injected repositories are taken but not kept.
 */
class RecomVM(
    savedStateHandle: SavedStateHandle,
    informationRepo: QaRepository,
    topicRepo: QaRequest,
    articleRepo: QaApi
) : BaseViewModel() {
}
