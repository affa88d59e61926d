package com.garnorix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardListBinding
import app.databinding.MineFragmentBinding
import app.dialog.BackHomeDialog
import app.dialog.FragmentTargetE
import app.dialog.MessageDialog
import app.home.pagelist.DataFragment
import app.home.pagelist.FindFragment
import app.home.pagelist.MineFragment
import app.net.request.LoginRepository
import app.net.request.MaterialRequest
import app.net.request.UserAuthApi
import app.net.request.UserInfoApi2
import app.util2.PrefsStore
import com.arialyy.aria.core.scheduler.TaskSchedulers
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.texts
import com.garnorix.AppTestSupport.server
import com.garnorix.bean.DataDetailBean
import com.garnorix.bean.MineCollectionDataBean
import com.garnorix.bean.local.ReportIntent
import com.garnorix.ui.activity.DataClassifyChildActivity
import com.garnorix.ui.activity.DataDetailActivity
import com.garnorix.ui.activity.DataSpeDetailActivity
import com.garnorix.ui.activity.MyDataActivity
import com.garnorix.ui.activity.PersonalAuthActivity
import com.garnorix.ui.activity.ReportActivity
import com.garnorix.ui.activity.SearchActivity
import com.garnorix.ui.activity.SearchAllResultActivity
import com.garnorix.ui.activity.SearchResultDataActivity
import com.garnorix.ui.activity.VIPActivity
import com.garnorix.ui.browse.OpenUrlActivity
import com.garnorix.ui.fragment.DataFilterFragment
import com.garnorix.ui.fragment.search.DataSearchFragment
import com.garnorix.viewmodels.fragment.DataDetailVM
import com.garnorix.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/** J26 search, J27 browse, J28 material detail and its download rules (gate G4), J29 special, J37 my materials. */
@RunWith(RobolectricTestRunner::class)
class SearchAndMaterialJobsTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private val opened = mutableListOf<ActivityController<*>>()

    /** A new user signed in (registered by SMS code, the token in PrefsStore), on a phone that lets the app store files. */
    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ShadowToast.reset()
        val api = AppTestSupport.component.mainApiService()
        val mobile = AppTestSupport.newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 1) }
        token = Result<String>().also { LoginRepository(api).loginByMobile(mobile, code, it) }.outcome().data!!
        PrefsStore.token = token
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 262144, 262144, 262144)   // 1 GB free
        newProcess()
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    /** As in a new process of the app: FileProvider keeps the folders of the first test's app otherwise. */
    private fun newProcess() {
        (field(FileProvider::class.java, "sCache").get(null) as HashMap<*, *>).clear()
        forgetClosedScreens()
    }

    /**
     * Aria forgets a closed screen when the app's Application tells it (activity lifecycle
     * callbacks), which here reach only the first test's Application: the test tells it instead.
     */
    private fun forgetClosedScreens() {
        val schedulers = field(TaskSchedulers::class.java, "INSTANCE").get(null) ?: return   // Aria not started yet
        (field(TaskSchedulers::class.java, "mObservers").get(schedulers) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        leave()
        RxJavaPlugins.reset()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { pass() }

    /** The user leaves the screens opened so far. */
    private fun leave() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        forgetClosedScreens()
    }

    /** The screen of [type] that [from] started (other screens it started meanwhile, such as the update check's, aside). */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A =
        open(type, await { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } })

    /** The innermost row of the lists under [root] that shows [text], once it is there. */
    private fun row(root: View, text: String): View = await {
        fun rows(v: View): List<View> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }.flatMap { listOf(it) + rows(it) }
            is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else -> emptyList()
        }
        pass()
        rows(root).filter { r -> texts(r).any { it.contains(text) } }.minByOrNull { texts(it).size }
    }

    /** The texts of the rows under [root], once [expected] is among them. */
    private fun rowTexts(root: View, expected: String): List<String> = texts(row(root, expected).parent as View)

    private fun MessageDialog.view(id: Int): TextView = requireView().findViewById(id)

    /** The main screen on one of its tabs. */
    private inline fun <reified F : Fragment> tab(tab: (MainActivity) -> View): Pair<MainActivity, F> {
        val main = open(MainActivity::class.java)
        tap(tab(main))
        return main to await { main.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.takeIf { it.isVisible } }
    }

    /** DataDetailActivity of a material, once it shows the material and knows the user. */
    private fun detail(id: String): DataDetailActivity =
        open(DataDetailActivity::class.java, Intent(app, DataDetailActivity::class.java).putExtra("ID", id)).also(::loaded)

    private fun loaded(page: DataDetailActivity) {
        await<Any> { pass(); page.binding.dataDetail?.takeIf { (page.viewModel as DataDetailVM).userInfo != null } }
    }

    private fun downloaded(name: String) = File(app.getExternalFilesDir(null), "download/$name")

    /** A download the app records as the detail screen does when its file has come. */
    private fun recordDownload(materialId: String) {
        Result<String>().also { MaterialRequest(AppTestSupport.component.apiService()).downloadMaterial(materialId, "1", "", it) }.outcome()
    }

    @Test
    fun j26_searchesMaterialsFromTheDataTabAndKeepsItsHistory() {
        val (main, _) = tab<DataFragment> { it.binding.tabHome }
        tap((main.supportFragmentManager.fragments.filterIsInstance<DataFragment>().single().binding as app.databinding.TabPagerBinding).searchLl)
        val search = next(main, SearchActivity::class.java)
        val b = search.binding as app.databinding.SearchBinding

        // The search key pressed on an empty field: nothing is searched.
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        pass()
        assertEquals(null, shadowOf(search).nextStartedActivity)

        // Suggestions as the user types, then the search: the result screen lists what the stand-in finds.
        type(b.searchInput, "规范")
        row(b.lenRecyclerView, "建筑设计防火规范")
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = next(search, SearchResultDataActivity::class.java)
        val found = rowTexts(results.window.decorView, "低压配电设计规范")
        assertTrue(found.any { it.contains("建筑设计防火规范") })
        assertFalse(found.any { it.contains("企业安全生产责任制模板") })

        // The material search keeps its own history; clearing it empties it.
        assertEquals("规范", PrefsStore.dataSearch)
        type(b.searchInput, "")
        row(b.hisRecyclerView, "规范")
        tap(b.clearHis)
        assertEquals("", PrefsStore.dataSearch)
        assertEquals(0, b.hisRecyclerView.childCount)
    }

    @Test
    fun j26_aSearchOfEveryKindShowsItsResultsByTab() {
        val (main, find) = tab<FindFragment> { it.binding.tabFind }
        tap((find.binding as app.databinding.BaseTabPagerBinding).searchLl)
        val search = next(main, SearchActivity::class.java)
        val b = search.binding as app.databinding.SearchBinding
        type(b.searchInput, "消防")
        // The titles of every kind that hold the word (a special, a topic, an information, a question); a question chosen.
        val suggestions = rowTexts(b.lenRecyclerView, "临时用电线路可以穿过消防通道吗？")
        for (t in listOf("电气与消防规范合集", "你所在的企业多久组织一次消防演练？", "新版消防设施检测规范即将实施"))
            assertTrue(t, suggestions.contains(t))
        tap(row(b.lenRecyclerView, "临时用电线路可以穿过消防通道吗？"))
        val all = next(search, SearchAllResultActivity::class.java)
        val r = all.binding as app.databinding.ViewPagerBinding
        assertEquals("临时用电线路可以穿过消防通道吗？", r.titleText.text.toString())
        assertEquals("临时用电线路可以穿过消防通道吗？", PrefsStore.hisSearch)

        // 资料 first: no material of that title; then 问答 has the question.
        await { pass(); texts(all.window.decorView).takeIf { it.contains("暂无搜索结果") } }
        tap(row(r.contentRecycler, "问答"))
        row(r.pager, "施工现场临时线路需要横穿通道，怎么防护才合规？")
    }

    @Test
    fun j26_theFirstMaterialFoundIsReportedFromItsRow() {
        val (main, find) = tab<FindFragment> { it.binding.tabFind }
        tap((find.binding as app.databinding.BaseTabPagerBinding).searchLl)
        val search = next(main, SearchActivity::class.java)
        val b = search.binding as app.databinding.SearchBinding
        type(b.searchInput, "防火")
        tap(row(b.lenRecyclerView, "建筑设计防火规范"))
        val all = next(search, SearchAllResultActivity::class.java)
        val list = await { all.supportFragmentManager.fragments.filterIsInstance<DataSearchFragment>().singleOrNull()?.dataSadapter?.recyclerViewOrNull }
        val first = await { pass(); list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvReport) }
        tap(first)
        val report = next(all, ReportActivity::class.java)
        assertEquals("建筑设计防火规范", (report.intent.getSerializableExtra("reportbean") as ReportIntent).contentTitle)
    }

    @Test
    fun j27_theHotListFollowsTheFilterAndACategoryOpensItsMaterials() {
        val (_, data) = tab<DataFragment> { it.binding.tabHome }
        val hot = data.hotFragment.requireView()
        assertTrue(rowTexts(hot, "建筑设计防火规范").any { it.contains("企业安全生产责任制模板") })
        // the row's 收藏: the server counts the material among the user's collections
        tap(row(hot, "建筑设计防火规范").findViewById(R.id.ivFavorite))
        assertEquals("收藏成功", toast())
        val counts = Result<MineCollectionDataBean>().also { UserInfoApi2(AppTestSupport.component.mainApiService()).loadCollections(it) }.outcome()
        assertEquals(1, counts.data!!.collectNumByMaterial)
        val filter = await { data.childFragmentManager.fragments.filterIsInstance<DataFilterFragment>().singleOrNull() }
        val f = filter.binding as BaseCardListBinding

        // A type, then one of its tags; 全部 undoes it.
        tap(row(f.rvSecond, "法规标准"))
        await { pass(); texts(hot).takeIf { t -> t.none { it.contains("企业安全生产责任制模板") } && t.any { it.contains("危险化学品仓库储存通则") } } }
        tap(row(f.rvFirst, "消防"))
        await { pass(); texts(hot).takeIf { t -> t.any { it.contains("建筑设计防火规范") } && t.none { it.contains("低压配电设计规范") } } }
        tap(row(f.rvSecond, "全部"))
        assertEquals(View.GONE, f.cardFilter.visibility)
        row(hot, "企业安全生产责任制模板")

        // 分类: an attribute opens its materials, by tag.
        tap(data.binding.let { (it as app.databinding.TabPagerBinding).tabLayout.getTabAt(3)!!.view })
        tap(row(data.categoryFragment.requireView(), "应急预案"))
        val child = next(data.requireActivity(), DataClassifyChildActivity::class.java)
        assertEquals("应急预案", child.binding.let { (it as app.databinding.RefreshBaseBinding).tvTitle.text.toString() })
        row(child.window.decorView, "生产安全事故综合应急预案范本")
    }

    @Test
    fun j28_previewsCollectsAndPaysOnceThenDownloadsAgainForFree() {
        server.addPoints(token, 15)
        val (main, data) = tab<DataFragment> { it.binding.tabHome }
        tap(row(data.hotFragment.requireView(), "建筑设计防火规范"))
        var page = next(main, DataDetailActivity::class.java)
        loaded(page)

        // Preview: the stand-in's preview page in OpenUrlActivity.
        tap(page.binding.tvFunjian)
        val preview = await { shadowOf(page).nextStartedActivity }
        assertEquals(OpenUrlActivity::class.java.name, preview.component!!.className)
        assertTrue(preview.getStringExtra("browurl")!!.endsWith("/files/preview/m2.html"))

        // Collect.
        tap(page.binding.llCollection)
        await { pass(); page.binding.dataDetail?.takeIf { it.collectFlag == 2 } }

        // 10 points: asked first (the screen turned while it asks, then cancelled: nothing paid), then paid (15 → 5); the file comes from the stand-in.
        tap(page.binding.tvDownload)
        dialog<MessageDialog>(page)
        page.recreate()
        pass()
        page = opened.last().get() as DataDetailActivity
        loaded(page)
        tap(dialog<MessageDialog>(page).view(R.id.tvNegative))
        assertEquals(15, server.credits(token))
        tap(page.binding.tvDownload)
        val confirm = dialog<MessageDialog>(page)
        assertEquals("确定支付10积分下载该资料吗？", confirm.view(R.id.tvContent).text.toString())
        tap(confirm.view(R.id.tvPositive))
        val file = downloaded("m2_建筑设计防火规范.pdf")
        await { pass(); file.takeIf { it.exists() && page.binding.tvDownloadStatus.text.toString() == "其他应用打开" } }
        assertEquals(5, server.credits(token))
        assertTrue(file.readText().startsWith("建筑设计防火规范"))

        // Opened through the FileProvider.
        tap(page.binding.tvDownloadStatus)
        val view = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content://com.garnorix.fileProvider/external_files/download/" + Uri.encode("m2_建筑设计防火规范.pdf"), view.data.toString())

        // Collected and paid, as the server holds it: the file deleted, downloading again asks nothing and costs nothing.
        file.delete()
        leave()
        page = detail("m2")
        assertEquals("取消收藏", (page.binding as app.databinding.DataDetailBindingImpl).tvCollect.text.toString())
        tap(page.binding.tvDownload)
        await { pass(); file.takeIf { it.exists() && page.binding.tvDownloadStatus.text.toString() == "其他应用打开" } }
        assertTrue(page.supportFragmentManager.fragments.none { it is MessageDialog })
        assertEquals(5, server.credits(token))
    }

    /** 分享 then 微信 on [page], and WeChat's answer [errCode], sent back as WeChat does to the app's callback screen. */
    private fun shareToWeChat(page: DataDetailActivity, errCode: Int) {
        tap(page.binding.llShare)
        tap(dialog<FragmentTargetE>(page).binding.weixin)
        val answer = Bundle().also { SendMessageToWX.Resp().apply { this.errCode = errCode }.toBundle(it) }
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = answer })
        next(page, WXEntryActivity::class.java)
    }

    @Test
    fun j28_aShareToWeChatUnlocksTheDownloadWithoutPaying() {
        server.addPoints(token, 15)
        val page = detail("m2")
        shareToWeChat(page, BaseResp.ErrCode.ERR_USER_CANCEL)   // cancelled in WeChat: the payment is still asked
        tap(page.binding.tvDownload)
        tap(dialog<MessageDialog>(page).view(R.id.tvNegative))
        assertFalse("1:m2" in server.shares())

        shareToWeChat(page, BaseResp.ErrCode.ERR_OK)
        assertEquals("分享成功", toast())
        assertTrue("1:m2" in server.shares())
        fun downCount() = Result<DataDetailBean>().also { MaterialRequest(AppTestSupport.component.apiService()).getMaterialDetail("m2", it) }.outcome().data!!.downCount
        val before = downCount()
        tap(page.binding.tvDownload)
        await { pass(); downloaded("m2_建筑设计防火规范.pdf").takeIf { it.exists() && page.binding.tvDownloadStatus.text.toString() == "其他应用打开" } }
        assertTrue(page.supportFragmentManager.fragments.none { it is MessageDialog && it.isVisible })
        // the server holds the download, which it let through without a payment
        await { pass(); downCount().takeIf { it == before + 1 } }
        assertNotEquals("请先支付积分", ShadowToast.getTextOfLatestToast())
        assertEquals(15, server.credits(token))
    }

    @Test
    fun g4_tooFewPoints() {
        // Fewer points than the price: the server refuses.
        var page = detail("m2")
        tap(page.binding.tvDownload)
        assertEquals("积分不足", toast())

        // As many as the price: the server lets it through, the app wants more and offers to earn some.
        server.addPoints(token, 10)
        leave()
        page = detail("m2")
        tap(page.binding.tvDownload)
        tap(dialog<MessageDialog>(page).view(R.id.tvPositive))
        val earn = dialog<BackHomeDialog>(page)
        tap(earn.requireView().findViewById(R.id.confirm))
        val home = await { shadowOf(page).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(1, home.getIntExtra("home_tab", 0))
        assertEquals(10, server.credits(token))
        assertFalse(downloaded("m2_建筑设计防火规范.pdf").exists())
    }

    @Test
    fun g4_dailyLimitOffersVip() {
        repeat(3) { recordDownload("m1") }
        val page = detail("m4")
        tap(page.binding.tvDownload)
        val limit = dialog<MessageDialog>(page)
        assertTrue(limit.view(R.id.tvContent).text.startsWith("今日下载次数已达上限"))
        tap(limit.view(R.id.tvPositive))
        assertEquals(VIPActivity::class.java.name, await { shadowOf(page).nextStartedActivity }.component!!.className)
        assertFalse(downloaded("m4_企业安全生产责任制模板.docx").exists())
    }

    @Test
    fun g4_needsCertification() {
        var page = detail("m3")
        tap(page.binding.tvDownload)
        val only = dialog<MessageDialog>(page)
        assertEquals("该资料为认证用户专享，认证通过后可下载", only.view(R.id.tvContent).text.toString())
        tap(only.view(R.id.tvPositive))
        assertEquals(PersonalAuthActivity::class.java.name, await { shadowOf(page).nextStartedActivity }.component!!.className)

        // Certified (the stand-in's own call): on to the price.
        server.setPersonalCer(token, 1)
        server.addPoints(token, 6)
        leave()
        page = detail("m3")
        tap(page.binding.tvDownload)
        assertEquals("确定支付5积分下载该资料吗？", dialog<MessageDialog>(page).view(R.id.tvContent).text.toString())
    }

    @Test
    fun g4_needsVip() {
        server.setPersonalCer(token, 1)
        var page = detail("m5")
        tap(page.binding.tvDownload)
        val vip = dialog<MessageDialog>(page)
        assertTrue(vip.view(R.id.tvContent).text.startsWith("下载权限不足，成为工知会员"))
        tap(vip.view(R.id.tvPositive))
        assertEquals(VIPActivity::class.java.name, await { shadowOf(page).nextStartedActivity }.component!!.className)

        // A VIP (the stand-in's own call) downloads it without paying.
        server.setVip(token, 1)
        leave()
        page = detail("m5")
        tap(page.binding.tvDownload)
        await { pass(); downloaded("m5_生产安全事故综合应急预案范本.docx").takeIf { it.exists() } }
        assertEquals(0, server.credits(token))
    }

    @Test
    fun j29_downloadsASpecialAsOneGroupAndZipsIt() {
        val (main, data) = tab<DataFragment> { it.binding.tabHome }
        tap((data.binding as app.databinding.TabPagerBinding).tabLayout.getTabAt(2)!!.view)
        // the row's 分享 opens the share panel
        tap(row(data.topicFragment.requireView(), "电气与消防规范合集").findViewById(R.id.ivShare))
        val share = dialog<FragmentTargetE>(main)
        assertEquals("邀请同行一起来下载资料", share.binding.tvTip.text.toString())
        share.dismiss()
        // the row's 收藏: the special opens collected
        tap(row(data.topicFragment.requireView(), "电气与消防规范合集").findViewById(R.id.ivFavorite))
        assertEquals("收藏成功", toast())
        tap(row(data.topicFragment.requireView(), "电气与消防规范合集"))
        val page = next(main, DataSpeDetailActivity::class.java)
        await { pass(); page.viewModel.getUser()?.takeIf { page.binding.speDataDetail != null } }
        assertEquals(2, page.binding.speDataDetail!!.collectFlag)
        assertEquals("取消收藏", (page.binding as app.databinding.SpeDataDetailBinding).tvCollection.text.toString())
        row(page.binding.recyclerView, "低压配电设计规范")

        // 20 points it costs: none yet, refused; with 25, asked and paid.
        tap(page.binding.tvDownload)
        assertEquals("积分不足", toast())
        server.addPoints(token, 25)
        page.viewModel.loadUserInfo()
        await { pass(); page.viewModel.getUser()?.takeIf { it.credits == "25" } }
        tap(page.binding.tvDownload)
        val confirm = dialog<MessageDialog>(page)
        assertEquals("确定支付20积分下载该资料吗？", confirm.view(R.id.tvContent).text.toString())
        tap(confirm.view(R.id.tvPositive))
        val zip = downloaded("电气与消防规范合集.zip")
        await { pass(); zip.takeIf { it.exists() && page.binding.tvDownloadStatus.text.toString() == "其他应用打开" } }
        assertEquals(5, server.credits(token))
        ZipFile(zip).use { zip ->
            assertEquals(setOf("m1_低压配电设计规范.pdf", "m2_建筑设计防火规范.pdf"), zip.entries().toList().map { it.name }.toSet())
        }
        tap(page.binding.tvDownloadStatus)
        val view = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.data.toString().startsWith("content://com.garnorix.fileProvider/"))
    }

    @Test
    fun j37_myMaterialsShowsUploadsAndDownloadsUnderTheirTitles() {
        server.uploadMaterial(token, "班组安全检查表")
        recordDownload("m1")
        val (main, mine) = tab<MineFragment> { it.binding.tabMine }
        tap((mine.binding as MineFragmentBinding).llDataLibrary)
        val page = next(main, MyDataActivity::class.java)
        val b = page.binding as app.databinding.MyDataBinding2

        val uploads = rowTexts(page.window.decorView, "班组安全检查表")
        assertFalse(uploads.any { it.contains("低压配电设计规范") })
        tap(b.tvDown)
        val downloads = await { pass(); row(page.window.decorView, "低压配电设计规范").takeIf { it.isShown } }
        assertFalse(texts(downloads.parent as View).any { it.contains("班组安全检查表") })
    }
}
