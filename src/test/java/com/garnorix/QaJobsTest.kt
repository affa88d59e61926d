/*
 * Drives the app's Q&A screens under Robolectric from end to end: each test signs in a new user
 * against the server that AppTestSupport reaches, opens MainActivity or a detail screen, taps and
 * types through real views, and checks what the screens and the server then hold. Time moves only
 * on request: a TestScheduler takes the place of RxJava's computation scheduler, and pass advances
 * it together with the main looper. tap and type call pass. frames polls the looper through
 * AppTestSupport.await until a lookup gives a value, and row, withText, shown, dialog and started
 * are all built on frames. setUp installs the clock and signs in before every test, and tearDown
 * removes the clock again.
 */
package com.garnorix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.dialog.InviteDialog
import app.dialog.MessageDialog
import app.dialog.ReplyFragment
import app.dialog.TagSelectDialog
import app.home.pagelist.FindFragment
import app.home.pagelist.HomePageListFragment
import app.home.pagelist.QaFragment
import app.net.request.CommentRepository
import app.net.request.InteractionRepository
import app.net.request.LoginRepository
import app.net.request.PublishRequest
import app.net.request.UserAuthApi
import app.net.request.UserInfoApi2
import app.util2.ApiUrls
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.server
import com.garnorix.AppTestSupport.texts
import com.garnorix.bean.PerStatiBean
import com.garnorix.bean.UserBean
import com.garnorix.ui.activity.DraftsBoxActivity
import com.garnorix.ui.activity.FuzzySearchFriendActivity
import com.garnorix.ui.activity.IWantPubActivity
import com.garnorix.ui.activity.InvAnswerActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.widget.rich.RichEditor
import com.hm.river.mylibrary.net.MyBaseObserver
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** J15-J18, J30, J31 through the Q&A screens, as the app starts and joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class QaJobsTest {
    /** The clock of the app's click throttles and input debounces. */
    private val clock = TestScheduler()
    /**
     * These are getters, so every use reads AppTestSupport.component again instead of keeping the
     * first one. The api service carries sign-in, profile and statistics calls, and content
     * carries publishing, comments and interactions.
     */
    private val api get() = AppTestSupport.component.mainApiService()
    private val content get() = AppTestSupport.component.apiService()

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        // Every computation scheduler the app asks for is this one clock, so its throttles and
        // debounces fire only when pass advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Each test starts as a freshly registered user, and its token is left in PrefsStore.
        signIn()
    }

    /**
     * Without the reset, the TestScheduler handler would stay installed for test classes that run
     * later in the same process.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    // ---------------------------------------------------------------- helpers

    /** A new user signed in as the app keeps one: the token, then the profile (PrefsStore.userId). */
    private fun signIn(): String {
        val mobile = AppTestSupport.newMobile()
        // The Result passed to sendSmsCode is never read; the code is then fetched from the server
        // for the same mobile and type 1, and await retries until it is there.
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 1) }
        // A login that returns no data fails the test here through !!.
        PrefsStore.token = Result<String>().also { LoginRepository(api).loginByMobile(mobile, code, it) }.outcome().data!!
        // The profile itself is not checked; the call is made only for the user state it stores.
        Result<UserBean>().also { UserInfoApi2(api).loadUserInfo("", it) }.outcome()
        // Returning the token lets a test switch back to this user after a later signIn, as
        // onlyTheAskerPicksTheBestAnswerOnce does.
        return PrefsStore.token
    }

    private fun signInAs(token: String) {
        // Switches users without a new SMS login, then reloads the profile so the stored user
        // matches the token.
        PrefsStore.token = token
        Result<UserBean>().also { UserInfoApi2(api).loadUserInfo("", it) }.outcome()
    }

    /** Lets [ms] pass on the timers and the main looper. */
    private fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        // The looper always idles for at least 17 ms, so pass() with no argument still runs
        // pending frames; pass(1000) moves both the clock and the looper by 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    /** A finger's tap, then the time the click throttles let go. */
    private fun tap(view: View) {
        AppTestSupport.tap(view)
        // One second on the clock lets the app's click throttle let go before the next tap.
        pass(1000)
    }

    private fun type(field: TextView, text: String) {
        AppTestSupport.type(field, text)
        // 300 ms on the timers lets a debounce on the field fire before the test reads what it
        // produced.
        pass(300)
    }

    /** Runs the app's frames until [value] gives one. */
    private fun <T> frames(value: () -> T?): T = await {
        // Every attempt runs 50 ms of the main looper, so posted UI work and fragment transactions
        // can complete between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()
    }

    /**
     * Waits until a toast exists, then clears the record so the next call cannot return the same
     * text again.
     */
    private fun toast(): String = frames { ShadowToast.getTextOfLatestToast() }.also { ShadowToast.reset() }

    /** The shown view under [root] whose text is [text]. */
    private fun withText(root: View, text: String): View = frames {
        // A depth-first walk in child order whose first match wins; isShown leaves out views that
        // are invisible themselves or inside a hidden parent.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View = frames {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F = frames {
        // singleOrNull gives null when two fragments of F are present, so frames keeps waiting
        // instead of picking one; hidden tab fragments are skipped as well.
        activity.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.takeIf { it.isResumed && !it.isHidden }
    }

    /**
     * Collects the whole tree, going into the child managers of added fragments only, so dialogs
     * opened from inside a tab fragment are found too.
     */
    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments + fm.fragments.flatMap { if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private inline fun <reified D : DialogFragment> dialog(host: FragmentActivity): D = frames {
        // A DialogFragment counts only once it is resumed and its Dialog is showing; a null dialog
        // compares unequal to true and is skipped.
        fragments(host.supportFragmentManager).filterIsInstance<D>().firstOrNull { it.isResumed && it.dialog?.isShowing == true }
    }

    private fun <A : Activity> start(intent: Intent, type: Class<A>): A {
        // The intent's target is checked first, so a wrong navigation fails as a class-name
        // mismatch and not as a screen that never loads.
        assertEquals(type.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume and makes it visible; pass()
        // then lets its first frames run.
        return Robolectric.buildActivity(type, intent).setup().get().also { pass() }
    }

    /**
     * nextStartedActivity takes the recorded intent off the queue, so each call consumes one
     * started screen.
     */
    private fun started(from: Activity): Intent = frames { shadowOf(from).nextStartedActivity }

    /**
     * A new MainActivity on every call, which lets tests reload the lists after changing data.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pass() }

    /** The Q&A tab, on its list 0 (已解答) or 1 (等你来答). */
    private fun qaTab(main: MainActivity, list: Int): HomePageListFragment {
        tap(main.binding.rbQa)
        val qa = shown<QaFragment>(main)
        // The tab's view may not exist yet, so it is looked up inside frames.
        tap(frames { qa.binding.tabLayout.getTabAt(list)?.view })
        // The list fragment is matched by its "type" argument: list 0 expects type 5 and list 1
        // expects type 6.
        return frames {
            fragments(main.supportFragmentManager).filterIsInstance<HomePageListFragment>()
                .firstOrNull { it.arguments?.getInt("type") == list + 5 && it.isResumed }
        }
    }

    /** A question opened from its row in the Q&A tab. */
    private fun openQuestion(title: String, answered: Boolean): QADetailActivity {
        val main = main()
        // Answered questions are looked for on list 0 and the others on list 1.
        val list = qaTab(main, if (answered) 0 else 1)
        tap(row(list.binding.rv, title))
        // The question's title must appear on the detail page before it is returned, which waits
        // for its data to load.
        return start(started(main), QADetailActivity::class.java).also { detail ->
            withText(detail.binding.root, title)
        }
    }

    /** A question the user asks through the app's request; it heads the 等你来答 list. */
    private fun ask(title: String): String = Result<String>().also {
        // The second tag argument, the empty fields and the 0 go to publishQuestion exactly as
        // they stand; the returned data is the new question's id.
        PublishRequest(content).publishQuestion(title, "", "职业健康", "4", "", 0, it)
    }.outcome().data!!

    /** The "+" menu of a main tab, its item [text] tapped. */
    private fun menu(fragment: Fragment, addMenu: View, text: String) {
        tap(addMenu)
        // Only a popup that is still showing counts, so a popup left over from an earlier menu is
        // not taken.
        val popup = frames { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        // Taps the parent of the matching text, and afterwards the menu must have closed.
        tap(withText(popup.contentView, text).parent as View)
        assertFalse(popup.isShowing)
    }

    /**
     * Once the reply dialog is showing, 200 ms more pass on both the timers and the looper before
     * its fields are used.
     */
    private fun replyDialog(host: FragmentActivity): ReplyFragment = dialog<ReplyFragment>(host).also { pass(200) }

    private fun answersOf(detail: QADetailActivity) = detail.binding.repRecy

    /**
     * Turns a Result into the MyBaseObserver that RxJava subscribe needs: each callback is
     * forwarded, and the outcome is read once the block returns.
     */
    private fun <T> call(block: (MyBaseObserver<T>) -> Unit): Result<T> = Result<T>().also { r ->
        block(object : MyBaseObserver<T>() {
            override fun onSuccess(data: T) = r.onSuccess(data)
            override fun onFailed(message: String) = r.onFailed(message)
            override fun loginTimeout() = r.loginTimeout()
        })
    }.outcome()

    // ---------------------------------------------------------------- jobs

    @Test
    fun j14_theWaitingListFollowsATag() {
        val list = qaTab(main(), 1)
        // Waits until the tag bar has more than one row before choosing a tag.
        val tags = frames { list.qaTagAdapter.recyclerViewOrNull?.takeIf { it.childCount > 1 } }
        tap(row(tags, "电气安全"))
        // The check needs both conditions at once: the tagged question is present and a question
        // from another tag is gone.
        frames { texts(list.binding.rv).takeIf { t -> "临时用电线路可以穿过消防通道吗？" in t && "长期噪声作业岗位怎么做职业健康体检？" !in t } }
    }

    @Test
    fun j15_readsAQuestionItsAnswersAndRepliesFromTheQaTab() {
        // This question already has answers, so it is opened from list 0.
        val detail = openQuestion("配电柜检修前必须做哪些安全措施？", answered = true)
        val page = detail.binding.root
        withText(page, "车间配电柜要停电检修，停电、验电、挂牌具体怎么做？")
        withText(page, "电气安全")
        // best answer first, then the others, each with its replies
        val best = row(answersOf(detail), "断开电源、验明无电、装设接地线、悬挂标示牌和装设遮栏，缺一不可。")
        // The best answer has to be at adapter position 0, ahead of the other answers.
        assertEquals(0, answersOf(detail).getChildAdapterPosition(best))
        // Replies sit in a nested list inside their answer's row.
        row(best.findViewById(R.id.sec_recy), "挂接地线时先接接地端，后接导体端。")
        row(answersOf(detail), "还要办理工作票，并确认上级电源的隔离点已上锁。")
        // The share link has to be the one ApiUrls builds for the id q1.
        assertEquals(ApiUrls.getQuestionUrl("q1"), detail.detailOptVm.shareUrl)
        // the last page of answers: the list says there is no more, and asks for none
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, detail.repsAdapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun j16_answersRepliesAndEditsOnAQuestion() {
        // A fresh unanswered question, so its answer list starts empty.
        ask("夜班岗位的职业健康体检有什么不同？")
        val detail = openQuestion("夜班岗位的职业健康体检有什么不同？", answered = false)
        // Taps the parent of the hint text, which opens the reply dialog.
        tap(withText(detail.binding.root, "写回答赚积分...").parent as View)
        var reply = replyDialog(detail)
        tap(reply.requireView().findViewById(R.id.tv_pub))
        // Publishing with an empty editor is refused with a toast and sends nothing.
        assertEquals("内容不能为空", toast())
        type(reply.requireView().findViewById(R.id.richEditor), "岗前、在岗、离岗都要体检，在岗每年一次。")
        // Turns the typed text into a numbered list item, which is checked again later when the
        // answer is edited.
        tap(reply.requireView().findViewById(R.id.ivListOL))
        tap(reply.requireView().findViewById(R.id.tv_pub))
        assertEquals("提交成功", toast())
        var answer = row(answersOf(detail), "岗前、在岗、离岗都要体检，在岗每年一次。")

        // a reply to the answer
        tap(answer.findViewById(R.id.tv_repy_one))
        reply = replyDialog(detail)
        type(reply.requireView().findViewById(R.id.richEditor), "听力检查是必查项目。")
        tap(reply.requireView().findViewById(R.id.tv_pub))
        assertEquals("提交成功", toast())
        // The answer row is looked up again after the reply, because the list shows fresh content
        // and the old row view may no longer show it.
        answer = row(answersOf(detail), "听力检查是必查项目。")

        // the author edits the answer
        tap(answer.findViewById(R.id.llEdit))
        reply = replyDialog(detail)
        // the numbered item comes back numbered
        assertTrue(reply.requireView().findViewById<RichEditor>(R.id.richEditor).html.startsWith("<ol><li>"))
        type(reply.requireView().findViewById(R.id.richEditor), "岗前、在岗、离岗都要体检，在岗每年一次，离岗前30天内完成。")
        tap(reply.requireView().findViewById(R.id.tv_pub))
        assertEquals("修改成功", toast())
        // The edited text replaces the old answer in the list.
        row(answersOf(detail), "离岗前30天内完成。")

        // answered, it has left 等你来答
        val waiting = qaTab(main(), 1).binding.rv
        // Waits for the list to fill first; otherwise the absence check below would pass on a list
        // that had not loaded yet.
        frames { texts(waiting).takeIf { it.isNotEmpty() } }
        assertTrue(texts(waiting).none { it == "夜班岗位的职业健康体检有什么不同？" })

        // the author deletes the reply, then the answer
        answer = row(answersOf(detail), "离岗前30天内完成。")
        tap(row(answer.findViewById(R.id.sec_recy), "听力检查是必查项目。").findViewById(R.id.ivDelete))
        tap(withText(dialog<MessageDialog>(detail).requireView(), "确定"))
        // A deleted reply stays in the list, shown as a placeholder text.
        row(answer.findViewById(R.id.sec_recy), "「该回复已被删除」")
        tap(answer.findViewById(R.id.ivDelete))
        tap(withText(dialog<MessageDialog>(detail).requireView(), "确定"))
        // With its only answer deleted, the list shows the empty text.
        withText(answersOf(detail), "暂无回答")
    }

    @Test
    fun j17_asksAQuestionThatShowsInTheWaitingList() {
        val main = main()
        tap(main.binding.rbQa)
        val qa = shown<QaFragment>(main)
        menu(qa, qa.binding.addMenu, "提问")
        val ask = start(started(main), IWantPubActivity::class.java)
        val b = ask.binding
        type(b.etTit, "有限空间作业需要几个人监护？")
        tap(b.tvPub)
        // A title without content is refused before anything is sent.
        assertEquals("请填写内容", toast())
        type(b.richEditor, "进入污水井作业，外面至少留几个人？")
        tap(b.tvTag)
        val tags = dialog<TagSelectDialog>(ask)
        tap(row(tags.requireView().findViewById(R.id.rv), "职业健康"))
        tap(tags.requireView().findViewById(R.id.save_tag))
        // The chosen tag appears in the flow layout once the tag dialog is saved.
        withText(b.myFlowLayout, "职业健康")
        tap(withText(b.root, "匿名提问"))
        tap(b.tvPub)
        assertEquals("提交成功", toast())
        // A successful publish closes the ask screen, which starts the new question's detail page.
        assertTrue(ask.isFinishing)
        val asked = start(started(ask), QADetailActivity::class.java)
        frames { texts(asked.binding.root).takeIf { t -> t.any { it.contains("进入污水井作业，外面至少留几个人？") } } }
        // Asked anonymously, the question shows 匿名 as its author.
        withText(asked.binding.root, "匿名")

        val waiting = qaTab(main(), 1)
        row(waiting.binding.rv, "有限空间作业需要几个人监护？")
    }

    @Test
    fun j18_writesAnArticleThatWaitsForReview() {
        val main = main()
        val find = shown<FindFragment>(main)
        menu(find, find.binding.addMenu, "写文章")
        val write = start(started(main), IWantPubActivity::class.java)
        val b = write.binding
        // For an article the publish button reads 送审, not the question wording.
        assertEquals("送审", b.tvPub.text.toString())
        type(b.etTit, "动火作业前的五项检查")
        tap(b.tvPub)
        // As with questions, a title without content is refused.
        assertEquals("请填写内容", toast())
        type(b.richEditor, "清理可燃物、检测可燃气体、配备灭火器材、办理动火证、专人监护。\n动火后留人观察半小时。")
        // the first of the two lines made a bulleted item
        b.richEditor.setSelection(0)
        tap(write.findViewById(R.id.ivListUL))
        tap(b.tvPub)
        assertEquals("提交成功", toast())
        assertTrue(write.isFinishing)

        // the stand-in keeps it as under review (auditStateFlag 0), out of the passed ones
        fun articles(flag: String) = call<PerStatiBean> {
            api.getPersonalStatistics(mapOf("userId" to PrefsStore.userId, "auditStateFlag" to flag)).subscribe(it)
        }.data!!.articleCount
        // The counts come back as strings: one article under flag 0 and none under flag 1.
        assertEquals("1", articles("0"))
        assertEquals("0", articles("1"))
    }

    @Test
    fun j30_savesAQuestionAsADraftAndPublishesItFromTheBox() {
        val main = main()
        tap(main.binding.rbQa)
        val qa = shown<QaFragment>(main)
        menu(qa, qa.binding.addMenu, "提问")
        val ask = start(started(main), IWantPubActivity::class.java)
        type(ask.binding.etTit, "配电房可以存放杂物吗？")
        type(ask.binding.richEditor, "配电房角落堆了些纸箱。")
        tap(ask.binding.tvSave)
        // Saving a draft without a tag is refused, even with a title and content.
        assertEquals("请选择问题标签", toast())
        tap(ask.binding.tvTag)
        val tags = dialog<TagSelectDialog>(ask)
        tap(row(tags.requireView().findViewById(R.id.rv), "电气安全"))
        tap(tags.requireView().findViewById(R.id.save_tag))
        tap(ask.binding.tvSave)
        assertEquals("保存成功", toast())
        assertTrue(ask.isFinishing)

        // The menu item's label carries the draft count, so this exact text is found only once one
        // draft is saved.
        menu(qa, qa.binding.addMenu, "草稿箱(1)")
        val box = start(started(main), DraftsBoxActivity::class.java)
        val list = frames { box.supportFragmentManager.fragments.filterIsInstance<app.ui.fragment.DraftListFragment>().firstOrNull { it.isResumed } }
        val draft = row(list.binding.recyclerView, "配电房角落堆了些纸箱。")
        tap(draft.findViewById(R.id.tv_pub))
        val confirm = dialog<ConfirmDialog>(box)
        tap(withText(confirm.requireView(), "确定"))
        // The published draft has to leave the draft list.
        frames { list.binding.recyclerView.takeIf { r -> texts(r).none { it.contains("配电房角落堆了些纸箱。") } } }

        // The published draft then lists as a question under 等你来答.
        row(qaTab(main(), 1).binding.rv, "配电房可以存放杂物吗？")
    }

    @Test
    fun j31_invitesExpertsToAnswerOnce() {
        ask("噪声超过85分贝的岗位要配什么护具？")
        val detail = openQuestion("噪声超过85分贝的岗位要配什么护具？", answered = false)
        // On a question without answers this view opens the invitation screen.
        tap(detail.binding.bestAnswerView)
        val invite = start(started(detail), InvAnswerActivity::class.java)
        val recommended = frames { invite.supportFragmentManager.fragments.filterIsInstance<app.ui.fragment.InviteFriendFragment>().firstOrNull { it.isResumed } }
        val teacher = row(recommended.binding.recyclerView, "王老师")
        // Each recommended expert's row lists their tags joined by a comma.
        assertTrue(texts(teacher).contains("职业健康,电气安全"))

        // sending with nobody chosen
        tap(recommended.binding.tvSendInv)
        var sheet = dialog<InviteDialog>(invite)
        tap(withText(sheet.requireView(), "发送邀请"))
        assertEquals("请选择好友", toast())
        // Finding the label by its exact text checks that the count reads zero while nobody is
        // chosen.
        tap(withText(sheet.requireView(), "已邀请0人"))

        tap(teacher.findViewById(R.id.tv_inv))
        tap(recommended.binding.tvSendInv)
        sheet = dialog<InviteDialog>(invite)
        // The sheet's second child is the list of chosen users, and it has to hold the one just
        // picked.
        row((sheet.requireView() as ViewGroup).getChildAt(1) as RecyclerView, "王老师")
        tap(withText(sheet.requireView(), "发送邀请"))
        assertEquals("邀请成功", toast())
        assertTrue(invite.isFinishing)

        // by name: the stand-in refuses a second invitation of the same user to the same question
        tap(detail.binding.bestAnswerView)
        val again = start(started(detail), InvAnswerActivity::class.java)
        tap(again.binding.searchLayout)
        val search = start(started(again), FuzzySearchFriendActivity::class.java)
        type(search.binding.searchContent, "王")
        // Together with type's own pause this gives 600 ms on the timers before the search results
        // are read.
        pass(300)
        tap(row(search.binding.recyclerView, "王老师").findViewById(R.id.tv_inv))
        // Inviting the same user to the same question a second time is refused with this toast.
        assertEquals("已邀请过该用户", toast())
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun onlyTheAskerPicksTheBestAnswerOnce() {
        // Keeps the asker's token, since signIn below replaces it.
        val asker = PrefsStore.token
        val questionId = ask("安全帽多久换一次？")
        signIn()
        // The second user answers, so the asker is not the one who answered.
        Result<String>().also { CommentRepository(content).submitComment(questionId, "塑料帽一般两年半。", "", 1, it) }.outcome()

        // the one who answered sees no best-answer button, and the stand-in refuses the call
        var detail = start(Intent(RuntimeEnvironment.getApplication(), QADetailActivity::class.java).putExtra("ID", questionId), QADetailActivity::class.java)
        var answer = row(answersOf(detail), "塑料帽一般两年半。")
        // Anyone but the asker sees no best-answer button.
        assertEquals(View.GONE, answer.findViewById<View>(R.id.best_answer).visibility)
        // single() also checks that exactly one answer exists at this point.
        val answerId = detail.repsAdapter.data.single().questionsAnswerId
        assertEquals("只有提问者可以选择最佳答案",
            Result<String>().also { InteractionRepository(content).fetchAnswer(answerId, it) }.outcome().error)
        // A second answer, so the test can show that only the chosen one gets marked.
        Result<String>().also { CommentRepository(content).submitComment(questionId, "受过冲击就要换。", "", 1, it) }.outcome()

        // the best answer is marked, the other one is not
        fun marked(answer: View) = ArrayList<View>().also { answer.findViewsWithText(it, "最佳答案", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        signInAs(asker)
        // Opened again as the asker, who must now see the button.
        detail = start(Intent(detail, QADetailActivity::class.java).putExtra("ID", questionId), QADetailActivity::class.java)
        answer = row(answersOf(detail), "塑料帽一般两年半。")
        assertFalse(marked(answer))
        tap(answer.findViewById(R.id.best_answer))
        tap(withText(dialog<ConfirmDialog>(detail).requireView(), "确定"))
        // After confirmation the button disappears from the chosen answer's row.
        frames { answer.findViewById<View>(R.id.best_answer).takeIf { it.visibility == View.GONE } }
        // Reopened, the page reads the marks from the server instead of the local state.
        detail = start(Intent(detail, QADetailActivity::class.java).putExtra("ID", questionId), QADetailActivity::class.java)
        assertTrue(marked(row(answersOf(detail), "塑料帽一般两年半。")))
        assertFalse(marked(row(answersOf(detail), "受过冲击就要换。")))
        // A second choice on the same question is refused.
        assertEquals("该问题已选出最佳答案",
            Result<String>().also { InteractionRepository(content).fetchAnswer(answerId, it) }.outcome().error)
        // with its best answer it is listed under 已解答
        row(qaTab(main(), 0).binding.rv, "安全帽多久换一次？")
    }

    @Test
    fun aLikeOnAnAnswerToggles() {
        val detail = openQuestion("配电柜检修前必须做哪些安全措施？", answered = true)
        val answer = row(answersOf(detail), "还要办理工作票，并确认上级电源的隔离点已上锁。")
        val like = answer.findViewById<View>(R.id.tv_good_one)
        tap(like)
        // texts(like) has to contain exactly "1" after the first tap and exactly "0" after the
        // second.
        frames { texts(like).takeIf { it.contains("1") } }
        tap(like)
        frames { texts(like).takeIf { it.contains("0") } }
    }

    @Test
    fun aPublishedAnswerDraftLeavesTheBox() {
        ask("临时用电线路可以穿过厂区道路吗？")
        val detail = openQuestion("临时用电线路可以穿过厂区道路吗？", answered = false)
        tap(withText(detail.binding.root, "写回答赚积分...").parent as View)
        val reply = replyDialog(detail)
        type(reply.requireView().findViewById(R.id.richEditor), "要穿管保护并架空，不能占用通道。")
        // Saves the answer as a draft instead of publishing it.
        tap(reply.requireView().findViewById(R.id.tv_save))
        assertEquals("保存成功", toast())

        val box = start(Intent(detail, DraftsBoxActivity::class.java), DraftsBoxActivity::class.java)
        // The draft box lists categories first; tapping 回答 opens the answer drafts.
        tap(row(box.binding.recyclerView, "回答"))
        // Of the resumed draft lists, only the one whose param1 argument is 3 is taken.
        val answers = frames { box.supportFragmentManager.fragments.filterIsInstance<app.ui.fragment.DraftListFragment>().firstOrNull { it.isResumed && it.arguments?.getInt("param1") == 3 } }
        // Editing an answer draft opens its question again.
        tap(row(answers.binding.recyclerView, "要穿管保护并架空").findViewById(R.id.tv_edit))
        val resumed = start(started(box), QADetailActivity::class.java)
        val again = replyDialog(resumed)
        // The reopened reply dialog holds the draft's text.
        assertTrue(again.requireView().findViewById<TextView>(R.id.richEditor).text.contains("要穿管保护并架空"))
        tap(again.requireView().findViewById(R.id.tv_pub))
        assertEquals("提交成功", toast())
        row(answersOf(resumed), "要穿管保护并架空，不能占用通道。")

        val later = start(Intent(detail, DraftsBoxActivity::class.java), DraftsBoxActivity::class.java)
        tap(row(later.binding.recyclerView, "回答"))
        val empty = frames { later.supportFragmentManager.fragments.filterIsInstance<app.ui.fragment.DraftListFragment>().firstOrNull { it.isResumed && it.arguments?.getInt("param1") == 3 } }
        // Published, the draft is gone, and the answer drafts show the empty text.
        withText(empty.binding.recyclerView, "暂无内容")
    }
}
