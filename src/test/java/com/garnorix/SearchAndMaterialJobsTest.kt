package com.garnorix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageDialog
import app.net.request.LoginRepository
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.server
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.viewmodels.fragment.DataDetailVM
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J26 search, J27 browse, J28 material detail and its download rules, J29 special, J37 my materials. */
@RunWith(RobolectricTestRunner::class)
class SearchAndMaterialJobsTest {
    /** The clock of the app's click throttles and input debounces. */
    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String

    /** A new user signed in (registered by SMS code, the token in PrefsStore), who lets the app store files. */
    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        val api = AppTestSupport.component.mainApiService()
        val mobile = AppTestSupport.newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 1) }
        token = Result<String>().also { LoginRepository(api).loginByMobile(mobile, code, it) }.outcome().data!!
        PrefsStore.token = token
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 262144, 262144, 262144)   // a phone's free 1 GB
    }

    @After
    fun tearDown() {
        leave()
        RxJavaPlugins.reset()
    }

    /** Lets [ms] pass on the timers and the main looper. */
    private fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    /** A tap a user could make (AppTestSupport.tap), then the click throttle's second passes. */
    private fun tap(view: View) {
        AppTestSupport.tap(view)
        pass(1000)
    }

    private fun toast(): String = await { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** The activity the app started from [from], started as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = await { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list under [root] that shows [text], once it is there. */
    private fun row(root: View, text: String): View = await {
        fun rows(v: View): List<View> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
            is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else -> emptyList()
        }
        pass()
        rows(root).firstOrNull { r -> texts(r).any { it.contains(text) } }
    }

    /** The MessageDialog on top of [activity], with its message. */
    private fun dialog(activity: FragmentActivity): MessageDialog = await {
        pass()
        activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().lastOrNull { it.isVisible }
    }

    private fun MessageDialog.text(id: Int) = requireView().findViewById<TextView>(id)

    /** A started activity that a test can close (as the user leaving it would). */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Closes the screens opened so far. */
    private fun leave() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** DataDetailActivity of a material, once it shows the material and knows the user. */
    private fun detail(id: String): DataDetailActivity =
        open(DataDetailActivity::class.java, Intent(app, DataDetailActivity::class.java).putExtra("ID", id))
            .also { a -> await<Any> { pass(); a.binding.dataDetail?.takeIf { (a.viewModel as DataDetailVM).userInfo != null } } }

    @Test
    fun j28_paysOnceInPointsThenDownloadsAgainForFree() {
        server.addPoints(token, 15)
        var page = detail("m2")

        // 10 points: asked to confirm, paid (15 → 5), then the file comes from the stand-in.
        tap(page.binding.tvDownload)
        val confirm = dialog(page)
        assertEquals("确定支付10积分下载该资料吗？", confirm.text(R.id.tvContent).text.toString())
        tap(confirm.text(R.id.tvPositive))
        assertEquals("其他应用打开", await { pass(); page.binding.tvDownloadStatus.text.toString().takeIf { it == "其他应用打开" } })
        assertEquals(5, server.credits(token))
        val file = File(app.getExternalFilesDir(null), "download/m2_建筑设计防火规范.pdf")
        assertTrue(file.readText().startsWith("建筑设计防火规范"))

        // Opened through the FileProvider.
        tap(page.binding.tvDownloadStatus)
        val view = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.garnorix.fileProvider/external_files/download/m2_%E5%BB%BA%E7%AD%91%E8%AE%BE%E8%AE%A1%E9%98%B2%E7%81%AB%E8%A7%84%E8%8C%83.pdf", view.data.toString())

        // The file deleted: downloading again asks nothing and costs nothing.
        file.delete()
        leave()
        page = detail("m2")
        tap(page.binding.tvDownload)
        await { pass(); file.takeIf { it.exists() && page.binding.tvDownloadStatus.text.toString() == "其他应用打开" } }
        assertTrue(page.supportFragmentManager.fragments.none { it is MessageDialog })
        assertEquals(5, server.credits(token))
    }
}
