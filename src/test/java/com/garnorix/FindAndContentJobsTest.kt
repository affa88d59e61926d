/*
 * setUp logs a fresh user in through LoginVM. Every wait goes through awaitTime, which advances
 * the RxJava clock one second and the main looper 100 ms per round until a condition answers.
 * Screens are reached as a user would reach them: a visible row is found by its text in any
 * RecyclerView and tapped, then next starts the activity the tap asked for. The last test calls
 * the request classes directly to check the server's rules on votes, likes and other users'
 * comments.
 */
package com.garnorix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArticleDetailBinding2
import app.databinding.DetailOptBinding2
import app.databinding.DynamicDetailBinding2
import app.databinding.InfoDetailBinding
import app.databinding.TopicDetailBinding
import app.dialog.FragmentTargetE
import app.dialog.MessageDialog
import app.dialog.ReplyFragment
import app.home.pagelist.FindFragment
import app.home.pagelist.HomePageListFragment
import app.net.request.ArticleApi
import app.net.request.CommentRepository
import app.net.request.InteractionRepository
import app.net.request.InteractionRequest
import app.net.request.LoginRepository
import app.net.request.TopicRequest
import app.net.request.UserAuthApi
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.newMobile
import com.garnorix.AppTestSupport.server
import com.garnorix.AppTestSupport.tap
import com.garnorix.AppTestSupport.type
import com.garnorix.AppTestSupport.texts
import com.garnorix.bean.AnswerListBean
import com.garnorix.bean.ArticleDetailBean
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.DynamicDetailActivity
import com.garnorix.ui.activity.H5SchemeActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.InvCodeActivity
import com.garnorix.ui.activity.InviteFriendsActivity
import com.garnorix.ui.activity.PersonHomeActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.ui.activity.ReportActivity
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.viewmodels.activity.LoginVM
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J13, J19-J25: the Find tab's lists, the detail screens, like / collect / follow, share and report. */
@RunWith(RobolectricTestRunner::class)
class FindAndContentJobsTest {
    /** RxJava's computation time (click throttles), passed by hand. */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        // The scheduler is installed before login, so every computation timer the app creates
        // during the test runs on clock. tearDown resets it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        login()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Registers a number and logs it in through LoginVM, which puts the token in PrefsStore. */
    private fun login(): String {
        val api = AppTestSupport.component.mainApiService()
        val mobile = newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        // A first SMS login with a type-1 code creates the account. Its token is then dropped, so
        // the login below is the one the app keeps.
        Result<String>().also { LoginRepository(api).loginByMobile(mobile, AppTestSupport.await { server.lastCode(mobile, 1) }, it) }.outcome()
        PrefsStore.token = ""
        PrefsStore.userId = ""   // the Mine tab sets it again for this user (findTab)
        // Logging in through the view model with a type-3 code stores the token the way the login
        // screen would.
        val login = AppTestSupport.viewModel(LoginVM::class.java).apply {
            phone.value = mobile
            loginType.value = 1
            privacyAgreed.value = true
            requestSmsCode()
            sms.value = AppTestSupport.await { server.lastCode(mobile, 3) }
            submitListener!!.onAction()
        }
        // Waits for a login result before any screen is built.
        AppTestSupport.await { login.loginResult.value }
        return mobile
    }

    /** Lets the app's time pass (its delays, throttles and animations) until [value] gives an answer. */
    private fun <T> awaitTime(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Each round moves RxJava time by a full second, so a one-second throttle or a shorter
            // delay expires within one round.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer within 15 s")
    }

