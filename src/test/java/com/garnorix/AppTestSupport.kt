/*
 * These helpers are shared by the Robolectric tests. The server starts on first use and publishes
 * its base URL as the garnorix.server system property. Users are registered through the app's own
 * repositories, and view models are built from the component's assisted factories. Taps and typing
 * first prove that the view is visible. Every wait goes through await, which pumps the main looper
 * while answers arrive on other threads. ScreenTest adds a TestScheduler so that pass moves RxJava
 * timers and the looper together.
 */
package com.garnorix

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.AppComponent
import app.databinding.MineFragmentBinding
import app.home.pagelist.MineFragment
import app.net.request.LoginRepository
import app.net.request.MobileLoginRepository
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import com.hm.river.mylibrary.net.OnDataBackService
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.keystore.StandInKeyStoreProvider
import standin.server.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Runs the app against one stand-in server for the whole test JVM. */
object AppTestSupport {
    val server: StandInServer by lazy {
        // Port 0 lets the system pick a free port. setUp reads server first, so the property is
        // set before the test builds any screen.
        StandInServer.start(0).also { System.setProperty("garnorix.server", it.baseUrl()) }
    }

    /**
     * Each newMobile call increments this first, so the first number handed out is 13900000001 and
     * no number repeats within the JVM.
     */
    private var lastMobile = 13900000000L

    /**
     * Starts the stand-in server and the device's keystore before the app needs them, and gives the
     * test a fresh EventBus: activities that earlier tests left behind stay subscribed to the old one.
     */
    fun setUp() {
        server
        StandInKeyStoreProvider.install()
        // Setting the static default instance to null by reflection makes the next getDefault
        // create a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }
    }

    fun newMobile(): String = (++lastMobile).toString()

    val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as MyAppcation).generatedComponent() as AppComponent

    /** A registered number with [password], made through the app's requests; no token is kept. */
    fun registeredUser(password: String): String {
        val api = component.mainApiService()
        val mobile = newMobile()
        // A type-1 code is used for a mobile login, then a fresh type-2 code is used together with
        // the password.
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        // outcome blocks until the repository answers, so each step finishes before the next code
        // is requested.
        Result<String>().also { LoginRepository(api).loginByMobile(mobile, await { server.lastCode(mobile, 1) }, it) }.outcome()
        UserAuthApi(api).sendSmsCode(2, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 2) }
        Result<String>().also { MobileLoginRepository(api).loginByMobile(mobile, password, code, it) }.outcome()
        // Clearing the token left by these logins keeps the new user logged out for the test.
        PrefsStore.token = ""
        return mobile
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(type: Class<T>): T {
        // The factory map is keyed by the class name. The !! fails the test when the component has
        // no factory for that view model.
        val factory = component.viewModelFactories()[type.name]!!.get() as ViewModelAssistedFactory<T>
        return factory.create(SavedStateHandle())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails unless a user can see [view]: shown, with a width and a height, and inside its window
     * (a scrolling parent is first asked to bring it on screen, as a finger would scroll; again while a layout
     * pass that follows scrolls back to a field that took the focus).
     */
    fun assertVisible(view: View) {
        val rect = Rect()
        for (i in 1..5) {
            // The true argument asks for an immediate scroll, so the rectangle is in place once
            // the looper has idled.
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle()
            // Checking starts in the second round, so at least one layout pass after the first
            // scroll has run. After five rounds, the checks below decide.
            if (i >= 2 && view.getGlobalVisibleRect(rect) && rect.bottom <= view.rootView.height) break
        }
        // A view without an id resource is named by its class in the failure messages.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.javaClass.simpleName }
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width <= 0 || view.height <= 0) throw AssertionError("$name is ${view.width}x${view.height} px")
        if (!view.getGlobalVisibleRect(rect)) throw AssertionError("$name lies outside its window")
        val window = Rect(0, 0, view.rootView.width, view.rootView.height)
        // intersect clips rect to the window, and an overlap with zero width or height counts as
        // outside.
        if (!rect.intersect(window) || rect.width() <= 0 || rect.height() <= 0)
            throw AssertionError("$name lies outside its window")
    }

    /** Taps [view] as a finger would: only a view a user can see (assertVisible). */
    fun tap(view: View) {
        assertVisible(view)
        // A CompoundButton toggles in performClick even without a listener, so a false return is
        // accepted for it.
        if (!view.performClick() && view !is android.widget.CompoundButton) throw AssertionError("${view.javaClass.simpleName} has no click handler")
    }

    /** Types [text] into [field], which the user must be able to see (assertVisible). */
    fun type(field: TextView, text: String) {
        assertVisible(field)
        // setText is called directly, so text watchers fire but no key events are sent.
        field.setText(text)
    }

    /** The texts of the text views in [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's requests answer on OkHttp's threads: runs the main looper until [value] gives one. */
    fun <T> await(value: () -> T?): T {
        // The loop polls about every 5 ms and idles the main looper each time, so callbacks posted
        // there from network threads can run.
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
        /**
         * These fields are volatile because the callbacks write from network threads while await
         * reads on the test thread.
         */
        @Volatile var data: T? = null
        @Volatile var error: String? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onFailed(error: String) { this.error = error }
        override fun loginTimeout() { this.error = "loginTimeout" }
        /**
         * The wait ends as soon as either field is set. The Result itself is returned so the
         * caller can read data or error.
         */
        fun outcome(): Result<T> = await { if (data != null || error != null) this else null }
    }
}

