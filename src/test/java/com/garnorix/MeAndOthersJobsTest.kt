/*
 * Runs end-to-end user journeys around one's own account: the message centre, collections, one's
 * publications, answers and comments, home pages, follows, fans and visitors. Each test creates
 * users through the API with user(), seeds data with the request classes or the server, switches
 * the session with be(), and then drives activities under Robolectric. RxJava's computation
 * scheduler is replaced by the TestScheduler clock in setUp and restored in tearDown, and
 * awaitTime and tap advance both that clock and the main looper. Activity starts are read from
 * Robolectric's shadows, and next() builds the started activity from its intent, since nothing
 * launches it by itself.
 */
package com.garnorix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.MsgLinkSpan
import app.databinding.ArticleDetailBinding2
import app.databinding.BaseRefreshBinding
import app.databinding.ButtonPairBinding
import app.databinding.MineFragmentBinding
import app.databinding.PerHomeBinding
import app.dialog.ConfirmDialog
import app.dialog.FragmentTargetE
import app.home.pagelist.MineFragment
import app.net.request.CommentRepository
import app.net.request.InteractionRequest
import app.net.request.ListApi
import app.net.request.PublishRequest
import app.net.request.UserInfoApi2
import app.net.request.UserService
import app.ui.fragment.MyMsgFragment
import app.util2.Constants
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.assertVisible
import com.garnorix.AppTestSupport.registeredUser
import com.garnorix.AppTestSupport.server
import com.garnorix.bean.MineCollectionDataBean
import com.garnorix.bean.MsgCountBean
import com.garnorix.bean.QaListBean
import com.garnorix.bean.UserBean
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.DynamicDetailActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.MyFansActivity
import com.garnorix.ui.activity.MyFoucsActivity
import com.garnorix.ui.activity.MyLoveActivity
import com.garnorix.ui.activity.MyMsgActivity
import com.garnorix.ui.activity.MyRepActivity
import com.garnorix.ui.activity.MyVisitorsActivity
import com.garnorix.ui.activity.PersonHomeActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J33-J36, J38, J39: messages, collections, one's publications, answers and comments, home pages, follows, fans and visitors. */
@RunWith(RobolectricTestRunner::class)
class MeAndOthersJobsTest {
    /** RxJava's computation time (click throttles), passed by hand. */
    private val clock = TestScheduler()
    /**
     * A getter, so the service is fetched from the component that setUp created for the current
     * test.
     */
    private val api get() = AppTestSupport.component.apiService()

    /** A signed-in user: the session's token, id and name. */
    data class Who(val token: String, val userId: String, val name: String)

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        // From here on, computation-scheduler work such as click throttles runs only when clock is
        // advanced; tearDown resets the global plugin so later tests get the real schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** A newly registered user, signed in: the app keeps the token and, once it read the profile, the id. */
    private fun user(): Who {
        // The same password registers the number and then logs it in.
        val mobile = registeredUser("abcd1234")
        val main = AppTestSupport.component.mainApiService()
        Result<String>().also { UserService(main).login(mobile, "abcd1234", "", 2, it) }.outcome()
        PrefsStore.isFirstLogin = false
        // The profile is read with an empty id and is taken as the signed-in user's own, which
        // supplies the id and nickname.
        val me = Result<UserBean>().also { UserInfoApi2(main).loadUserInfo("", it) }.outcome().data!!
        // Each user() call overwrites the token in PrefsStore, so a Who keeps the token and be()
        // can return to that user later.
        return Who(PrefsStore.token, me.userId, me.nickName)
    }

    /** Switches the app's session to [who]. */
    private fun be(who: Who) {
        // Only the token and the id are switched; the name is not stored.
        PrefsStore.token = who.token
        PrefsStore.userId = who.userId
    }

    /** Lets the app's time pass until [value] gives an answer. */
    private fun <T> awaitTime(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // Each round moves RxJava time by 1 s and the looper by 100 ms, so a throttle window
            // shorter than 1 s is let go on every round.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer within 15 s")
    }

    /** A finger's tap, then the time a click throttle lets go. */
    private fun tap(view: View) {
        AppTestSupport.tap(view)
        // Without advancing the clock, a throttled click handler would not fire until the next
        // awaitTime round.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The texts a user sees in [view]. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
        // texts.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown row of [list] whose texts contain [text], once there is one. */
    private fun row(list: RecyclerView, text: String): View = awaitTime {
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.isShown && texts(it).any { t -> t.contains(text) } }
    }