    /**
     * Collects every RecyclerView under v, depth first, including lists nested inside another
     * list's rows.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown row of the innermost list under [root] whose texts contain [text], once there is one. */
    private fun row(root: View, text: String): View = awaitTime {
        // Outer rows come before rows of lists nested in them, so lastOrNull prefers the innermost
        // match. The row must also be shown and have a visible rectangle.
        lists(root).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .lastOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && texts(it).any { t -> t.contains(text) } }
    }

    /**
     * Resetting after reading makes the next call wait for a new toast.
     */
    private fun toast(): String = awaitTime { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** Starts the activity [from] started last, as the system would. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = awaitTime { shadowOf(from).nextStartedActivity }
        // The explicit component class is compared, so the intent must name the activity directly.
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the captured intent, so it gets the extras the caller put in
        // it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F = awaitTime {
        // A fragment that is added but not yet shown does not count. The last matching fragment is
        // taken.
        activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.view?.isShown == true }
    }

    /** MainActivity on its Find tab; the Mine tab was looked at once, which keeps the user's id. */
    private fun findTab(): Pair<MainActivity, FindFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Visiting the Mine tab first fills PrefsStore.userId again, after login cleared it.
        tap(main.binding.tabMine)
        awaitTime { PrefsStore.userId.takeIf { it.isNotEmpty() } }
        tap(main.binding.tabFind)
        return main to shown(main)
    }

    /** Taps list tab [index] of the Find tab; returns its list once [title] shows on it. */
    private fun listTab(main: MainActivity, find: FindFragment, index: Int, title: String): HomePageListFragment {
        // The TabLayout's first child holds the tab views, so index picks the tab view to tap.
        tap((find.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(index))
        row(find.requireView(), title)
        // The list fragment of tab index carries the argument type index + 1, e.g. tab 1 has type
        // 2. single fails if no fragment or more than one matches.
        return main.supportFragmentManager.fragments.filterIsInstance<HomePageListFragment>()
            .single { it.arguments?.getInt("type") == index + 1 }
    }

    /** From the Find tab's list [index], opens the entry titled [title]. */
    private fun <A : Activity> openFromFind(index: Int, title: String, type: Class<A>): A {
        val (main, find) = findTab()
        listTab(main, find, index, title)
        // The row is looked up again after listTab, so the tap hits the view shown now.
        tap(row(find.requireView(), title))
        return next(main, type)
    }

    /** Types [text] (unless null) into the open comment dialog and taps 发布. */
    private fun publish(activity: FragmentActivity, text: String?) {
        val dialog = shown<ReplyFragment>(activity).requireView()
        // With null the editor is left as it is, which is how the empty-content toast is reached.
        if (text != null) type(dialog.findViewById(R.id.richEditor), text)
        tap(dialog.findViewById(R.id.tv_pub))
    }

    /**
     * Confirms the open MessageDialog with its positive button.
     */
    private fun confirm(activity: FragmentActivity) = tap(shown<MessageDialog>(activity).requireView().findViewById(R.id.tvPositive))

    @Test
    fun j13_theFindTabsFourListsLoadRefreshAndPage() {
        val (main, find) = findTab()
        // Each listTab waits for a known title, so all four lists have loaded before paging
        // starts. The information list is opened last so that it stays selected.
        listTab(main, find, 0, "应急管理部发布年度安全生产工作要点")   // hot information
        listTab(main, find, 2, "班组安全早会怎么开才有效果")           // latest articles
        listTab(main, find, 3, "劳保用品你会自己选购吗？")             // topics
        val news = listTab(main, find, 1, "夏季高温作业防暑降温提示")  // information, newest first
        val before = news.mAdapter.data.size

        // 21 new items push the total past one page of 20. The refresh shows the newest 20, and
        // load-more fetches the rest, giving before + 21.
        repeat(21) { server.publish("information", "今日安全资讯 $it") }
        // the list's first load ends its refresh 5 s after it began (finishRefresh(5000)); the pull comes after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        news.binding.refreshLayout.autoRefresh()
        // "今日安全资讯 20" was published last, so it must head a list sorted newest first.
        awaitTime { news.mAdapter.data.takeIf { it.size == 20 && it[0].title == "今日安全资讯 20" } }   // newest first
        news.binding.refreshLayout.autoLoadMore()
        awaitTime { news.mAdapter.data.takeIf { it.size == before + 21 } }
        // one more pull at the end asks for no further page
        news.binding.refreshLayout.autoLoadMore()
        // awaitTime { Unit } returns after one round. That gives the extra pull a second of clock
        // and 100 ms of looper to add anything before the size is checked.
        awaitTime { Unit }
        assertEquals(before + 21, news.mAdapter.data.size)
    }

    @Test
    fun j19_anArticleItsCommentsAndRepliesEditDeleteAndLikes() {
        val article = openFromFind(2, "有限空间作业的十条安全规定解读", ArticleDetailActivity::class.java)
        val page = article.binding as ArticleDetailBinding2
        // The body arrives after the screen opens, so the test waits for it before asserting the
        // title.
        awaitTime { page.contentText.text.toString().takeIf { it.contains("先通风、再检测") } }
        assertEquals("有限空间作业的十条安全规定解读", page.titleText.text.toString())

        // Tapping the root of the bottom bar opens the ReplyFragment that publish fills in.
        tap(page.botOptBinding.llRoot)
        publish(article, null)                       // nothing written yet
        assertEquals("内容不能为空", toast())
        publish(article, "进入前一定要检测氧含量")
        assertEquals("提交成功", toast())
        var comment = row(page.recyclerView, "进入前一定要检测氧含量")

        // Replying to a comment opens the same ReplyFragment, so publish here posts a reply.
        tap(comment.findViewById(R.id.tv_repy_one))
        publish(article, "同意，还要持续监测")
        assertEquals("提交成功", toast())
        val reply = row(page.recyclerView, "同意，还要持续监测")
        tap(reply.findViewById(R.id.tv_good_sec))
        // A like shows as "1" among the row's texts. The row is found again each round because the
        // list may have rebound it.
        awaitTime { texts(row(page.recyclerView, "同意，还要持续监测")).takeIf { "1" in it } }

        // The author's home page, a question of theirs, back to the article: its comments stay comments.
        tap(page.avatarView)
        val home = next(article, PersonHomeActivity::class.java)
        // Tapping the row with this question title on the author's page is expected to open
        // QADetailActivity.
        tap(row(home.window.decorView, "配电柜检修前必须做哪些安全措施？"))
        next(home, QADetailActivity::class.java).finish()
        home.finish()
        // The row is looked up anew after returning, because the earlier view may have been
        // recycled.
        comment = row(page.recyclerView, "进入前一定要检测氧含量")
        tap(comment.findViewById(R.id.tv_good_one))
        awaitTime { texts(row(page.recyclerView, "进入前一定要检测氧含量")).takeIf { "1" in it } }

        // llEdit on the user's own comment reopens the dialog for editing, and publish sends the
        // new text.
        tap(row(page.recyclerView, "进入前一定要检测氧含量").findViewById(R.id.llEdit))
        publish(article, "进入前一定要检测氧含量和有毒气体")
        assertEquals("修改成功", toast())
        row(page.recyclerView, "进入前一定要检测氧含量和有毒气体")

        // The edited comment is found by part of its text. Its ivDelete asks for confirmation in a
        // MessageDialog.
        tap(row(page.recyclerView, "有毒气体").findViewById(R.id.ivDelete))
        confirm(article)
        // The wait passes once no text in the list still mentions the deleted comment.
        awaitTime { texts(page.recyclerView).takeIf { all -> all.none { it.contains("有毒气体") } } }
    }

    @Test
    fun j20_j23_informationItsCommentsLikeAndCollect() {
        val info = openFromFind(0, "夏季高温作业防暑降温提示", InformationDetailActivity::class.java)
        val page = info.binding as InfoDetailBinding
        // The content may sit in any text view, so all texts under the root are searched.
        awaitTime { texts(page.root).takeIf { all -> all.any { it.contains("合理安排作业时间") } } }
        val bar = page.qaBotOpt as DetailOptBinding2

        tap(bar.goodIcon)
        // The bar's state is read from the activity's detailOptVm, which reflects the taps.
        awaitTime { info.detailOptVm.isGood.value?.takeIf { it } }
        tap(bar.favoriteIcon)
        awaitTime { info.detailOptVm.isCollect.value?.takeIf { it } }
        tap(bar.favoriteIcon)                        // collected by mistake: a second tap takes it back
        awaitTime { info.detailOptVm.isCollect.value?.takeIf { !it } }

        tap(bar.llRoot)
        publish(info, "高温天气要调整作业时间")
        assertEquals("提交成功", toast())
        row(page.recyclerSecond, "高温天气要调整作业时间")
    }

    @Test
    fun j21_aTopicTakesOneVote() {
        val title = "你所在的企业多久组织一次消防演练？"
        val (main, find) = findTab()
        val topics = listTab(main, find, 3, title)
        // Reads the number after 参与人数 at the start of a row text. For example, "参与人数12 · …" gives
        // 12. The result is null while no row shows such a text.
        fun takingPart() = texts(row(find.requireView(), title)).firstNotNullOfOrNull { Regex("^参与人数(\\d+) ·").find(it) }?.groupValues?.get(1)?.toInt()
        val before = awaitTime { takingPart() }
        tap(row(find.requireView(), title))
        val topic = next(main, TopicDetailActivity::class.java)
        val page = topic.binding as TopicDetailBinding
        val option = row(page.voteRecycler, "每季度一次")
        tap(option)
        // The vote counts once the option shows one vote and its sele is true.
        awaitTime { topic.voteAdapter.data.firstOrNull { it.itemName == "每季度一次" }?.takeIf { it.voteCount == 1 && it.sele } }
        tap(row(page.voteRecycler, "每年一次"))        // a second vote: the screen sends none
        awaitTime { Unit }
        // Only the first chosen option keeps a vote, so the four options read 0, 1, 0, 0 in list
        // order.
        assertEquals(listOf(0, 1, 0, 0), topic.voteAdapter.data.map { it.voteCount })

        tap(page.qaBotOpt.llRoot)
        publish(topic, "我们每季度都演练一次")
        assertEquals("提交成功", toast())
        row(page.repRecy, "我们每季度都演练一次")

        topic.finish()                                 // back in the 话题 list, pulled until it shows one more user taking part
        // While the count is not yet one higher, the elvis branch starts a refresh and gives null.
        // The loop therefore pulls again each round until the count is one higher.
        awaitTime { takingPart()?.takeIf { it == before + 1 } ?: null.also { topics.binding.refreshLayout.autoRefresh() } }
    }

    @Test
    fun j22_aDynamicFromAWebLinkItsCommentsAndLike() {
        // H5SchemeActivity is expected to start MainActivity, which in turn starts
        // DynamicDetailActivity for the link's query.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-server.example/app/open?type=dynamic&id=d1"))
        val web = Robolectric.buildActivity(H5SchemeActivity::class.java, link).setup().get()
        val main = next(web, MainActivity::class.java)
        val dynamic = next(main, DynamicDetailActivity::class.java)
        val page = dynamic.binding as DynamicDetailBinding2
        awaitTime { page.contentText.text.toString().takeIf { it.contains("有限空间救援演练") } }
        assertEquals("张工", page.nickNameText.text.toString())

        val bar = page.botOptBinding as DetailOptBinding2
        tap(bar.goodIcon)
        awaitTime { dynamic.detailOptVm.isGood.value?.takeIf { it } }

        tap(bar.llRoot)
        publish(dynamic, null)
        assertEquals("内容不能为空", toast())
        publish(dynamic, "演练很有必要")
        assertEquals("提交成功", toast())
        row(page.likeRecy, "演练很有必要")
    }

    @Test
    fun j23_j24_j25_followShareAndReportFromAnArticle() {
        val article = openFromFind(2, "如何编制一份可执行的应急预案", ArticleDetailActivity::class.java)
        val page = article.binding as ArticleDetailBinding2
        // The author's userId must be loaded before the follow button shows its label.
        awaitTime { page.articleDetail?.userId }
        // The labels come from string resources, so they are compared through getString rather
        // than fixed text.
        awaitTime { page.attentionButton.text.toString().takeIf { it == article.getString(R.string.prepare_attention) } }
        // Following and then unfollowing returns the button to its first label.
        tap(page.attentionButton)
        awaitTime { page.attentionButton.text.toString().takeIf { it == article.getString(R.string.concerned) } }
        tap(page.attentionButton)
        awaitTime { page.attentionButton.text.toString().takeIf { it == article.getString(R.string.prepare_attention) } }

        val bar = page.botOptBinding as DetailOptBinding2
        tap(bar.shareIcon)
        val sheet = shown<FragmentTargetE>(article)
        assertFalse(sheet.binding.face.isShown)      // 面对面 is not offered for content
        tap(sheet.binding.weixin)
        // The WeChat choice counts as done only once the server has recorded the share for this
        // article.
        awaitTime { server.shares().takeIf { "5:ar2" in it } }
        // The qq tap only has to go through; nothing is checked after it.
        tap(sheet.binding.qq)

        // On this bar collectIcon leads to ReportActivity, which next asserts.
        tap(bar.collectIcon)
        val report = next(article, ReportActivity::class.java)
        // Submitting is tried in the order a user meets the checks: no type chosen, then no text,
        // then both given.
        tap(report.binding.btJubao)
        assertEquals("请选择举报类型", toast())
        tap(row(report.binding.recycler, "其他"))
        tap(report.binding.btJubao)
        assertEquals("请输入举报内容", toast())
        type((report.binding as app.databinding.ReportBinding).etReport, "标题与内容不符")
        tap(report.binding.btJubao)
        assertEquals("举报成功", toast())
        // A report record ends with the entered text and the article's title, separated by |.
        assertTrue(server.reports().any { it.endsWith("|标题与内容不符|如何编制一份可执行的应急预案") })
    }

    @Test
    fun j24_faceToFaceOpensTheInviteCode() {
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        // One round lets the invite screen finish its first load before the share button is
        // tapped.
        awaitTime { Unit }
        tap(invite.binding.btShared)
        val sheet = shown<FragmentTargetE>(invite)
        // Unlike the sheet for content, the sheet here shows the face entry, and it opens
        // InvCodeActivity.
        tap(sheet.binding.face)
        next(invite, InvCodeActivity::class.java)
    }

    @Test
    fun rules_aSecondVoteIsRefusedALikeTogglesOnlyTheAuthorEditsOrDeletes() {
        val api = AppTestSupport.component.apiService()
        val topics = TopicRequest(api)
        // "t2-0" is this user's first vote, so any other option of t2 from the same user must be
        // refused.
        val first = Result<String>().also { topics.submitOption("t2", "t2-0", it) }.outcome()
        assertTrue(first.error == null)
        assertEquals("您已经投过票了", Result<String>().also { topics.submitOption("t2", "t2-1", it) }.outcome().error)

        val likes = InteractionRequest(api)
        val articles = ArticleApi(api)
        fun article() = Result<ArticleDetailBean>().also { articles.getArticleDetail("ar3", it) }.outcome().data!!
        // The count is read first, so the checks hold whatever like count the article started
        // with.
        val count = article().likeCount
        // like with false answers true and moves likeFlag to 2 with the count one higher. like
        // with true answers false and brings the flag back to 1 and the count back to the start.
        assertEquals(true, Result<Boolean>().also { likes.like(4, false, "ar3", it) }.outcome().data)
        assertEquals(2 to count + 1, article().let { it.likeFlag to it.likeCount })
        assertEquals(false, Result<Boolean>().also { likes.like(4, true, "ar3", it) }.outcome().data)
        assertEquals(1 to count, article().let { it.likeFlag to it.likeCount })

        val comments = CommentRepository(api)
        // The first user posts this comment before login switches to another user's token.
        Result<String>().also { comments.submitComment("ar3", "别人的评论", "", 4, it) }.outcome()
        login()                                      // another user
        val other = Result<AnswerListBean>()
        articles.getAnswerList("ar3", 1, 20, other)
        // The comment is found through the answer list, so the second user can use its
        // articleCommentId.
        val theirs = other.outcome().data!!.records.first { it.comment == "别人的评论" }
        val edit = Result<Boolean>().also { comments.sendComment(4, "ar3", theirs.articleCommentId, "改掉", it) }.outcome()
        assertEquals("只能修改自己的评论", edit.error)
        // setType(4) runs before deleteByType, so the delete uses the same type 4 the comment was
        // posted with.
        val delete = Result<Boolean>().also { InteractionRepository(api).apply { setType(4) }.deleteByType(theirs.articleCommentId, it) }.outcome()
        assertEquals("只能删除自己的评论", delete.error)
    }
}
