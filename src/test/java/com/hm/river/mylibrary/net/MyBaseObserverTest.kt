/*
 * Checks how MyBaseObserver routes responses. It feeds BaseResponse envelopes in through onNext
 * and one HttpException through onError, records each callback in order in calls, and compares
 * that list with the expected sequence. The test also subscribes to the default EventBus, so the
 * AccountDisabledEvent the observer is expected to post for code 103 lands in the same list.
 */
package com.hm.river.mylibrary.net

import app.model.event.AccountDisabledEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** The envelope routing every request of the app rests on (jobs.md §3.3). */
@RunWith(RobolectricTestRunner::class)
class MyBaseObserverTest {
    private val calls = mutableListOf<String>()

    private val observer = object : MyBaseObserver<String>() {
        override fun onSuccess(data: String) { calls += "success:$data" }
        override fun onFailed(message: String) { calls += "failed:$message" }
        override fun loginTimeout() { calls += "timeout" }
    }

    private fun answer(code: Int, data: String? = null, message: String = "") =
        observer.onNext(BaseResponse<String>().apply { errorCode = code; this.data = data; errorMessage = message })

    /**
     * EventBus's default posting thread mode delivers the event to the subscriber in the poster's
     * own thread, which keeps "disabled" in order right after "timeout".
     */
    @Subscribe
    fun onDisabled(event: AccountDisabledEvent) { calls += "disabled" }

    @Test
    fun routesEachErrorCode() {
        // Registration must come before answer(103), or the event reaches no subscriber.
        // Unregistering stops the process-wide default bus from keeping this test object.
        EventBus.getDefault().register(this)
        answer(0, "token")
        answer(0)
        answer(101)
        answer(102)
        answer(103)
        answer(500, message = "密码错误")
        answer(-1)
        answer(7, message = "other")
        observer.onError(HttpException(Response.error<String>(404, "".toResponseBody(null))))
        EventBus.getDefault().unregister(this)
        assertEquals(
            listOf("success:token", "success:", "failed:解析失败", "timeout", "disabled",
                "failed:密码错误", "failed:系统繁忙", "failed:other", "failed:404"),
            calls
        )
    }
}
