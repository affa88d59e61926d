package com.garnorix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModifyUserBindingImpl
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.server
import com.garnorix.ui.activity.ModifyUserInfoActivity
import com.garnorix.viewmodels.activity.LoginVM
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J9-J12 and J44: the profile, the certifications with their uploads, scan to log in on the web, invitations. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAndCertJobsTest {
    /** The clock of the app's click throttles. */
    private val clock = TestScheduler()
    private lateinit var mobile: String

    /** A new user, logged in by SMS code through LoginVM (the token lands in PrefsStore). */
    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        mobile = AppTestSupport.registeredUser("abc12345")
        AppTestSupport.viewModel(LoginVM::class.java).apply {
            phone.value = mobile
            loginType.value = 1
            privacyAgreed.value = true
            requestSmsCode()
            sms.value = await { server.lastCode(mobile, 3) }
            submitListener!!.onAction()
            assertEquals(await { loginResult.value }, PrefsStore.token)
        }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Lets [ms] pass on the click throttles and the main looper. */
    private fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    private fun tap(view: View) {
        AppTestSupport.tap(view)
        pass(1000)
    }

    private fun type(view: TextView, text: String) {
        AppTestSupport.type(view, text)
        pass()
    }

    /** Waits for [value], letting the app's time pass meanwhile. */
    private fun <T> awaitTime(value: () -> T?): T = await { pass(50); value() }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The views of every window on screen (activities, dialogs, popups), the latest last. */
    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .filter { it.isShown }

    /** The view with this id in the topmost window that has one. */
    private fun <V : View> onScreen(id: Int): V = awaitTime { windows().reversed().firstNotNullOfOrNull { it.findViewById<V>(id) } }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view showing [text] in the topmost window that shows it. */
    private fun textOnScreen(text: String): TextView =
        awaitTime { windows().reversed().firstNotNullOfOrNull { w -> texts(w).firstOrNull { it.isShown && it.text.toString() == text } } }

    /** The list row (a RecyclerView's child) that shows [text]. */
    private fun rowOnScreen(text: String): View {
        var v: View = textOnScreen(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Starts the activity the app asked for last, as the system does. */
    private fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent: Intent = awaitTime { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The picker dialog on top (Android-PickerView's stand-in): its wheels turned as a finger does (the wheel tells its listener), then a tap on 完成. */
    private fun pick(vararg values: Int) {
        val dialog: Dialog = awaitTime { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val wheels = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        values.forEachIndexed { i, value ->
            ReflectionHelpers.callInstanceMethod<Unit>(wheels[i], "setValueInternal",
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, value),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        tap(dialog.findViewById(R.id.tv_finish))
    }

    @Test
    fun j9_editTheProfile() {
        val screen = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        val form = screen.binding as ModifyUserBindingImpl
        awaitTime { form.mboundView1.text.toString().takeIf { it == "用户" + mobile.takeLast(4) } }

        // A nickname that is not allowed (a space): the screen refuses it.
        type(form.mboundView1, "老 张")
        tap(form.mboundView5)
        assertEquals("请填写正确的昵称", toast())
        type(form.mboundView1, "安全老张")

        tap(form.goodLayout)
        tap(rowOnScreen("电气安全"))
        tap(rowOnScreen("消防安全"))
        tap(onScreen(R.id.tvSave))
        assertEquals(listOf("电气安全", "消防安全"), texts(form.myFlowLayout).map { it.text.toString() })

        tap(form.expLayout)
        pick(2)
        assertEquals("3-5年", form.mboundView2.text.toString())
        tap(form.addressLayout)
        pick(1, 1, 2)
        assertEquals("广东省 深圳市 南山区", form.mboundView3.text.toString())
        type(form.mboundView4, "十年电力安全管理")
        tap(form.mboundView5)
        // A changed nickname goes for review: the notice, and closing it (back) closes the screen.
        assertEquals("您的修改已提交审核，请耐心等待。", onScreen<TextView>(R.id.tv).text.toString())
        awaitTime { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.onBackPressed()
        pass()
        assertTrue(screen.isFinishing)

        // The avatar: one of the built-in photos, uploaded, then stored as the user's photo.
        val again = Robolectric.buildActivity(ModifyUserInfoActivity::class.java).setup().get()
        val form2 = again.binding as ModifyUserBindingImpl
        awaitTime { form2.mboundView1.text.toString().takeIf { it == "安全老张" } }
        assertEquals("3-5年", form2.mboundView2.text.toString())
        tap(form2.userImg)
        val photos = onScreen<RecyclerView>(R.id.rv)
        awaitTime { photos.findViewHolderForAdapterPosition(0) }
        tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(onScreen(R.id.tvConfirm))
        awaitTime { again.isFinishing.takeIf { it } }
        assertEquals("修改成功", toast())

        val user = AppTestSupport.component.mainApiService().getUser("").blockingFirst().data!!
        assertEquals("安全老张", user.nickName)
        assertEquals("电气安全,消防安全", user.goodField)
        assertEquals(listOf("广东省", "深圳市", "南山区", "十年电力安全管理"), listOf(user.province, user.city, user.area, user.introduce))
        assertEquals(2, user.workYears)
        assertNotNull(server.uploadedFile(user.photo!!))
    }
}
