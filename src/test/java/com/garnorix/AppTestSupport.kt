package com.garnorix

import android.os.Looper
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.AppComponent
import app.net.request.LoginRepository
import app.net.request.MobileLoginRepository
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.OnDataBackService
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

    /** Starts the stand-in server and the device's keystore before the app needs them. */
    fun setUp() {
        server
        StandInKeyStoreProvider.install()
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
