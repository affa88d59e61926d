/*
 * Keeps one query map in a LiveData. Observers are told only when a map is set or posted, not when
 * the held map is changed in place.
 */
package app.viewmodel.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of one activity: the material query the filter builds (materialType,
 * materialAttr, tags) for the lists that show it.
 */
class DataFilterViewModel : ViewModel() {
    private val query = MutableLiveData<HashMap<String, String>>()

    fun queryLiveData(): MutableLiveData<HashMap<String, String>> = query
}
