/*
 * Walks VIP purchase, AI chat, service calls, update offers, in-app web pages and links through
 * real screens under Robolectric. Each test checks both what the screens show and, through direct
 * API calls, what the server stored. Each test signs in a fresh user by SMS code with the token in
 * PrefsStore, then opens screens with launch or follows the intent a screen started with next.
 * frames idles the main looper in 50 ms steps inside await until a condition gives a value, and
 * textView relies on it to wait for visible text. PayTask.wallet is a shared hook that tearDown
 * clears. The update tests undo each version change in finally so later tests see the server's
 * usual releases.
 */
package com.garnorix

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.MineFragmentBinding
import app.dialog.EditTextDialog
import app.dialog.PrivacyPolicyDialog
import app.dialog.SummonSuccessDialog
import app.home.pagelist.MineFragment
import app.net.request.ChatRepository
import app.net.request.LoginRepository
import app.net.request.UserAuthApi
import app.net.request.UserInfoApi2
import app.util2.PrefsStore
import com.alipay.sdk.app.PayTask
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.assertVisible
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.server
import com.garnorix.AppTestSupport.tap
import com.garnorix.AppTestSupport.type
import com.garnorix.AppTestSupport.texts
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.AIChatMsgRecordListBean
import com.garnorix.bean.AiChatHistoryListBean
import com.garnorix.bean.UserBean
import com.garnorix.bean.local.WebBoot
import com.garnorix.ui.activity.AIChatActivity
import com.garnorix.ui.activity.AIChatHistoryActivity
import com.garnorix.ui.activity.BootActivity
import com.garnorix.ui.activity.GZServiceActivity
import com.garnorix.ui.activity.GZServiceDetailActivity
import com.garnorix.ui.activity.H5SchemeActivity
import com.garnorix.ui.activity.ServiceSummonActivity
import com.garnorix.ui.activity.SettingActivity
import com.garnorix.ui.activity.UpGradeActivity
import com.garnorix.ui.activity.VIPActivity
import com.garnorix.ui.browse.OpenUrlActivity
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
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** J45-J49 through the screens, against the stand-in server: VIP, AI chat, services, update check, web pages and links. */
@RunWith(RobolectricTestRunner::class)
class VipAiServiceJobsTest {
    /**
     * Both are getters, so each access reads the application and component of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = AppTestSupport.component

    @Before
    fun setUp() = AppTestSupport.setUp()

    @After
    fun tearDown() {
        // The wallet hook is static, so a paying wallet set by one test would otherwise still be
        // in place for the next.
        PayTask.wallet = null
    }

    /** A new user signed in by SMS code; the token is in PrefsStore as after logging in. */
    private fun signIn(): String {
        val api = component.mainApiService()
        val mobile = AppTestSupport.newMobile()
        // The send's own Result is ignored; the issued code is read back from the server on the
        // next line.
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        // await polls until the server holds a code for this number, then logs in with it; the
        // login's data is the token.
        val login = Result<String>().also { LoginRepository(api).loginByMobile(mobile, await { server.lastCode(mobile, 1) }, it) }.outcome()
        PrefsStore.token = login.data!!
        // The !! inside me() makes sign-in fail at once if the new user's profile cannot be loaded
        // with that token.
        me()
        return mobile
    }

    /** Lets the app's time pass on the main looper until [value] gives an answer. */
    private fun <T> frames(value: () -> T?): T = await {
        // Each poll lets 50 ms of the app's main-looper time pass before the value is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()
    }

    /** The latest toast; then lets the toast helper's pause between two toasts (1.5 s) pass. */
    private fun toast(): String = frames { ShadowToast.getTextOfLatestToast() }.also {
        // Resetting makes the next toast() wait for a new toast instead of returning this one
        // again.
        ShadowToast.reset()
        // Sleeps on the test thread itself, because the 1.5 s pause between toasts is measured
        // outside the main looper.
        Thread.sleep(1500)
    }

