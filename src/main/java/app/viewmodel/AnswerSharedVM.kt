/*
 * One UserRecord LiveData shared by screens that use the same ViewModel owner. It starts empty, so
 * observers fire only after the first set.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnorix.bean.UserRecord

/**
 * Shared by the screens of the invite-to-answer activity: the friend whose selection the invite
 * dialog changed, so the friend list can update that row.
 */
class AnswerSharedVM : ViewModel() {
    val removedRecord = MutableLiveData<UserRecord>()
}
