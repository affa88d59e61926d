/*
 * Holds the latest keyword. An observer that starts later still gets the last one set, so a tab
 * opened after the search still runs it.
 */
package app.viewmodel.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of one activity: the keyword the search screen publishes, which each
 * result tab observes to run its own search.
 */
class SearchViewModel : ViewModel() {
    val keywordData = MutableLiveData<String>()
}