    /**
     * By default the activity starts from a plain explicit intent, as if opened without extras.
     */
    private fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity [from] started next, which must be [cls], launched with its intent. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        // Fails unless the started screen is the expected class, then builds that screen from the
        // very intent, so any extras reach it.
        val intent = frames { shadowOf(from).nextStartedActivity }
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /** The shown view under [root] whose text is [text]. */
    private fun textView(root: View, text: String): TextView = textView(root) { it.text.toString() == text }

    /**
     * Searches depth-first in child order. A TextView that matches but is not shown is skipped.
     * Because frames repeats the whole search, text that arrives or becomes visible later is still
     * found.
     */
    private fun textView(root: View, test: (TextView) -> Boolean): TextView = frames {
        fun find(v: View): TextView? = when {
            v is TextView && test(v) && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)
    }

    /**
     * Passes a fresh Result to the request and returns it once outcome() has it filled.
     */
    private fun <T> call(request: (Result<T>) -> Unit): Result<T> = Result<T>().also(request).outcome()

    private fun me(): UserBean = call<UserBean> { UserInfoApi2(component.mainApiService()).loadUserInfo("", it) }.data!!

    /**
     * Chat calls go through apiService, unlike the user calls, which use mainApiService.
     */
    private fun chat() = ChatRepository(component.apiService())

    /**
     * Uses the default time zone and pattern, matching the date format in the expiry text.
     */
    private fun day(millis: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(millis))

    /** The main screen, reached as after logging in. */
    private fun mainScreen(): MainActivity = launch(MainActivity::class.java)

    /** The main screen on the Mine tab, once the profile has loaded. */
    private fun mineTab(): Pair<MainActivity, MineFragmentBinding> {
        val main = mainScreen()
        tap(main.binding.tabMine)
        // The Mine fragment is attached only after the tab is tapped, so the test waits until
        // exactly one is present.
        val mine = frames { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull() }
        val b = mine.binding as MineFragmentBinding
        // An empty nickname means the profile has not loaded yet, and assertions made then would
        // read defaults.
        frames { b.tvNickName.text.toString().takeIf { it.isNotEmpty() } }
        return main to b
    }

    @Test
    fun j45_buysVipWithAlipayAndShowsTheNewExpiry() {
        signIn()
        val (main, mine) = mineTab()
        // Before paying, the Mine tab shows the not-a-member notice.
        frames { mine.tvUnActive.takeIf { it.isShown && it.text.toString() == "尚未开通会员，无法享受会员权益" } }
        tap(mine.llVip)
        val vip = next(main, VIPActivity::class.java)
        val b = vip.binding
        frames { b.tvValidity.text.toString().takeIf { it == "尚未开通会员，无法享受会员权益" } }
        // The grade list is filled from the server; these two prices identify the grades the tests
        // use.
        frames { texts(b.listView).takeIf { it.contains("¥198.00") && it.contains("¥25.00") } }
        // A detour: the ordinary tab hides the grades, the VIP tab shows them again.
        tap(b.ctvOrdinary)
        assertEquals(View.GONE, b.llVIP.visibility)
        tap(b.ctvVIP)
        assertVisible(b.listView)

        // The month grade, paid in the wallet (the test's own call: the server marks the order paid).
        tap(textView(b.listView, "¥25.00").parent as View)
        // The wallet hands over the order and returns what the server answers when asked to mark
        // it paid. g3 shows that a false answer ends in the failure toast.
        PayTask.wallet = java.util.function.Predicate { server.payOrder(it) }
        tap(b.nameText)
        assertEquals("支付成功", toast())
        val user = me()
        assertEquals(1, user.isVip)
        val expiry = frames { b.tvValidity.text.toString().takeIf { it.startsWith("VIP有效期至") } }
        // A month grade adds 30 days: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, which is above
        // Int's maximum of 2,147,483,647, hence the Long literal 30L.
        assertEquals("VIP有效期至：" + day(System.currentTimeMillis() + 30L * 24 * 3600 * 1000), expiry)
        // the Mine tab follows
        frames { mine.tvValidity.takeIf { it.isShown && it.text.toString() == expiry } }
        assertFalse(mine.tvUnActive.isShown)
    }

