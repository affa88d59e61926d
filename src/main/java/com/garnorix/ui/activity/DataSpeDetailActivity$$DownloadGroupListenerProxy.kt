/*
 * Forwards Aria download-group callbacks to a DataSpeDetailActivity: completion, failure and
 * progress each call the matching activity method. setListener must run first, because obj is
 * lateinit and the cast throws for any other object type.
 */
package com.garnorix.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `DataSpeDetailActivity$$DownloadGroupListenerProxy` :
    AptNormalTaskListener<DownloadGroupTask>() {

    private lateinit var obj: DataSpeDetailActivity
    override fun setListener(obj: Any) {
        this.obj = obj as DataSpeDetailActivity
    }

    override fun onTaskComplete(task: DownloadGroupTask) {
        obj.onDownloadComplete(task)
    }

    override fun onTaskFail(task: DownloadGroupTask, e: Exception?) {
        obj.onDownloadFail(task)
    }

    override fun onTaskRunning(task: DownloadGroupTask) {
        obj.onDownloadProgress(task)
    }

}
