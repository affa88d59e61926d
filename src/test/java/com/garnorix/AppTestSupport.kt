package com.garnorix

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.AppComponent
import app.net.request.LoginRepository
import app.net.request.MobileLoginRepository
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.OnDataBackService
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.keystore.StandInKeyStoreProvider
import standin.server.StandInServer

/** Runs the app against one stand-in server for the whole test JVM. */
object AppTestSupport {
    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("garnorix.server", it.baseUrl()) }
    }

    private var lastMobile = 13900000000L

    /**
     * Starts the stand-in server and the device's keystore before the app needs them, and gives the
     * test a fresh EventBus: activities that earlier tests left behind stay subscribed to the old one.
     */
    fun setUp() {
        server
        StandInKeyStoreProvider.install()
        EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }
    }

    fun newMobile(): String = (++lastMobile).toString()

    val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as MyAppcation).generatedComponent() as AppComponent

    /** A registered number with [password], made through the app's requests; no token is kept. */
    fun registeredUser(password: String): String {
        val api = component.mainApiService()
        val mobile = newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        Result<String>().also { LoginRepository(api).loginByMobile(mobile, await { server.lastCode(mobile, 1) }, it) }.outcome()
        UserAuthApi(api).sendSmsCode(2, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 2) }
        Result<String>().also { MobileLoginRepository(api).loginByMobile(mobile, password, code, it) }.outcome()
        PrefsStore.token = ""
        return mobile
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(type: Class<T>): T {
        val factory = component.viewModelFactories()[type.name]!!.get() as ViewModelAssistedFactory<T>
        return factory.create(SavedStateHandle())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails unless a user can see [view]: shown, with a width and a height, and inside its window
     * (a scrolling parent is first asked to bring it on screen, as a finger would scroll).
     */
    fun assertVisible(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val rect = Rect()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.javaClass.simpleName }
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width <= 0 || view.height <= 0) throw AssertionError("$name is ${view.width}x${view.height} px")
        if (!view.getGlobalVisibleRect(rect)) throw AssertionError("$name lies outside its window")
        val window = Rect(0, 0, view.rootView.width, view.rootView.height)
        if (!rect.intersect(window) || rect.width() <= 0 || rect.height() <= 0)
            throw AssertionError("$name lies outside its window")
    }

    /** Taps [view] as a finger would: only a view a user can see (assertVisible). */
    fun tap(view: View) {
        assertVisible(view)
        if (!view.performClick() && view !is android.widget.CompoundButton) throw AssertionError("${view.javaClass.simpleName} has no click handler")
    }

    /** Types [text] into [field], which the user must be able to see (assertVisible). */
    fun type(field: TextView, text: String) {
        assertVisible(field)
        field.setText(text)
    }

    /** The app's requests answer on OkHttp's threads: runs the main looper until [value] gives one. */
    fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer within 10 s")
    }

    /** Collects what a repository hands back; [outcome] waits for it. */
    class Result<T> : OnDataBackService<T>() {
        @Volatile var data: T? = null
        @Volatile var error: String? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onFailed(error: String) { this.error = error }
        override fun loginTimeout() { this.error = "loginTimeout" }
        fun outcome(): Result<T> = await { if (data != null || error != null) this else null }
    }
}
