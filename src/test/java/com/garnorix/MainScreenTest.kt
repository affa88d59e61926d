/*
 * Signs a fresh number in, then drives MainActivity under Robolectric to check the daily QR
 * dialog, the four tabs with their first lists, the Mine profile and counts, and the unread dot.
 * setUp logs in twice: once directly through LoginRepository and once through LoginVM, whose
 * result must equal the token then kept in PrefsStore. The tests wait on awaitTime, which moves
 * the main looper forward in 100 ms steps and polls until its lambda gives a non-null value,
 * failing after 15 s of real time. The helpers textViews, listTexts and shown walk the view tree
 * and the fragment manager to find what is on screen.
 */
package com.garnorix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.home.pagelist.DataFragment
import app.home.pagelist.FindFragment
import app.home.pagelist.MineFragment
import app.home.pagelist.QaFragment
import app.net.request.LoginRepository
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import app.dialog.QrCodeDialog
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.assertVisible
import com.garnorix.AppTestSupport.idle
import com.garnorix.AppTestSupport.tap
import com.garnorix.AppTestSupport.newMobile
import com.garnorix.AppTestSupport.server
import com.garnorix.AppTestSupport.texts
import com.garnorix.viewmodels.activity.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1 (entering main), J13, J14, J27, J32: the main screen, its four tabs and the unread dot. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var mobile: String

    /** Registers a number and logs it in by SMS code through LoginVM, which puts the token in PrefsStore. */
    @Before
    fun setUp() {
        // AppTestSupport.setUp comes first because component, server and newMobile are used right
        // after it.
        AppTestSupport.setUp()
        val api = AppTestSupport.component.mainApiService()
        mobile = newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        val code = AppTestSupport.await { server.lastCode(mobile, 1) }
        Result<String>().also { LoginRepository(api).loginByMobile(mobile, code, it) }.outcome()
        // The token is emptied so that only the LoginVM login below can fill it; the final
        // assertEquals then proves LoginVM stored it.
        PrefsStore.token = ""
        val login = AppTestSupport.viewModel(LoginVM::class.java).apply {
            phone.value = mobile
            loginType.value = 1
            privacyAgreed.value = true
            requestSmsCode()
            // The view model's own request uses code type 3, unlike the type 1 code above, so the
            // server is read for the type 3 code.
            sms.value = AppTestSupport.await { server.lastCode(mobile, 3) }
            submitListener!!.onAction()
        }
        // Waits until loginResult is non-null, then compares it with the stored token.
        assertEquals(AppTestSupport.await { login.loginResult.value }, PrefsStore.token)
    }

    /** Lets the app's time pass (its delays and animations) until [value] gives an answer. */
    private fun <T> awaitTime(value: () -> T?): T {
        // The deadline is real time, while each round advances the looper's clock by 100 ms, so
        // app delays of many seconds pass in a few real rounds; the 5 ms sleep gives background
        // threads time to deliver.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer within 15 s")
    }

    /**
     * Collects every TextView depth-first in child order, with no visibility check, so hidden and
     * off-screen texts are included.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts inside the RecyclerViews of a tab, once [expected] is among them, which the user must see. */
    private fun listTexts(tab: Fragment, expected: String): List<String> {
        fun lists(v: View): List<RecyclerView> = when (v) {
            is RecyclerView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        // the row on the tab's page in view (the same row may also stand on a page beside it, out of view)
        val item = awaitTime { lists(tab.requireView()).flatMap { textViews(it) }.firstOrNull { it.text.contains(expected) && it.getGlobalVisibleRect(android.graphics.Rect()) } }
        // item is a TextView holding the expected text whose global visible rect is not empty, so
        // a copy on an off-screen pager page does not count.
        assertVisible(item)
        // The returned texts cover every list of the tab, including rows that are off screen.
        return lists(tab.requireView()).flatMap { texts(it) }
    }

    /** The tab of this class, once the tab switch has been carried out and it is on screen. */
    private inline fun <reified F : Fragment> shown(activity: MainActivity): F = awaitTime {
        // singleOrNull yields null when there is no instance or more than one, so a duplicate tab
        // of one class makes the wait time out.
        activity.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
            ?.takeIf { !it.isHidden && it.view?.visibility == View.VISIBLE }
    }

    @Test
    fun j13_j14_j27_j32_theFourTabsSwitchAndShowTheirFirstPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding
        // The daily QR code dialog comes first, over the tabs.
        val qr = awaitTime { activity.supportFragmentManager.fragments.filterIsInstance<QrCodeDialog>().singleOrNull() }
        // The QR dialog must be closed before the tabs below it can be checked.
        tap(qr.requireView().findViewById(R.id.btnDialogQrRodeClose))
        idle()

        val find = shown<FindFragment>(activity)
        val feed = listTexts(find, "应急管理部发布年度安全生产工作要点")
        // The second headline only has to be somewhere in the list texts, not visible.
        assertTrue(feed.any { it.contains("多地开展危化品企业专项检查") })

        tap(bar.rbQa)
        val qa = shown<QaFragment>(activity)
        // The tab switch hides the previous fragment rather than removing it.
        assertTrue(find.isHidden)
        listTexts(qa, "配电柜检修前必须做哪些安全措施？")

        tap(bar.tabHome)
        val data = shown<DataFragment>(activity)
        assertTrue(qa.isHidden)
        listTexts(data, "建筑设计防火规范")

        tap(bar.tabMine)
        val mine = shown<MineFragment>(activity)
        assertTrue(data.isHidden)
        // The avatar and the name show as the tab opens, before any scrolling.
        val card = mine.binding as app.databinding.MineFragmentBinding
        // The expected name is derived from the number: a mobile ending in 1234 gives "用户1234".
        val name = awaitTime { textViews(mine.requireView()).firstOrNull { it.text.toString() == "用户" + mobile.takeLast(4) } }
        assertTrue(card.civAvatar.getGlobalVisibleRect(android.graphics.Rect()) && name.getGlobalVisibleRect(android.graphics.Rect()))
        // counts of a new user: follows and fans (personalStatistical), favourites, downloads, uploads (personalCount)
        val counts = awaitTime {
            // Waits until all five counts are filled, since they come from two requests, and only
            // then checks that each is "0".
            listOf(card.tvFocusCount, card.tvFansCount, card.tvFavoriteCount, card.tvDownloadCount, card.tvUploadCount)
                .map { it.text.toString() }.takeIf { all -> all.none { it.isEmpty() } }
        }
        assertEquals(listOf("0", "0", "0", "0", "0"), counts)
        listOf(card.tvFocusCount, card.tvFansCount, card.tvFavoriteCount, card.tvDownloadCount, card.tvUploadCount).forEach { assertVisible(it) }

        tap(bar.tabFind)
        // The identity check proves the Find tab is reused, not recreated.
        assertTrue(shown<FindFragment>(activity) === find)
        assertTrue(mine.isHidden)
    }

    @Test
    fun j1_theUnreadDotFollowsTheMessageCount() {
        val quiet = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // For a false value, takeIf { !it } returns false, which is non-null and ends the wait; a
        // true value gives null and keeps waiting.
        awaitTime { quiet.getrUpdate().getUnread().value?.takeIf { !it } }
        assertEquals(View.GONE, quiet.binding.unreadImg.visibility)

        // The message is addressed by the token of the user signed in during setUp.
        server.addUnreadMessage(PrefsStore.token, "like")
        // A new activity is built so that the unread state is read again after the message exists.
        val told = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTime { told.getrUpdate().getUnread().value?.takeIf { it } }
        assertVisible(told.binding.unreadImg)
    }
}