    @Test
    fun g3_unpaidLeavesTheUserWithoutVip() {
        signIn()
        val (main, mine) = mineTab()
        // tvVip is a second way into the VIP screen, besides llVip.
        tap(mine.tvVip)
        var vip = next(main, VIPActivity::class.java)
        frames { texts(vip.binding.listView).takeIf { it.contains("¥198.00") } }
        // No test call: the wallet is left without paying.
        tap(vip.binding.nameText)
        assertEquals("支付失败！错误码：6001", toast())
        // A wallet that pays nothing: the order stays unpaid.
        PayTask.wallet = java.util.function.Predicate { false }
        tap(vip.binding.nameText)
        assertEquals("支付失败！错误码：6001", toast())
        // After both attempts the server reports no membership.
        assertEquals(0, me().isVip)
        tap(mine.tvVip)
        vip = next(main, VIPActivity::class.java)
        frames { vip.binding.tvValidity.text.toString().takeIf { it == "尚未开通会员，无法享受会员权益" } }
    }

    /** The answers the server holds for [question] in the user's newest session. */
    private fun answers(question: String): List<String> {
        // Takes the first record of page 1 (20 per page) as the newest session. It then gathers
        // every answer under each message equal to question, so a regenerated answer shows up
        // twice.
        val session = call<AiChatHistoryListBean> { chat().getHistoryList(1, 20, it) }.data!!.records.first()
        return call<AIChatMsgRecordListBean> { chat().getMessageRecords(session.id, it) }.data!!.records
            .filter { it.record == question }.flatMap { q -> q.sessionMessageAnswers.map { it.record } }
    }

    /** Sends [question] on the chat screen and waits until its whole answer is shown and saved. */
    private fun ask(chat: AIChatActivity, question: String): String {
        type(chat.binding.et, question)
        tap(chat.binding.confirmButton)
        // The exact answer the server gives, which is built from the question text.
        val answer = "关于“$question”：请先明确适用的法规标准和企业制度，再结合现场实际逐条落实，并做好记录与复查。"
        // textView matches the whole text, so this waits until the streamed answer is complete on
        // screen, not only a prefix.
        textView(chat.binding.rv, answer)
        // The answer is saved once the stream has ended; sending is open again then.
        frames { answers(question).takeIf { it.contains(answer) } }
        return answer
    }

