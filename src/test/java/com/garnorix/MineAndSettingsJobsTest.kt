package com.garnorix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonPairBinding
import app.databinding.ChangePhoneBinding2
import app.databinding.IdentifyVerifyBinding2
import app.databinding.MineFragmentBinding
import app.dialog.AgreementDialogFragment
import app.event.LoginEvent
import app.home.pagelist.MineFragment
import app.net.request.UserInfoApi2
import app.net.request.UserService
import app.util2.PrefsStore
import com.garnorix.bean.UserBean
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.assertVisible
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.newMobile
import com.garnorix.AppTestSupport.registeredUser
import com.garnorix.AppTestSupport.server
import com.garnorix.ui.activity.AccountCancellationActivity
import com.garnorix.ui.activity.BindPhoneActivity
import com.garnorix.ui.activity.ChangeMobileActivity
import com.garnorix.ui.activity.ChangePasswordActivity
import com.garnorix.ui.activity.IdentifyVerifyActivity
import com.garnorix.ui.activity.LoginActivity
import com.garnorix.ui.activity.SettingActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J5-J8 and the Mine tab's entries (J32), through the screens from the Mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineAndSettingsJobsTest {
    /** The clock of the app's timers (click throttles, countdowns, the login redirect). */
    private val clock = TestScheduler()
    private val api get() = AppTestSupport.component.mainApiService()

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ShadowToast.reset()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** Lets [ms] pass on the timers and the main looper. */
    private fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    /** A finger's tap, then the time a click throttle lets go. */
    private fun tap(view: View) {
        AppTestSupport.tap(view)
        pass(1000)
    }

    private fun type(field: TextView, text: String) {
        AppTestSupport.type(field, text)
        pass(200)
    }

    private fun toast(): String = await { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** The screen [from] started, which must be [screen], opened with the app's intent. */
    private fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        val intent = await { shadowOf(from).nextStartedActivity }
        assertEquals(screen.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(screen, intent).setup().get().also { pass() }
    }

    /** The dialog of this class on [activity]'s screen. */
    private inline fun <reified D> dialog(activity: FragmentActivity): D =
        await { activity.supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull() }.also { pass() }

    private fun confirmDialog(activity: FragmentActivity) = dialog<app.dialog.ConfirmDialog>(activity).binding as ButtonPairBinding

    /** The EditText inside a password field (PassWordTogEdit). */
    private fun editIn(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { editIn(view.getChildAt(it)) }.getOrNull()
        }

    /** A registered user with [password], signed in (token in PrefsStore). */
    private fun signedIn(password: String = "abcd1234"): String = registeredUser(password).also {
        Result<String>().also { r -> UserService(api).login(it, password, "", 2, r) }.outcome()
        PrefsStore.isFirstLogin = false
    }

    /** The main screen on the Mine tab, once the profile has loaded. */
    private fun mineTab(): Pair<MainActivity, MineFragmentBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass()
        tap(main.binding.tabMine)
        val mine = await { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull() }
        val b = mine.binding as MineFragmentBinding
        await { b.tvNickName.text.toString().takeIf { it.isNotEmpty() } }
        return main to b
    }

    /** Logs in on the login screen; with the right password it leaves. */
    private fun logIn(login: LoginActivity, mobile: String, password: String) {
        val b = login.binding
        type(b.etPhone, mobile)
        type(b.etPwd, password)
        tap(b.loginButton)
    }

    @Test
    fun j32_theMineTabsEntriesOpenTheirScreens() {
        signedIn()
        val (main, b) = mineTab()
        for ((entry, screen) in listOf(b.ivSetting to "SettingActivity", b.ivEditInfo to "ModifyUserInfoActivity",
                b.ivSign to "SignInActivity", b.tvVip to "VIPActivity", b.llVip to "VIPActivity",
                b.llFollowCount to "MyFoucsActivity", b.llFansCount to "MyFansActivity", b.llScore to "PointsMallActivity",
                b.llInviteCount to "InvitationRecordActivity", b.ivShare to "InviteFriendsActivity",
                b.llProfessionAuth to "PersonalAuthActivity", b.llExpertAuth to "ExpertAuthActivity",
                b.llDataLibrary to "MyDataActivity", b.llServiceSummon to "ServiceSummonActivity")) {
            tap(entry)
            assertEquals("com.garnorix.ui.activity.$screen", shadowOf(main).nextStartedActivity.component!!.className)
        }
        tap(b.civAvatar)
        val home = shadowOf(main).nextStartedActivity
        assertEquals("com.garnorix.ui.activity.PersonHomeActivity", home.component!!.className)
        assertEquals(PrefsStore.userId, home.getStringExtra("ID"))
    }
}
