/*
 * After a delay, checks whether the server lists a newer version than the installed one. If so, it
 * opens UpGradeActivity with the record's force flag and update text. Otherwise it posts 1 to the
 * LiveData that checkVersion returns. Failures and timeouts post nothing, so a caller waiting on
 * that value gets no signal in those cases.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.net.request.VersionApi
import app.ui.base.DefaultViewModel
import app.util.ActivityHelper
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.bean.VersionRecord
import com.garnorix.ui.activity.UpGradeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckUpApp(
    savedStateHandle: SavedStateHandle, var context: Context,
    private var setRepo: VersionApi
) : DefaultViewModel() {

    val updateUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.garnorix"

    /**
     * 先启动一个协程，延迟一段时间，然后检查版本并更新 UI
     *
     * @param delaySeconds 延迟时间，单位为秒
     * @return 无需更新时发送 1
     */
    fun checkVersion(delaySeconds: Long): LiveData<Int> {
        val resultData = MutableLiveData<Int>()
        // 延迟一段时间
        viewModelScope.launch {
            // Seconds become milliseconds, so 3 waits 3000 ms. The coroutine belongs to
            // viewModelScope, so clearing the view model during the wait cancels it before any
            // request is sent.
            delay(delaySeconds * 1000)
            setRepo.fetchVersionRecords(object :
                OnDataBackService<List<VersionRecord>>() {
                override fun onSuccess(t: List<VersionRecord>) {
                    // 获取最新版本信息
                    // With no version listed, no update is needed.
                    val versionModel = t.firstOrNull() ?: return resultData.postValue(1)
                    // versionNum must be a numeric string, or the check is skipped.
                    val versionNum = versionModel.versionNum.toIntOrNull() ?: return
                    // 检查版本信息
                    if (ActivityHelper.getVersionCode(context) < versionNum) {
                        // 当前版本有新版本，启动 UpGradeActivity
                        context?.let { ctx ->
                            val intent = Intent(ctx, UpGradeActivity::class.java)
                            // isForce is true only when updateFlag equals 1; any other value opens
                            // the screen with isForce false.
                            intent.putExtra("isForce", versionModel.updateFlag == 1)
                            intent.putExtra("tip", versionModel.updateContent)
                            // NEW_TASK lets the start succeed even when context is not an
                            // Activity, such as an application context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            ctx.startActivity(intent)
                        }
                    } else {
                        // Reached when the installed code is equal or higher; for example, 42
                        // installed and "42" listed posts 1.
                        resultData.postValue(1)
                    }
                }

                override fun loginTimeout() {}

                override fun onFailed(error: String) {}
            })
        }

        return resultData
    }

}
