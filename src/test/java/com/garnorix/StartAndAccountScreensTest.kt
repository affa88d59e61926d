/*
 * Drives the start, login, register and password-reset screens under Robolectric against the
 * server in AppTestSupport, checking toasts, field errors and the next started activity at each
 * step. setUp prepares the shared support state. It then makes RxJava's computation scheduler
 * always return the inherited clock, so timed Rx work advances only when the test moves that
 * clock; j1 removes this so the boot countdown runs on real threads. PrefsStore flags and the
 * token are global state that each test sets before it launches a screen.
 */
package com.garnorix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.databinding.RegisterBinding2
import app.databinding.ResetPwdBinding2
import app.dialog.AgreementDialogFragment
import app.dialog.PrivacyPolicyDialog
import app.dialog.RegisterSuccessDialog
import app.net.request.UserService
import app.util.ActivityHelper
import app.util2.AgreementTexts
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.newMobile
import com.garnorix.AppTestSupport.registeredUser
import com.garnorix.AppTestSupport.server
import com.garnorix.ui.activity.BootActivity
import com.garnorix.ui.activity.LoginActivity
import com.garnorix.ui.activity.RegsterActivity
import com.garnorix.ui.activity.ResetPassWordActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** J1 to J4 through the screens, as the app starts and joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartAndAccountScreensTest : ScreenTest() {
    /**
     * A getter rather than a stored value, so every access reads the application of the running
     * Robolectric test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = AppTestSupport.component.mainApiService()

    @Before
    fun setUp() {
        // Runs before the scheduler hook so each test starts from fresh support state.
        AppTestSupport.setUp()
        // Every request for the computation scheduler now gets clock, so delays and intervals fire
        // only as the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /**
     * Drops the scheduler hook so the next test gets RxJava's default schedulers.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Each call consumes one queued intent, so a second call returns the one started after it.
     */
    private fun started(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun launchFromLauncher(): BootActivity {
        // The same MAIN/LAUNCHER intent a home screen sends, limited to this package.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Checks that the manifest resolves that intent to BootActivity, so the launcher entry
        // itself is under test and not just the class.
        assertEquals(BootActivity::class.java.name, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        // setup() runs the whole create-to-resume sequence, so the countdown starts at once.
        return Robolectric.buildActivity(BootActivity::class.java, launcher).setup().get()
    }

    /** Runs the main looper, frames included, until [value] gives one (the app's timers run on their own threads). */
    private fun <T> frames(value: () -> T?): T = await {
        // Each await poll moves the main looper on by about one 60 Hz frame, which lets posted UI
        // updates land before the value is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        value()
    }

    @Test
    fun j1_countsDownAsksForConsentOnceThenRoutesByToken() {
        // The countdown runs on the timer threads of a phone here.
        RxJavaPlugins.reset()
        // First run of a fresh install: the countdown ends on the privacy dialog; cancelling goes on
        // to login.
        PrefsStore.isFirst = true
        // An empty token means nobody is signed in, so the end of the boot flow leads to login.
        PrefsStore.token = ""
        var boot = launchFromLauncher()
        // The skip label is the first child of the boot layout, and its text counts down.
        val skip = (boot.binding.root as ViewGroup).getChildAt(0) as TextView
        // Seeing the 2 and then the 1 shows the countdown ticks through each step before the
        // dialog comes up.
        frames { skip.text.toString().takeIf { it == "跳过2" } }
        AppTestSupport.assertVisible(skip)
        frames { skip.text.toString().takeIf { it == "跳过1" } }
        // singleOrNull keeps the wait going until exactly one privacy dialog is attached.
        var dialog = frames { boot.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().singleOrNull() }
        AppTestSupport.tap(dialog.requireView().findViewById(R.id.cancel))
        assertEquals(LoginActivity::class.java.name, started(boot).component!!.className)
        assertTrue(boot.isFinishing)

        // Not agreed yet: asked again; agreeing goes on as well.
        boot = launchFromLauncher()
        // Cancelling earlier left consent unrecorded, so a fresh launch shows the dialog again.
        dialog = frames { boot.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().singleOrNull() }
        AppTestSupport.tap(dialog.requireView().findViewById(R.id.confirm))
        assertEquals(LoginActivity::class.java.name, started(boot).component!!.className)

        // Agreed: no dialog any more; with a token the app opens the main screen.
        PrefsStore.token = "a-token"
        // The confirm above recorded consent, and the token is now non-empty, so both conditions
        // for the main screen hold.
        boot = launchFromLauncher()
        // frames is needed because routing happens only when the countdown ends.
        val next = frames { shadowOf(boot).nextStartedActivity }
        assertTrue(boot.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().isEmpty())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun j2_logsInOnTheLoginScreenAfterRefusingEmptyAndWrongFields() {
        // The later successful login shows that this number's account accepts the password given
        // here.
        val mobile = registeredUser("abcd1234")
        PrefsStore.isFirstLogin = true
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        pass()
        val b = login.binding

        // The agreement link opens a dialog whose web view must have loaded the text from
        // AgreementTexts, compared through lastLoadedUrl.
        tap(b.regArgg)
        val agreement = login.supportFragmentManager.fragments.filterIsInstance<AgreementDialogFragment>().single()
        val title = agreement.requireView().findViewById<TextView>(R.id.tv_tit)
        AppTestSupport.assertVisible(title)
        assertEquals("工知注册服务协议", title.text.toString())
        assertEquals(AgreementTexts.getUserAgreement(),
            shadowOf(agreement.requireView().findViewById<WebView>(R.id.myH5WebView)).lastLoadedUrl)
        tap(agreement.requireView().findViewById(R.id.back))
        assertTrue(login.supportFragmentManager.fragments.none { it is AgreementDialogFragment })

        // The checks run in a fixed order: consent, then phone format, then password. Each tap
        // toasts only the first rule that fails.
        tap(b.loginButton)
        assertEquals("请同意隐私政策", toast())
        tap(b.agreeCheck)
        type(b.etPhone, "12345678901")
        tap(b.loginButton)
        assertEquals("请输入正确的手机号", toast())
        // An unregistered number gets its field error while it is being typed, with no tap. The
        // check needs the server, which is why await is used.
        type(b.etPhone, newMobile())
        await { b.etPhone.error?.toString()?.takeIf { it == "非系统用户" } }
        type(b.etPhone, mobile)
        tap(b.loginButton)
        assertEquals("密码不能为空", toast())
        // A password that is valid in form but is not the account's password.
        type(b.etPwd, "abcd12345")
        tap(b.loginButton)
        assertEquals("密码错误", toast())

        type(b.etPwd, "abcd1234")
        tap(b.loginButton)
        // Uses await rather than started() because the login reply arrives asynchronously.
        val main = await { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(PrefsStore.token.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun j2_logsInWithAnSmsCodeOnTheCodeTabAfterRefusingAShortCode() {
        val mobile = registeredUser("abcd1234")
        PrefsStore.isFirstLogin = false
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        pass()
        val b = login.binding

        // On the code tab, the send button is enabled only once a usable number is in, which is
        // why the next line waits for it.
        tap(b.typeCode)
        type(b.etPhone, mobile)
        frames { b.loginButton2.isEnabled.takeIf { it } }
        tap(b.loginButton2)
        // Four digits are refused without a server call because the code must have six.
        type(b.accountInput, "1234")
        tap(b.loginButton)
        assertEquals("请输入6位短信验证码", toast())
        // Waits until the server has issued a code to this number and types that code.
        type(b.accountInput, await { server.lastCode(mobile, 3) })
        tap(b.loginButton)
        assertEquals(MainActivity::class.java.name, await { shadowOf(login).nextStartedActivity }.component!!.className)
        assertTrue(PrefsStore.token.isNotEmpty())
    }

    @Test
    fun j2_anExpiredSessionReachesTheLoginScreenThroughTheManifest() {
        val from = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // startLoginActivity builds the intent used when a session has expired. Resolving it
        // through the package manager checks that the manifest sends it to LoginActivity.
        ActivityHelper.startLoginActivity(from)
        val timeout = started(from)
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(timeout, 0)!!.activityInfo.name)
        // Clears earlier toasts so the assertion sees only the one raised while a login screen is
        // created from that intent.
        ShadowToast.reset()
        Robolectric.buildActivity(LoginActivity::class.java, timeout).setup()
        assertEquals("登录超时,请重新登录", toast())
    }

    @Test
    fun j3_registersOnTheRegisterScreenAfterRefusingBadNumbersAndMissingConsent() {
        val taken = registeredUser("abcd1234")
        val reg = Robolectric.buildActivity(RegsterActivity::class.java).setup().get()
        pass()
        val b = reg.binding as RegisterBinding2

        // A malformed number is flagged as soon as it is typed. The already-registered error needs
        // the server, hence the await below.
        type(b.etPhone, "12345678901")
        assertEquals("请输入正确手机号", b.etPhone.error?.toString())
        type(b.etPhone, taken)
        await { b.etPhone.error?.toString()?.takeIf { it == "该手机号已注册" } }

        val mobile = newMobile()
        type(b.etPhone, mobile)
        // The send button's state comes from the view model, so the test waits on that value
        // first.
        await { reg.viewModel.sendEnabled.value?.takeIf { it } }
        pass()
        assertTrue(b.tvSubmit.isEnabled)
        tap(b.tvSubmit)
        // Typing the issued code enables the register button even without consent. Consent is
        // checked only when the button is tapped.
        type(b.inputEdit, await { server.lastCode(mobile, 1) })
        assertTrue(b.regCom.isEnabled)

        tap(b.regCom)
        assertEquals("请同意隐私政策", toast())
        tap(b.cbAgree)
        tap(b.regCom)
        val main = await { shadowOf(reg).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("isRegisterSuccess", false))
        assertTrue(PrefsStore.token.isNotEmpty())
        // Launching MainActivity with the started intent carries isRegisterSuccess, and that is
        // what brings up the welcome dialog.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        pass()
        val welcome = home.supportFragmentManager.fragments.filterIsInstance<RegisterSuccessDialog>().single()
        tap(welcome.requireView().findViewById(R.id.tvStartExperience))
        assertTrue(home.supportFragmentManager.fragments.none { it is RegisterSuccessDialog })
    }

    /** The EditText inside a password field (PassWordTogEdit). */
    private fun editIn(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).firstNotNullOf {
            // Searches depth-first. When a branch holds no EditText, firstNotNullOf throws, and a
            // leaf that is not a ViewGroup fails its cast; runCatching turns both into null so the
            // next child is tried.
            runCatching { editIn(view.getChildAt(it)) }.getOrNull()
        }

    @Test
    fun j4_resetsThePasswordOnItsScreenAfterRefusingWeakAndMismatchedOnes() {
        val mobile = registeredUser("abcd1234")
        val reset = Robolectric.buildActivity(ResetPassWordActivity::class.java).setup().get()
        pass()
        val b = reset.binding as ResetPwdBinding2
        val pwd = editIn(b.confirmPwdEdit)
        val again = editIn(b.pwdEdit)

        type(b.etPhone, mobile)
        assertTrue(b.submitText.isEnabled)
        // Keeps the code the number already holds, or null, so the wait below accepts only a newly
        // issued one.
        val used = server.lastCode(mobile, 2)
        tap(b.submitText)
        type(b.phoneEdit, await { server.lastCode(mobile, 2)?.takeIf { it != used } })

        // Seven letters are both too short and of only one character class, so the rule error
        // appears on the field.
        type(pwd, "abcdefg")
        assertEquals("须包含字母、数字、特殊字符中的2种组合,长度要在8-14位", pwd.error?.toString())
        type(pwd, "efgh5678")
        type(again, "efgh56789")
        assertEquals("2次密码不一样", again.error?.toString())
        // The mismatch keeps the reset button off until both entries are equal.
        assertFalse(b.resetCom.isEnabled)
        type(again, "efgh5678")
        assertTrue(b.resetCom.isEnabled)

        tap(b.resetCom)
        assertEquals("重置成功", toast())
        assertTrue(reset.isFinishing)
        // Confirms the change on the server: logging in with the new password through UserService
        // must give a Result with no error.
        val login = Result<String>().also { UserService(api).login(mobile, "efgh5678", "", 2, it) }.outcome()
        assertNull(login.error)
    }
}
