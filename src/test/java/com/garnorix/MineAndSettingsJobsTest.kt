/*
 * Robolectric tests that drive the Mine tab and the Settings screen against the test server, using
 * the ScreenTest helpers (mineTab, follow, tap, type, dialog, toast, pass, await). setUp resets
 * AppTestSupport, routes RxJava's computation scheduler to the shared clock, and clears recorded
 * toasts. tearDown undoes the scheduler hook and brings the server back up. The private helpers
 * sign a user in through UserService, find a Mine entry by its label, and walk the identity check
 * that both the password change and the mobile change pass through. Each test taps its way from
 * screen to screen, reading the next started intent, the latest toast and the PrefsStore values
 * the flow leaves behind.
 */
package com.garnorix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonPairBinding
import app.databinding.ChangePhoneBinding2
import app.databinding.IdentifyVerifyBinding2
import app.dialog.AgreementDialogFragment
import app.event.LoginEvent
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
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.ui.activity.SettingActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J5-J8 and the Mine tab's entries (J32), through the screens from the Mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineAndSettingsJobsTest : ScreenTest() {
    /**
     * A getter rather than a stored value, so the service is read from AppTestSupport.component on
     * each use, after setUp has run.
     */
    private val api get() = AppTestSupport.component.mainApiService()

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        // The computation scheduler becomes the test clock, so throttled clicks and timed steps
        // move only when pass advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ShadowToast.reset()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // Clears the down flag that the last test sets, so no later test starts against a failing
        // server.
        server.setDown(false)
    }

    /**
     * The ConfirmDialog's binding, cast so that both confirm and leftButton can be reached.
     */
    private fun confirmDialog(activity: FragmentActivity) = dialog<app.dialog.ConfirmDialog>(activity).binding as ButtonPairBinding

    /** The EditText inside a password field (PassWordTogEdit). */
    private fun editIn(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            // Depth-first search. runCatching turns the cast failure on a non-EditText leaf into
            // null, so the search moves on to the next child. If no EditText exists anywhere,
            // firstNotNullOf throws NoSuchElementException.
            runCatching { editIn(view.getChildAt(it)) }.getOrNull()
        }

    /** A registered user with [password], signed in (token in PrefsStore). */
    private fun signedIn(password: String = "abcd1234"): String = registeredUser(password).also {
        // outcome() waits for the login's answer, so the session exists before any screen is
        // built; isFirstLogin is cleared in the same step.
        Result<String>().also { r -> UserService(api).login(it, password, "", 2, r) }.outcome()
        PrefsStore.isFirstLogin = false
    }

    /** Logs in on the login screen; with the right password it leaves. */
    private fun logIn(login: LoginActivity, mobile: String, password: String) {
        val b = login.binding
        type(b.etPhone, mobile)
        type(b.etPwd, password)
        // Does not wait for the answer; callers check the toast or the next started activity
        // themselves.
        tap(b.loginButton)
    }

    /** The entry the word [word] names on [root]: the view with a click handler that holds the word or stands beside it. */
    private fun entry(root: View, word: String): View {
        // Pre-order list of a view and all its descendants.
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        // single() fails if the label is missing, hidden, or appears on two visible TextViews, so
        // each word must be unique on the tab.
        var at: View = all(root).single { it is TextView && it.isShown && it.text.toString() == word }
        while (true) {
            // Checks the label's subtree first, then each ancestor's subtree in turn, and returns
            // the first view with a click listener in pre-order. If none is found up to the root,
            // the cast of the root's parent fails.
            all(at).firstOrNull { it.hasOnClickListeners() }?.let { return it }
            at = at.parent as View
        }
    }

    @Test
    fun j32_theMineTabsEntriesOpenTheirScreens() {
        signedIn()
        val (main, b) = mineTab()
        for ((word, screen) in listOf("设置" to "SettingActivity", "编辑资料" to "ModifyUserInfoActivity",
                "签到" to "SignInActivity", "开通VIP" to "VIPActivity", "VIP会员" to "VIPActivity",
                "关注" to "MyFoucsActivity", "粉丝" to "MyFansActivity", "积分" to "PointsMallActivity",
                "邀请记录" to "InvitationRecordActivity", "邀请好友" to "InviteFriendsActivity",
                "职业认证" to "PersonalAuthActivity", "专家认证" to "ExpertAuthActivity", "消息" to "MyMsgActivity",
                "资料库" to "MyDataActivity", "定制服务" to "ServiceSummonActivity", "我的收藏" to "MyLoveActivity")) {
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own tap started; both VIP words must lead to VIPActivity.
            tap(entry(b.root, word))
            assertEquals(word, "com.garnorix.ui.activity.$screen", shadowOf(main).nextStartedActivity.component!!.className)
        }
        tap(b.civAvatar)
        val home = shadowOf(main).nextStartedActivity
        assertEquals("com.garnorix.ui.activity.PersonHomeActivity", home.component!!.className)
        // The avatar opens the user's home page with PrefsStore.userId in the "ID" extra.
        assertEquals(PrefsStore.userId, home.getStringExtra("ID"))
    }

    @Test
    fun j7_settingsShowTheAccountClearTheCacheAndLogOut() {
        val mobile = signedIn()
        val (main, mine) = mineTab()
        tap(mine.ivSetting)
        val settings = follow(main, SettingActivity::class.java)
        val b = settings.binding
        assertEquals(mobile, b.tvPhone.text.toString())
        assertEquals("V1.0", b.tvVer.text.toString())
        // The cache size must be a number with a unit, for example "12.5KB".
        assertTrue(Regex("[\\d.]+(Byte|KB|MB|GB|TB)").matches(b.tvCache.text))
        listOf(b.tvPhone, b.tvVer, b.tvCache).forEach { assertVisible(it) }

        tap(b.mRowOne)
        // Confirming the clear shows the success toast and sets the cache label to "0".
        tap(confirmDialog(settings).confirm)
        assertEquals("清除成功", toast())
        assertEquals("0", b.tvCache.text.toString())

        tap(b.llReg)
        assertEquals("易匠注册服务协议", dialog<AgreementDialogFragment>(settings).title)
        dialog<AgreementDialogFragment>(settings).dismiss()
        tap(b.llPri)
        assertEquals("隐私协议", dialog<AgreementDialogFragment>(settings).title)
        dialog<AgreementDialogFragment>(settings).dismiss()
        tap(b.llCancellation)
        follow(settings, AccountCancellationActivity::class.java)

        // The user thinks again: cancelling keeps the session.
        val token = PrefsStore.token
        tap(b.tvExit)
        // leftButton dismisses the logout dialog without logging out.
        tap(confirmDialog(settings).leftButton)
        assertEquals(token, PrefsStore.token)

        // Set to a non-zero value so the reset to 0 on logout can be seen.
        PrefsStore.dialogQrRodeCloseTime = 1L
        tap(b.tvExit)
        tap(confirmDialog(settings).confirm)
        // await is needed because logout starts the login screen only after its own asynchronous
        // step.
        val login = await { shadowOf(settings).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Only the two task flags are masked and compared, so any other flags on the intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("", PrefsStore.token)
        assertEquals(0L, PrefsStore.dialogQrRodeCloseTime)
        // The stand-in forgot the token: a call with it answers 102.
        PrefsStore.token = token
        // The old token, put back by hand, now draws the "loginTimeout" error from loadUserInfo.
        assertEquals("loginTimeout", Result<UserBean>().also { UserInfoApi2(api).loadUserInfo("", it) }.outcome().error)
    }

    /** The confirm dialog of [settings] -> IdentifyVerifyActivity, passed with the SMS code after a wrong one -> [next]. */
    private fun <A : Activity> verifyIdentity(settings: FragmentActivity, mobile: String, next: Class<A>): A {
        tap(confirmDialog(settings).confirm)
        val verify = follow(settings, IdentifyVerifyActivity::class.java)
        val v = verify.binding as IdentifyVerifyBinding2
        assertEquals("当前手机号码：$mobile", v.tvPhone.text.toString())
        // The code already issued before the tap; waiting for a different one keeps a stale code
        // from being typed.
        val used = server.lastCode(mobile, 6)
        tap(v.tvGetCode)
        val code = await { server.lastCode(mobile, 6)?.takeIf { it != used } }
        // A wrong code is refused.
        type(v.etPhone, if (code == "000000") "111111" else "000000")
        tap(v.confirmButton)
        assertEquals("身份验证失败", toast())
        type(v.etPhone, code)
        tap(v.confirmButton)
        // After a correct code the verify screen starts [next], which is built and returned.
        return follow(verify, next)
    }

    @Test
    fun j5_changesThePasswordAfterTheIdentityCheck() {
        val mobile = signedIn("abcd1234")
        val (main, mine) = mineTab()
        tap(mine.ivSetting)
        val settings = follow(main, SettingActivity::class.java)
        tap(settings.binding.motifyPwdLayout)
        val change = verifyIdentity(settings, mobile, ChangePasswordActivity::class.java)
        val b = change.binding
        // The second field, despite its name, holds the repeated new password, as its hint shows.
        assertEquals(listOf("请输入新密码", "请再次输入新密码"), listOf(editIn(b.newPasswordEdit).hint, editIn(b.oldPasswordEdit).hint).map { it.toString() })
        type(editIn(b.newPasswordEdit), "efgh5678")
        type(editIn(b.oldPasswordEdit), "efgh567")
        // "efgh567" does not match the first entry, so the change button stays disabled until both
        // entries agree.
        assertFalse(b.btChange.isEnabled)
        type(editIn(b.oldPasswordEdit), "efgh5678")
        assertTrue(b.btChange.isEnabled)
        tap(b.btChange)
        assertEquals("修改成功", toast())
        val login = follow(change, LoginActivity::class.java)

        // The old password is now refused, and the new one reaches MainActivity.
        logIn(login, mobile, "abcd1234")
        assertEquals("密码错误", toast())
        logIn(login, mobile, "efgh5678")
        assertEquals(MainActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component!!.className)
    }

    @Test
    fun j6_changesTheMobileAfterTheIdentityCheck() {
        // A second registered number, used to show that a taken mobile is refused.
        val taken = registeredUser("abcd1234")
        val mobile = signedIn("abcd1234")
        val (main, mine) = mineTab()
        tap(mine.ivSetting)
        val settings = follow(main, SettingActivity::class.java)
        tap(settings.binding.telLayout)
        val bind = follow(settings, BindPhoneActivity::class.java)
        assertEquals("你的手机号码：$mobile", bind.binding.tvPhone.text.toString())
        tap(bind.binding.btHuan)
        val change = verifyIdentity(bind, mobile, ChangeMobileActivity::class.java)
        val b = change.binding as ChangePhoneBinding2

        // A number that is registered already is refused.
        type(b.phoneEdit, taken)
        tap(b.getCodeView)
        // The code is requested for the typed number, so server.lastCode is asked about taken
        // rather than the user's own mobile.
        type(b.codeEdit, await { server.lastCode(taken, 4) })
        tap(b.submitButton)
        assertEquals("该手机号已注册", toast())

        val fresh = newMobile()
        type(b.phoneEdit, fresh)
        tap(b.getCodeView)
        type(b.codeEdit, await { server.lastCode(fresh, 4) })
        tap(b.submitButton)
        assertEquals("更换成功", toast())
        val login = follow(change, LoginActivity::class.java)
        // Changing the mobile ends the session, so the user logs in again with the new number and
        // the unchanged password.
        assertEquals("", PrefsStore.token)
        logIn(login, fresh, "abcd1234")
        assertEquals(MainActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component!!.className)
    }

    @Test
    fun j8_anExpiredSessionOpensTheLoginScreenAndGoesBack() {
        val mobile = signedIn()
        // MainActivity is built directly, not through mineTab, so the token can be dropped after
        // the first load and before the Mine tab asks again.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass()
        server.forgetToken(PrefsStore.token)
        // Removed so that the sticky LoginEvent checked after the login can only come from this
        // login.
        EventBus.getDefault().removeStickyEvent(LoginEvent::class.java)
        tap(main.binding.tabMine)
        await { pass(1000); shadowOf(main).peekNextStartedActivity() }   // the tab's answers (102), then the redirect's 3 s
        val login = follow(main, LoginActivity::class.java)
        assertEquals("登录超时,请重新登录", toast())
        logIn(login, mobile, "")
        assertEquals("密码不能为空", toast())
        logIn(login, mobile, "abcd1234")
        // The login screen finishes itself, while the earlier main screen stays open underneath.
        await { login.isFinishing.takeIf { it } }
        assertNotNull(EventBus.getDefault().getStickyEvent(LoginEvent::class.java))
        assertFalse(main.isFinishing)
        assertTrue(PrefsStore.token.isNotEmpty())
    }

    @Test
    fun j8_aDisabledAccountIsToldSoOnItsScreenAndAtLogin() {
        val mobile = signedIn()
        server.setDisabled(mobile, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass()
        // This dialog class comes from app.ui.dialog, not the app.dialog one used by
        // confirmDialog.
        val told = await { main.supportFragmentManager.fragments.filterIsInstance<app.ui.dialog.ConfirmDialog>().firstOrNull() }
        pass()
        assertVisible(told.binding.confirm)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        pass()
        logIn(login, mobile, "")
        assertEquals("密码不能为空", toast())
        logIn(login, mobile, "abcd1234")
        val refused = await { login.supportFragmentManager.fragments.filterIsInstance<app.ui.dialog.ConfirmDialog>().firstOrNull() }
        pass()
        // The dialog's first child is its message, which must mention that the account is disabled
        // (停用).
        assertTrue((refused.binding.root as ViewGroup).let { (it.getChildAt(0) as TextView).text.contains("停用") })
        assertEquals("", PrefsStore.token)
        // Re-enabled before the test ends, leaving the mobile usable.
        server.setDisabled(mobile, false)
    }

    @Test
    fun aRequestThatFailsBelowTheEnvelopeShowsItsToast() {
        signedIn()
        server.setDown(true)
        // The detail screen's first request meets a server that is down; the screen shows "503" as
        // a toast and stays open.
        val detail = Robolectric.buildActivity(QADetailActivity::class.java, Intent().putExtra("ID", "q1")).setup().get()
        pass()
        assertEquals("503", toast())
        assertFalse(detail.isFinishing)
    }
}
