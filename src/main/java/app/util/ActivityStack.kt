/*
 * Holds started activities in one shared stack so finishAll can finish every one and then empty
 * it.
 */
package app.util

import android.app.Activity
import java.util.Stack

object ActivityStack {
    
    @JvmField
    var activityStack: Stack<Activity> = Stack()
    
    fun finishAll() {
        if (activityStack.size > 0) {
            for (activity in activityStack) {
                activity.finish()
            }
            activityStack.clear()
        }
    }
}
