/*
 * Forwards Aria download callbacks to the DataDetailActivity given to setListener: running goes to
 * onDownProgress and complete goes to onComplete.
 */
package com.garnorix.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Aria's annotation-processor proxy for DataDetailActivity, written by hand as the group one is:
 * routes the single task's callbacks to its @Download.onTaskRunning and @Download.onTaskComplete
 * methods.
 */
class `DataDetailActivity$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private lateinit var obj: DataDetailActivity

    /**
     * This must run before any callback, because obj is lateinit. An object of another type fails
     * the cast here.
     */
    override fun setListener(obj: Any) {
        this.obj = obj as DataDetailActivity
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onDownProgress(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onComplete(task)
    }
}