/**
 * What the screen tests share: RxJava's computation time (the app's timers, click throttles and
 * input debounces) runs on [clock], which a test's setUp hands to RxJavaPlugins and passes by hand.
 */
abstract class ScreenTest {
    val clock = TestScheduler()

    /** Lets [ms] pass on the timers and the main looper (which also draws the bindings' frames). */
    fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        // The looper always runs at least 17 ms, about one 60 Hz frame. For example, pass(0) idles
        // 17 ms and pass(200) idles 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    /** A finger's tap on a view the user can see, then the time a click throttle lets go. */
    fun tap(view: View) {
        AppTestSupport.tap(view)
        // Waiting 1000 ms lets a throttled click handler accept the next tap.
        pass(1000)
    }

    /** Types into a field the user can see, then lets its input debounce pass. */
    fun type(field: TextView, text: String) {
        AppTestSupport.type(field, text)
        // Waiting 200 ms lets the field's debounce emit.
        pass(200)
    }

    /**
     * Waits for any toast, then resets, so the next call sees only a newer one.
     */
    fun toast(): String = AppTestSupport.await { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** The screen [from] started, which must be [screen], opened with the app's intent. */
    fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        val intent = AppTestSupport.await { shadowOf(from).nextStartedActivity }
        // Resolving the intent through the package manager checks that it reaches a registered
        // activity of that class.
        assertEquals(screen.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // The activity is built from the captured intent, so the extras the caller set reach its
        // onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get().also { pass() }
    }

    /** The dialog of this class on [activity]'s screen, once it shows. */
    inline fun <reified D : Fragment> dialog(activity: FragmentActivity): D =
        AppTestSupport.await { pass(); activity.supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull { it.isVisible } }

    /** MainActivity on its Mine tab, once the profile has loaded. */
    fun mineTab(): Pair<MainActivity, MineFragmentBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass()
        // This uses ScreenTest.tap, so the throttle window has passed after the tap.
        tap(main.binding.tabMine)
        val mine = AppTestSupport.await { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull() }
        val b = mine.binding as MineFragmentBinding
        // A filled-in nickname is taken as the sign that the profile request has answered.
        AppTestSupport.await { b.tvNickName.text.toString().takeIf { it.isNotEmpty() } }
        return main to b
    }
}
