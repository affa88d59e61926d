/*
 * Holds two Boolean LiveData values that start unset. getUnread hands out the unread one for
 * reading and writing, and getUnreadEvent exposes msgChanged read-only.
 */
package app.viewmodel.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the screens of one activity: whether the user has unread messages (the red dots of the
 * main screen and the Mine tab), and the signal that messages were read so the count is fetched
 * again.
 */
class MineSharedViewModel : ViewModel() {
    private val unread = MutableLiveData<Boolean>()

    /** Set to true when messages were read. */
    val msgChanged = MutableLiveData<Boolean>()

    fun getUnread(): MutableLiveData<Boolean> = unread

    /**
     * This is the same object as msgChanged, so any value set there reaches these observers.
     */
    fun getUnreadEvent(): LiveData<Boolean> = msgChanged
}