    /**
     * Gives one string per attached row, its shown texts joined by spaces; a label and a count in
     * two TextViews read as "评论回复 1", and an empty list gives an empty result.
     */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

    /** The activity [from] started last, started as the system would; it must be [type]. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Reading nextStartedActivity consumes that start, so each intent can be taken only once.
        val intent = awaitTime { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        // awaitTime { Unit } returns after one round, because Unit is non-null, which lets the new
        // activity's first posted work run.
        return Robolectric.buildActivity(type, intent).setup().get().also { awaitTime { Unit } }
    }

    /** The shown fragment of this class on [activity] that [which] picks. */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity, crossinline which: (F) -> Boolean = { true }): F = awaitTime {
        // lastOrNull picks the most recently added matching fragment that is shown, such as the
        // message page chosen by its arguments.
        activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { which(it) && it.view?.isShown == true }
    }

    /** The list of the shown page of a pager host: the RecyclerView inside the page fragment's view. */
    private fun pageList(activity: FragmentActivity): RecyclerView = awaitTime {
        // The visible-rect test skips pager pages that are attached but scrolled off screen; the
        // list is then the first RecyclerView found depth-first in that page.
        activity.supportFragmentManager.fragments.firstOrNull { it.view?.isShown == true && it.view!!.getGlobalVisibleRect(android.graphics.Rect()) }
            ?.view?.let { listIn(it) }
    }

    private fun listIn(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
        else -> null
    }

    /** The main screen on the Mine tab, once it shows the profile. */
    private fun mineTab(): Pair<MainActivity, MineFragmentBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One round lets the main screen settle before the Mine tab is tapped.
        awaitTime { Unit }
        tap(main.binding.tabMine)
        val mine = shown<MineFragment>(main)
        val b = mine.binding as MineFragmentBinding
        // A non-empty nickname shows the profile request has answered, so the counts and lists can
        // be relied on afterwards.
        awaitTime { b.tvNickName.text.toString().takeIf { it.isNotEmpty() } }
        return main to b
    }

    private fun confirmDialog(activity: FragmentActivity) = confirmDialog(activity.supportFragmentManager)

    /**
     * Dialogs opened by a fragment live in its child fragment manager, which is why this overload
     * takes a manager.
     */
    private fun confirmDialog(fm: androidx.fragment.app.FragmentManager) =
        awaitTime { fm.fragments.filterIsInstance<ConfirmDialog>().lastOrNull { it.view?.isShown == true } }.binding as ButtonPairBinding

    /** Swipes the row of [list] showing [text] to the left, as a finger opens its menu; its menu item [menu]. */
    private fun swipe(list: RecyclerView, text: String, menu: Int): View = awaitTime {
        // The swipe is repeated each round until the menu item is on screen; the row is looked up
        // again because the list may rebind its views.
        swipe(row(list, text))
        row(list, text).findViewById<View>(menu).takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) }
    }

    private fun swipe(row: View) {
        // All events share the down time t and the row's vertical centre; for a row 1000 px wide,
        // x goes 980, then 500, then 20, and the finger is lifted at 20.
        val t = SystemClock.uptimeMillis()
        val y = row.height / 2f
        listOf(MotionEvent.ACTION_DOWN to row.width - 20f, MotionEvent.ACTION_MOVE to row.width / 2f, MotionEvent.ACTION_MOVE to 20f,
            MotionEvent.ACTION_UP to 20f).forEach { (action, x) ->
            row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        // One round lets the swipe's settle animation and any posted work run.
        awaitTime { Unit }
    }

    /** Whom the signed-in user follows, as the app asks the stand-in. */
    private fun follows(): List<String> = Result<com.garnorix.bean.MyFoucsBean>().also {
        app.net.request.FollowRepository(AppTestSupport.component.mainApiService()).loadFollows(1, 1, 20, it)
    }.outcome().data!!.records.map { it.userId }

    /**
     * The counts are read from the server as the current session.
     */
    private fun count(): MsgCountBean = Result<MsgCountBean>().also { app.net.request.MessageApi(api).getMsgCount(it) }.outcome().data!!

    @Test
    fun j33_theMessageCentreListsMessagesByTypeOpensTheirLinkMarksThemReadAndDeletes() {
        val me = user()
        // The dynamic is published by me, so the comment and follow below address me.
        val dynamicId = Result<String>().also { PublishRequest(api).publishDynamic("今天带班组做了消防演练", "", "2", it) }.outcome().data!!
        val other = user()
        // The second user, now signed in, follows me and then comments on my dynamic with type 6.
        Result<Boolean>().also { InteractionRequest(api).focusUser(me.userId, false, it) }.outcome()
        Result<String>().also { CommentRepository(api).submitComment(dynamicId, "演练很有必要", "", 6, it) }.outcome()

        be(me)
        val (main, mine) = mineTab()
        // The dot on the main screen waits for the unread count before the Mine tab's own dot is
        // checked.
        awaitTime { main.binding.unreadImg.takeIf { it.isShown } }
        assertVisible(mine.viewUnread)
        tap(mine.ivNotification)
        val centre = next(main, MyMsgActivity::class.java)
        val types = centre.binding.recyclerView
        // Each type row reads as its label plus an unread count, so "点赞" without a number means no
        // unread likes.
        awaitTime { rows(types).takeIf { "评论回复 1" in it && "动态关注 1" in it && "点赞" in it } }

        tap(row(types, "评论回复"))
        // The comment page is the MyMsgFragment with param1 2, the same type 2 used by
        // getMessageList below.
        val page = shown<MyMsgFragment>(centre) { it.arguments?.getInt("param1") == 2 }
        val list = (page.binding as BaseRefreshBinding).recyclerView
        // Every child of R.id.content is cast to TextView, and the message is the first that
        // contains the phrase.
        val message = row(list, "评论了你的动态").findViewById<ViewGroup>(R.id.content).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) as TextView }.first { it.text.contains("评论了你的动态") }
        }
        assertTrue(message.text.toString(), message.text.contains("${other.name} 评论了你的动态 “今天带班组做了消防演练”"))
        // the dynamic's name is a link: it opens the dynamic and marks the message read
        assertVisible(message)
        (message.text as Spanned).getSpans(0, message.text.length, MsgLinkSpan::class.java).single().onClick(message)
        // The span starts its activity through the application, so the application's shadow, not
        // the activity's, holds the intent.
        val opened = awaitTime { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(DynamicDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(dynamicId, opened.getStringExtra("ID"))
        // The comment row losing its count shows the message was marked read by opening its link.
        awaitTime { rows(types).takeIf { "评论回复" in it } }
        assertEquals("0", count().commentNum)
        // the sender's name opens the sender's home page
        (message.text as Spanned).getSpans(0, message.text.length, app.binding.adapter.PersonLinkSpan::class.java).single().onClick(message)
        val person = awaitTime { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The intent is resolved through the package manager rather than read from its component,
        // so the check holds however the intent names its target.
        assertEquals(PersonHomeActivity::class.java.name,
            RuntimeEnvironment.getApplication().packageManager.resolveActivity(person, 0)!!.activityInfo.name)
        assertEquals(other.userId, person.getStringExtra("ID"))

        // deleting: the user thinks again first, then deletes
        tap(swipe(list, "评论了你的动态", R.id.right))
        // The left button dismisses the dialog, and the next line shows the row is still there.
        tap(confirmDialog(page.childFragmentManager).leftButton)
        row(list, "评论了你的动态")
        tap(swipe(list, "评论了你的动态", R.id.right))
        tap(confirmDialog(page.childFragmentManager).confirm)
        // The list is empty once it has no attached rows.
        awaitTime { rows(list).takeIf { it.isEmpty() } }
        val left = Result<com.garnorix.bean.MessageBean>().also { app.net.request.MessageApi(api).getMessageList(1, 20, 2, it) }.outcome()
        assertEquals(0, left.data!!.total)

        tap(row(types, "动态关注"))
        val follows = (shown<MyMsgFragment>(centre) { it.arguments?.getInt("param1") == 3 }.binding as BaseRefreshBinding).recyclerView
        // The follow page is param1 3, and its row must name the follower.
        assertTrue(texts(row(follows, "关注了你")).any { it.contains("${other.name} 关注了你") })
    }

    @Test
    fun rules_aReadMessageLeavesTheUnreadCount() {
        val me = user()
        val dynamicId = Result<String>().also { PublishRequest(api).publishDynamic("配电室钥匙双人管理", "", "2", it) }.outcome().data!!
        val other = user()
        // Liking, unliking and liking again leaves two like messages: the count below reads "2",
        // and the list later shows both rows.
        Result<Boolean>().also { InteractionRequest(api).like(6, false, dynamicId, it) }.outcome()
        Result<Boolean>().also { InteractionRequest(api).like(6, true, dynamicId, it) }.outcome()
        Result<Boolean>().also { InteractionRequest(api).like(6, false, dynamicId, it) }.outcome()
        be(me)
        assertEquals("2", count().likeNum)

        val (main, mine) = mineTab()
        awaitTime { main.binding.unreadImg.takeIf { it.isShown } }
        tap(mine.ivNotification)
        val centre = next(main, MyMsgActivity::class.java)
        val types = centre.binding.recyclerView
        tap(row(types, "点赞"))
        val page = shown<MyMsgFragment>(centre) { it.arguments?.getInt("param1") == 4 }
        val list = (page.binding as BaseRefreshBinding).recyclerView
        awaitTime { rows(list).takeIf { it.size == 2 && it.all { r -> r.contains("${other.name} 赞了你的动态") } } }
        // tvReadAll marks every message of the page read.
        tap((page.binding as BaseRefreshBinding).tvReadAll)
        awaitTime { rows(types).takeIf { "点赞" in it } }
        // A default MsgCountBean equals the server's counts only when no unread count is left.
        assertEquals(MsgCountBean(), count())
        // the main screen and the Mine tab drop their dot
        awaitTime { main.binding.unreadImg.takeIf { !it.isShown } }
        assertTrue(!mine.viewUnread.isShown)
        // Marking read keeps the messages in the list.
        assertEquals(2, rows(list).size)
    }

    @Test
    fun j34_collectionsListEachKindAndPage() {
        user()
        val collect = InteractionRequest(api)
        fun collect(type: Int, id: String) = Result<Boolean>().also { collect.collect(type, false, id, it) }.outcome()
        collect(1, "q1")
        collect(2, "t1")
        collect(4, "ar1")
        collect(3, "m2")
        val news = (1..21).map { server.publish("information", "收藏的资讯 $it") }
        // Four single items plus 21 news make the 25 favourites the Mine tab waits for.
        news.forEach { collect(5, it) }

        val (main, mine) = mineTab()
        awaitTime { mine.tvFavoriteCount.text.toString().takeIf { it == "25" } }
        tap(mine.llFavorites)
        val love = next(main, MyLoveActivity::class.java)
        row(pageList(love), "配电柜检修前必须做哪些安全措施？")
        tap(row(love.binding.recycler, "话题"))
        row(pageList(love), "你所在的企业多久组织一次消防演练？")
        tap(row(love.binding.recycler, "资料"))
        val materials = pageList(love)
        val material = row(materials, "建筑设计防火规范")
        // A row offering "取消收藏" is one that is collected.
        assertTrue(texts(material).contains("取消收藏"))
        tap(material.findViewById(R.id.img_fav))
        awaitTime { rows(materials).takeIf { it.none { r -> r.contains("建筑设计防火规范") } } }
        val counts = Result<MineCollectionDataBean>().also { UserInfoApi2(AppTestSupport.component.mainApiService()).loadCollections(it) }.outcome()
        // The material count drops to 0 after the single material is uncollected.
        assertEquals(0, counts.data!!.collectNumByMaterial)
        tap(row(love.binding.recycler, "资讯"))
        val infos = shown<app.injection.qa.InfoLoveFragment>(love)
        // The first page holds 20 items with the last collected first; the 21st comes with the
        // next load.
        awaitTime { infos.qAadapter.data.takeIf { it.size == 20 && it[0].title == "收藏的资讯 21" } }   // last collected first
        (infos.binding as app.databinding.RefreshRecyclerBinding4).smartRefreshLayout.autoLoadMore()
        awaitTime { infos.qAadapter.data.takeIf { it.size == 21 } }
        // one more pull at the end asks for no further page
        (infos.binding as app.databinding.RefreshRecyclerBinding4).smartRefreshLayout.autoLoadMore()
        awaitTime { Unit }
        // The final load adds nothing, so 21 items remain.
        assertEquals(21, infos.qAadapter.data.size)
        tap(row(pageList(love), "收藏的资讯 21"))
        val detail = awaitTime { shadowOf(love).nextStartedActivity }
        assertEquals(InformationDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the id of the last published news item.
        assertEquals(news.last(), detail.getStringExtra("ID"))
    }

    @Test
    fun rules_anUncollectedItemLeavesTheCollections() {
        user()
        val collect = InteractionRequest(api)
        listOf("ar1", "ar2").forEach { id -> Result<Boolean>().also { collect.collect(4, false, id, it) }.outcome() }
        val love = Robolectric.buildActivity(MyLoveActivity::class.java).setup().get()
        tap(row(love.binding.recycler, "文章"))
        val list = pageList(love)
        val row = row(list, "有限空间作业的十条安全规定解读")
        row(list, "如何编制一份可执行的应急预案")
        tap(row.findViewById(R.id.img_fav))
        // The tapped row leaves while the second article stays, which the server lists then
        // confirm.
        awaitTime { rows(list).takeIf { it.none { r -> r.contains("有限空间作业") } } }
        val left = Result<QaListBean>().also { ListApi(api).loadQaList(1, 20, it) }.outcome().data!!
        assertEquals(listOf("ar2"), left.records.map { it.articleId })
        val counts = Result<MineCollectionDataBean>().also { UserInfoApi2(AppTestSupport.component.mainApiService()).loadCollections(it) }.outcome()
        assertEquals(1, counts.data!!.collectNumByArticle)
    }

    @Test
    fun j35_myQuestionsAndArticlesUnderReviewIncludedOnTheMineTabAndInMyPub() {
        user()
        val publish = PublishRequest(api)
        Result<String>().also { publish.publishQuestion("车间噪声超标怎么整改？", "测得 90 分贝", "电气安全", "1", "", 0, it) }.outcome()
        Result<String>().also { publish.publishArticle("新安全员的第一个月", "记下每天巡检的发现", "", "1", it) }.outcome()

        val (main, mine) = mineTab()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Finds the list inside the first child fragment of the given class under MineFragment.
        fun list(type: Class<*>) = awaitTime { fragment.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.let { listIn(it) } }
        row(list(app.topic.published.QaPubFragment::class.java), "车间噪声超标怎么整改？")
        // Child 0 of tabLayout is the tab strip, whose child 1 is the second tab.
        val tabs = mine.tabLayout.getChildAt(0) as ViewGroup
        tap(tabs.getChildAt(1))
        val articles = list(app.topic.published.ArticlePubFragment::class.java)
        // the article is still under review: its detail screen is not served yet
        tap(row(articles, "新安全员的第一个月"))
        val detail = next(main, ArticleDetailActivity::class.java)
        // The article detail reports the article as not found while it is under review.
        assertEquals("内容不存在或已删除", awaitTime { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() })
        detail.finish()

        // a tap on the chosen tab opens the lists in MyPubActivity, on that page
        tap(tabs.getChildAt(1))
        val pub = next(main, com.garnorix.ui.activity.MyPubActivity::class.java)
        row(pageList(pub), "新安全员的第一个月")
        // Page 2 matches the second tab that was tapped.
        assertEquals(2, pub.viewModel.page.value)
        tap(pub.binding.textFirst)
        row(pageList(pub), "车间噪声超标怎么整改？")
    }

    @Test
    fun j36_myAnswersAndCommentsFromMyHomePage() {
        val other = user()
        // The second user() leaves me signed in, so the four comments below are mine, with types
        // 4, 5, 2 and 1.
        val me = user()
        val comments = CommentRepository(api)
        Result<String>().also { comments.submitComment("ar2", "预案要定期演练", "", 4, it) }.outcome()
        Result<String>().also { comments.submitComment("i2", "高温天要多喝水", "", 5, it) }.outcome()
        Result<String>().also { comments.submitComment("t2", "隐患整改最难", "", 2, it) }.outcome()
        Result<String>().also { comments.submitComment("q4", "岗前、在岗、离岗都要做听力检查", "", 1, it) }.outcome()

        // on another user's page the lists of answers are not offered
        val theirs = Robolectric.buildActivity(PersonHomeActivity::class.java, Intent().putExtra("ID", other.userId)).setup().get()
        awaitTime { (theirs.binding as PerHomeBinding).nickNameText.text.toString().takeIf { it == other.name } }
        // On another user's page, foucLayout starts nothing.
        tap(theirs.binding.foucLayout)
        assertNull(shadowOf(theirs).nextStartedActivity)

        be(me)
        val (main, mine) = mineTab()
        tap(mine.civAvatar)
        val home = next(main, PersonHomeActivity::class.java)
        // On my own home page the same layout opens MyRepActivity.
        tap(home.binding.foucLayout)
        val rep = next(home, MyRepActivity::class.java)
        row(pageList(rep), "长期噪声作业岗位怎么做职业健康体检？")
        tap(row(rep.binding.recyclerView, "文章"))
        row(pageList(rep), "如何编制一份可执行的应急预案")
        tap(row(rep.binding.recyclerView, "资讯"))
        row(pageList(rep), "夏季高温作业防暑降温提示")
        tap(row(rep.binding.recyclerView, "话题"))
        tap(row(pageList(rep), "安全员最头疼的事是什么？"))
        // The topic row opens its target with the topic's id "t2".
        assertEquals("t2", awaitTime { shadowOf(rep).nextStartedActivity }.getStringExtra("ID"))
    }

    @Test
    fun j38_anAuthorsHomePageShowsProfileStatsAnswersFollowsAndShares() {
        user()
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, Intent().putExtra("ID", "ar1")).setup().get()
        val page = article.binding as ArticleDetailBinding2
        awaitTime { page.titleText.text.toString().takeIf { it.isNotEmpty() } }
        tap(page.avatarView)
        val home = next(article, PersonHomeActivity::class.java)
        val b = home.binding as PerHomeBinding
        // The author of "ar1" is a user the server already holds, not one made by user().
        awaitTime { b.nickNameText.text.toString().takeIf { it == "张工" } }
        // The counts arrive by their own request, so the answer count is awaited separately.
        awaitTime { b.tvAnswerCount.text.toString().takeIf { it == "2" } }   // the counts come on their own request
        val answers = listIn(home.supportFragmentManager.fragments.single { it is app.person.qa.PersonQaFragment }.requireView())!!
        row(answers, "配电柜检修前必须做哪些安全措施？")
        row(answers, "危化品仓库的通风要求有哪些标准？")

        // the fans list is only the user's own: on an author's page it does not open
        tap(b.myFans)
        assertNull(shadowOf(home).nextStartedActivity)

        tap(b.tvFouc)
        awaitTime { b.tvFouc.text.toString().takeIf { it == home.getString(R.string.cancel_concerned) } }
        // Following the author adds that author's id to the server's follow list, and the second
        // tap removes it.
        assertEquals(listOf("9001"), follows())
        tap(b.tvFouc)
        awaitTime { b.tvFouc.text.toString().takeIf { it == home.getString(R.string.prepare_attention) } }
        assertEquals(emptyList<String>(), follows())

        tap(b.llShare)
        val sheet = shown<FragmentTargetE>(home)
        // The share link is the base URL followed by "userCenter/" and the author's id.
        assertEquals(Constants.appBaseUrl + "userCenter/9001", sheet.arguments!!.getString("shardUrl"))
    }

    @Test
    fun j39_fansFollowsAndVisitors() {
        val me = user()
        val other = user()
        // The second user, still signed in, follows me.
        Result<Boolean>().also { InteractionRequest(api).focusUser(me.userId, false, it) }.outcome()
        // the other user opens my home page: a visit
        val visit = Robolectric.buildActivity(PersonHomeActivity::class.java, Intent().putExtra("ID", me.userId)).setup().get()
        // Opening my page while signed in as the other user is what records the visit listed
        // later.
        awaitTime { (visit.binding as PerHomeBinding).nickNameText.text.toString().takeIf { it == me.name } }

        be(me)
        val (main, mine) = mineTab()
        tap(mine.llFansCount)
        val fans = next(main, MyFansActivity::class.java)
        val fan = row(fans.binding.recyclerView, other.name)
        // Following back from the fans list turns that row's button into "取消关注".
        tap(fan.findViewById(R.id.tv_fouc))
        awaitTime { texts(row(fans.binding.recyclerView, other.name)).takeIf { "取消关注" in it } }

        tap(mine.llFollowCount)
        val follows = next(main, MyFoucsActivity::class.java)
        tap(row(follows.binding.recyclerView, other.name).findViewById(R.id.tv_fouc))
        // Cancelling the dialog keeps the follow, as the next line checks.
        tap(confirmDialog(follows).leftButton)                 // the user thinks again
        assertTrue("取消关注" in texts(row(follows.binding.recyclerView, other.name)))
        tap(row(follows.binding.recyclerView, other.name).findViewById(R.id.tv_fouc))
        tap(confirmDialog(follows).confirm)
        // After the confirm, the follow leaves both the list and the server.
        awaitTime { rows(follows.binding.recyclerView).takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), follows())

        tap(mine.civAvatar)
        val home = next(main, PersonHomeActivity::class.java)
        tap(home.binding.visLayout)
        val visitors = next(home, MyVisitorsActivity::class.java)
        tap(row(visitors.binding.recyclerView, other.name))
        // Tapping a visitor opens a screen whose intent carries that visitor's id.
        assertEquals(other.userId, awaitTime { shadowOf(visitors).nextStartedActivity }.getStringExtra("ID"))
    }
}