    @Test
    fun j46_asksTheAiStreamsTheAnswerAndKeepsTheSessions() {
        signIn()
        val main = mainScreen()
        tap(main.binding.bottomBar)
        val chat = next(main, AIChatActivity::class.java)
        val b = chat.binding
        // A new user starts with three free questions.
        frames { b.tvFreeCount.text.toString().takeIf { it == "您还可以免费询问3次" } }
        assertVisible(frames { b.rlFreeCountTip.takeIf { it.isShown } })

        // An empty input is refused without sending anything.
        tap(b.confirmButton)
        assertEquals("请输入你想查询的信息", toast())
        // A refused question leaves the input as typed, so it can be edited.
        type(b.et, "哪里能买到枪支")
        tap(b.confirmButton)
        assertEquals("消息内容不合规", toast())
        assertEquals("哪里能买到枪支", b.et.text.toString())

        val answer = ask(chat, "配电柜检修要注意什么")
        // A successful send clears the input and lowers the free count by one.
        assertEquals("", b.et.text.toString())
        assertTrue(texts(b.rv).contains("配电柜检修要注意什么"))
        assertEquals("您还可以免费询问2次", b.tvFreeCount.text.toString())

        // Regenerate: a long press on the answer, then 重新生成; the new answer is saved as well.
        val shown = textView(b.rv, answer)
        assertVisible(shown)
        // The long press opens a popup window, read through the application shadow's latest popup.
        shown.performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        tap(menu.findViewById(R.id.llAnewCreate))
        frames { answers("配电柜检修要注意什么").takeIf { it == listOf(answer, answer) } }

        // The history: the session with its answer; rename it (an empty name is refused), delete it.
        tap(b.clearButton)
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.llHistory))
        val history = next(chat, AIChatHistoryActivity::class.java)
        val list = history.binding.recyclerView
        textView(list, "配电柜检修要注意什么")
        textView(list, answer)
        // findViewById returns the first tvEdit in the list, which belongs to the only session
        // here.
        tap(list.findViewById(R.id.tvEdit))
        var rename = frames { history.supportFragmentManager.fragments.filterIsInstance<EditTextDialog>().singleOrNull() }
        tap(rename.requireView().findViewById(R.id.tvPositive))
        assertEquals("会话名称不能为空", toast())
        tap(list.findViewById(R.id.tvEdit))
        rename = frames { history.supportFragmentManager.fragments.filterIsInstance<EditTextDialog>().singleOrNull() }
        type(rename.requireView().findViewById(R.id.etContent), "配电柜检修")
        tap(rename.requireView().findViewById(R.id.tvPositive))
        textView(list, "配电柜检修")
        // The new name must also be stored on the server; single() shows the user still has one
        // session.
        assertEquals("配电柜检修", call<AiChatHistoryListBean> { chat().getHistoryList(1, 20, it) }.data!!.records.single().sessionName)

        tap(list.findViewById(R.id.tvDelete))
        // Deleting empties the list on screen, then the server is checked for no sessions.
        frames { list.adapter!!.itemCount.takeIf { it == 0 } }
        assertTrue(call<AiChatHistoryListBean> { chat().getHistoryList(1, 20, it) }.data!!.records.isEmpty())
    }

    @Test
    fun g2_theFreeQuestionsRunOutForAUserWithoutVip() {
        signIn()
        val main = mainScreen()
        tap(main.binding.bottomBar)
        val chat = next(main, AIChatActivity::class.java)
        val b = chat.binding
        frames { b.tvFreeCount.text.toString().takeIf { it == "您还可以免费询问3次" } }
        // Each ask waits until its answer is stored, so the three questions use up the three free
        // ones in order.
        ask(chat, "灭火器多久检查一次")
        ask(chat, "有限空间作业要办什么票")
        ask(chat, "噪声岗位体检周期")
        assertVisible(b.tvNoFreeCountTip)
        // A snapshot of the list, so the test can check that the refused question adds nothing to
        // it.
        val shown = texts(b.rv)
        type(b.et, "临时用电怎么验收")
        tap(b.confirmButton)
        assertEquals("您的免费次数已耗尽，成为会员，享受无限次提问", toast())
        assertEquals(shown, texts(b.rv))
        // The server counts them too: a fourth question is refused whatever the screen shows.
        val session = call<AiChatHistoryListBean> { chat().getHistoryList(1, 20, it) }.data!!.records.single()
        assertEquals("您的免费次数已耗尽，成为会员，享受无限次提问",
            call<AIChatMsgBean> { chat().sendMessage(session.id, "临时用电怎么验收", it) }.error)
        // The link to membership.
        tap(b.tvTopUpVIP)
        next(chat, VIPActivity::class.java)
    }

    @Test
    fun j47_browsesServicesAndCasesAndCallsForAService() {
        // The mobile number is kept to check the prefilled form fields.
        val mobile = signIn()
        val (main, mine) = mineTab()
        tap(mine.llServiceSummon)
        val first = next(main, ServiceSummonActivity::class.java)
        tap(first.binding.titleView)
        val services = next(first, GZServiceActivity::class.java)
        val page = services.binding.vp
        textView(page, "企业安全现状评价")
        tap(services.binding.tvCase)
        tap(textView(page, "某化工企业隐患排查案例").parent as View)
        val detail = next(services, GZServiceDetailActivity::class.java)
        assertEquals("案例详情", detail.binding.tvTitle.text.toString())
        frames { detail.binding.tvContent.text.toString().takeIf { it.contains("重大隐患2项已全部整改") } }
        tap(detail.binding.card)
        val summon = next(detail, ServiceSummonActivity::class.java)
        val form = summon.binding as app.databinding.ServiceSummonBinding2
        // The prefilled name is the fixed prefix followed by the last four digits of the mobile; a
        // number ending 5678 gives the prefix plus 5678.
        frames { form.editName.text.toString().takeIf { it == "用户" + mobile.takeLast(4) } }
        assertEquals(mobile, form.editPhone.text.toString())

        frames { (summon.viewModel as com.garnorix.viewmodels.activity.ServiceSummonVM).serviceTypes }   // a tap before they come only loads them
        tap(form.tvTitle)
        // The type picker appears as a dialog. Confirming it untouched takes the type it first
        // shows.
        val picker = frames { ShadowDialog.getLatestDialog() }
        tap(picker.findViewById(R.id.tv_finish))
        frames { form.tvTitle.text.toString().takeIf { it == "安全评价" } }
        type(form.etContent, "需要做一次安全现状评价")
        // The counter shows content length over a 1000 limit; the message has 11 characters, so
        // the counter reads 11/1000.
        frames { form.tvServiceList.text.toString().takeIf { it == "11/1000" } }
        // An empty name: the server refuses the call.
        type(form.editName, "")
        tap(form.submitButton)
        assertEquals("召唤失败", toast())
        type(form.editName, "王工")
        // An empty phone: the button is off.
        type(form.editPhone, "")
        // An empty phone, unlike an empty name, turns the submit button off on the screen itself.
        frames { form.submitButton.takeIf { !it.isEnabled } }
        type(form.editPhone, mobile)
        tap(frames { form.submitButton.takeIf { it.isEnabled } })
        frames { summon.supportFragmentManager.fragments.filterIsInstance<SummonSuccessDialog>().singleOrNull() }
        // The server records each call, keyed by the user's token, as name, phone, type and
        // content joined by spaces. A single entry shows the refused call was not recorded.
        assertEquals(listOf("王工 $mobile 安全评价 需要做一次安全现状评价"), server.serviceCalls(PrefsStore.token))
    }

    @Test
    fun j48_offersANewerVersionAndOpensItsPage() {
        signIn()
        // No newer version: the settings' check says so, and nothing opens.
        val (main, mine) = mineTab()
        tap(mine.ivSetting)
        val settings = next(main, SettingActivity::class.java)
        tap(settings.binding.upLayout)
        assertEquals("当前已是最新版本", toast())
        // With no newer version, the check starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // The second argument is 0 here and 1 in the forced test, whose offer carries isForce. The
        // returned id is what withdrawVersion later takes.
        val id = server.releaseVersion("2", 0, "资料下载更快了。")
        try {
            mainScreen()
            // Lets five seconds of main-looper time pass so work the main screen schedules within
            // that time, such as the update check, runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val offer = frames { shadowOf(app).nextStartedActivity }
            assertEquals(UpGradeActivity::class.java.name, offer.component!!.className)
            val upgrade = launch(UpGradeActivity::class.java, offer)
            assertEquals("资料下载更快了。", upgrade.findViewById<TextView>(R.id.up_tv).text.toString())
            tap(upgrade.findViewById(R.id.bt_yes))
            val browser = shadowOf(upgrade).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // Accepting opens the store page through a view intent and closes the offer screen.
            assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.garnorix", browser.dataString)
            assertTrue(upgrade.isFinishing)
        } finally {
            server.withdrawVersion(id)
        }
    }

    @Test
    fun g6_withNoVersionReleasedTheCheckSaysItIsTheLatest() {
        signIn()
        // Removes the server's standing release; the finally block puts it back so other tests
        // still see a current version.
        server.withdrawVersion("v1")
        try {
            val (main, mine) = mineTab()
            tap(mine.ivSetting)
            tap(next(main, SettingActivity::class.java).binding.upLayout)
            assertEquals("当前已是最新版本", toast())
        } finally {
            server.releaseVersion("1", 0, "首个正式版本。")
        }
    }

    @Test
    fun g6_aForcedUpdateCannotBeDismissed() {
        signIn()
        val id = server.releaseVersion("3", 1, "必须更新：修复登录问题。")
        try {
            mainScreen()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val offer = frames { shadowOf(app).nextStartedActivity }
            assertTrue(offer.getBooleanExtra("isForce", false))
            val upgrade = launch(UpGradeActivity::class.java, offer)
            // Back is swallowed on a forced offer, so the screen stays open.
            upgrade.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertFalse(upgrade.isFinishing)
            // The close button leaves the app: every task of the app is finished.
            val task = ShadowAppTask.newInstance()
            // The shadow ActivityManager reports this single task, so the close button's
            // finish-and-remove shows up on it.
            shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task))
            tap(upgrade.findViewById(R.id.iv_close))
            assertTrue(shadowOf(task).isFinishedAndRemoved)
            // Leaving works by finishing the task, not by finishing the activity itself.
            assertFalse(upgrade.isFinishing)
        } finally {
            server.withdrawVersion(id)
        }
    }

    @Test
    fun j49_opensWebPagesInTheAppAndLinksFromTheWeb() {
        // The privacy dialog's SDK link opens the page in the app's web view.
        PrefsStore.isFirst = true
        val boot = launch(BootActivity::class.java)
        val dialog = await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            boot.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().singleOrNull()
        }
        // Finds the visible paragraph that holds the SDK's name among the dialog's texts.
        val text = textView(dialog.requireView()) { it.text.contains("友盟SDK") }
        assertVisible(text)
        // The clickable span at the first character of the name is the SDK link; it is clicked
        // directly through onClick.
        val at = text.text.indexOf("友盟SDK")
        (text.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(text)
        val web = next(boot, OpenUrlActivity::class.java)
        assertEquals("https://www.umeng.com/page/policy", shadowOf(web.binding.webView).lastLoadedUrl)

        // A web link reaches the main screen, which opens the screen of its type with the id.
        val links = mapOf("materialList" to MainActivity::class.java.name,
            "materialDetail" to "com.garnorix.ui.activity.DataDetailActivity", "questions" to "com.garnorix.ui.activity.QADetailActivity",
            "article" to "com.garnorix.ui.activity.ArticleDetailActivity", "personalHome" to "com.garnorix.ui.activity.PersonHomeActivity",
            "topic" to "com.garnorix.ui.activity.TopicDetailActivity", "information" to "com.garnorix.ui.activity.InformationDetailActivity",
            "dynamic" to "com.garnorix.ui.activity.DynamicDetailActivity", "qrcodeLogin" to "com.garnorix.ui.activity.ScanQRCodeLoginActivity")
        for ((type, screen) in links) {
            // The same view intent a browser sends for the app's scheme, with type and id as query
            // parameters.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.garnorix://open?type=$type&id=42")).addCategory(Intent.CATEGORY_BROWSABLE)
            // Checks that the manifest sends such links to H5SchemeActivity.
            assertEquals(H5SchemeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            val scheme = launch(H5SchemeActivity::class.java, link)
            // The scheme screen passes the link on to the main screen and finishes.
            val main = next(scheme, MainActivity::class.java)
            assertTrue(scheme.isFinishing)
            // Lets 1.5 s of looper time pass so the main screen can open the screen the link
            // named. For materialList that screen is MainActivity itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(screen, opened.component!!.className)
            // The id reaches the target screen unchanged, as the ID string extra.
            assertEquals("42", opened.getStringExtra("ID"))
        }
        // A link without an id: the main screen alone.
        val scheme = launch(H5SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("com.garnorix://open?type=article")))
        val main = next(scheme, MainActivity::class.java)
        // Without an id, the main screen gets no webBoot extra and opens nothing more.
        assertNull(main.intent.getSerializableExtra("webBoot") as WebBoot?)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
