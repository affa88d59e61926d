/*
 * Robolectric tests for the points features reached from the Mine tab: daily sign-in, the points
 * history and its rules, redeeming goods in the points mall, and the shipping addresses that
 * redeeming needs. signedIn builds each case on the server (certification state, and points
 * awarded in lots of 100) before any screen opens. mall opens the mall through mineTab and waits
 * until its goods and credits have loaded. Each check of the screens is matched by a direct API
 * read (credits, addresses), so the server's state is confirmed apart from what the UI shows.
 */
package com.garnorix

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonPairBinding
import app.dialog.AddressConfirmDialog
import app.dialog.BackHomeDialog
import app.dialog.ConfirmDialog
import app.dialog.ScoreRuleDialog
import app.dialog.SuccessTipDialog
import app.net.request.AddressRequests
import app.net.request.UserInfoApi2
import app.net.request.UserService
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.registeredUser
import com.garnorix.AppTestSupport.server
import com.garnorix.bean.MyAddressBean
import com.garnorix.bean.UserBean
import com.garnorix.ui.activity.EditAddressActivity
import com.garnorix.ui.activity.ExchangeRecordActivity
import com.garnorix.ui.activity.PersonalAuthActivity
import com.garnorix.ui.activity.PointsMallActivity
import com.garnorix.ui.activity.ScoreDetailedActivity
import com.garnorix.ui.activity.ScoreRuleActivity
import com.garnorix.ui.activity.ShippingAddressActivity
import com.garnorix.ui.activity.SignInActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J40-J43 (sign-in, points history and rules, points mall, addresses) from the Mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest : ScreenTest() {
    private val api get() = AppTestSupport.component.mainApiService()

    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ShadowToast.reset()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun confirm(activity: FragmentActivity) = dialog<ConfirmDialog>(activity).binding as ButtonPairBinding

    /** A signed-in user with personal certification [cer] and [points] from the 认证通过 rule (100 each). */
    private fun signedIn(cer: Int = 1, points: Int = 0): String = registeredUser("abcd1234").also {
        Result<String>().also { r -> UserService(api).login(it, "abcd1234", "", 2, r) }.outcome()
        PrefsStore.isFirstLogin = false
        // Set to the current time before any main screen is built.
        PrefsStore.dialogQrRodeCloseTime = System.currentTimeMillis()
        server.setPersonalCer(PrefsStore.token, cer)
        // Integer division: points = 150 would award "004" only once, giving 100.
        repeat(points / 100) { server.award(PrefsStore.token, "004") }
    }

    /** The points mall from the Mine tab, its goods and the user's credits loaded. */
    private fun mall(): PointsMallActivity {
        val (main, mine) = mineTab()
        tap(mine.llScore)
        return follow(main, PointsMallActivity::class.java).also {
            // Waits for all 5 goods and a non-empty credit figure; the extra pass lays out the
            // rows so that exchange can find their view holders.
            await { it.mallsAdapter.data.size.takeIf { n -> n == 5 } }
            await { it.binding.creditsText.text.toString().takeIf { c -> c.isNotEmpty() } }
            pass()
        }
    }

    /** Taps 兑换 on the good at [position]. */
    private fun exchange(mall: PointsMallActivity, position: Int) =
        tap(mall.binding.secondRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_exchange))

    /**
     * Credits read straight from the server, apart from any screen.
     */
    private fun credits(): String = Result<UserBean>().also { UserInfoApi2(api).loadUserInfo("", it) }.outcome().data!!.credits

    /**
     * Only the first page of 10 addresses.
     */
    private fun addresses() = Result<MyAddressBean>().also { AddressRequests(api).loadAddresses(1, 10, it) }.outcome().data!!.records

    @Test
    fun j40_signsInOnceADayAndThePointsRiseByTheSignInRule() {
        signedIn()
        val (main, mine) = mineTab()
        tap(mine.ivSign)
        val sign = follow(main, SignInActivity::class.java)
        // Opening the screen signs in at once and shows a success dialog, which is closed first.
        dialog<SuccessTipDialog>(sign).dismiss()
        val b = sign.binding
        // The 签到 rule gives 5 points on the first day of a run.
        await { b.tvPointsLabel.text.toString().takeIf { it == "5" } }
        await { b.tvSignDate.text.toString().takeIf { it == "1" } }   // the days come on their own request
        assertEquals("连续签到1天 +5积分", b.tvSignDaysCount.text.toString())
        assertEquals("已签到", b.tvSign.text.toString())
        // The today counter reads "0 / 3".
        assertEquals("0 / 3", b.rtvSignToday.text.toString())
        listOf(b.tvPointsLabel, b.tvSign, b.rtvSignToday).forEach { AppTestSupport.assertVisible(it) }
        tap(b.tvPointRule)
        // The rules dialog takes the 认证通过 points from the stand-in's rules.
        val rules = dialog<ScoreRuleDialog>(sign).requireView() as android.view.ViewGroup
        await { (0 until rules.childCount).map { rules.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.contains("通过认证奖励100积分") } }

        // Back on the screen the same day: the stand-in refuses a second sign-in, the points stay.
        tap(mine.ivSign)
        val again = follow(main, SignInActivity::class.java)
        assertEquals("今日已签到", toast())
        await { again.binding.tvPointsLabel.text.toString().takeIf { it == "5" } }
        // The balance is still 5, so the refused sign-in added nothing.
        assertEquals("5", credits())
    }

    @Test
    fun j41_theHistoryAddsUpToTheBalanceAndTheRulesAreListed() {
        signedIn(points = 100)
        // One "004" award plus twenty "026" awards: 100 + 20 = 120 points in 21 entries, so each
        // "026" entry is worth 1.
        repeat(20) { server.award(PrefsStore.token, "026") }
        val mall = mall()
        assertEquals("120", mall.binding.creditsText.text.toString())
        tap(mall.binding.tvDetail)
        val detail = follow(mall, ScoreDetailedActivity::class.java)
        val adapter = detail.scoreDetailAdapter
        // The first page holds 20 entries, so the 21st only comes with load-more.
        await { adapter.data.size.takeIf { it == 20 } }
        // Asking for more: the 21st entry comes; asking again on the last page adds nothing.
        repeat(2) {
            // Scrolling to the last row before autoLoadMore, then passing 1 s, gives each request
            // time to answer before the next one.
            detail.binding.recyclerView.scrollToPosition(adapter.data.size - 1)
            detail.binding.refreshLayout.autoLoadMore()
            pass(1000)
        }
        await { adapter.data.size.takeIf { it == 21 } }
        // The entries add up to the shown balance: 100 + 20 × 1 = 120.
        assertEquals(120, adapter.data.sumOf { it.points })
        detail.binding.recyclerView.scrollToPosition(0)
        pass()
        val row = detail.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is a "+1" entry, one of the later "026" awards.
        assertEquals("+1", row.findViewById<TextView>(R.id.tv_point).text.toString())
        AppTestSupport.assertVisible(row)

        tap(detail.findViewById(R.id.tv_rule))
        val rules = follow(detail, ScoreRuleActivity::class.java)
        await { rules.scoreRuleAdapter.data.size.takeIf { it > 0 } }
        val names = rules.scoreRuleAdapter.data.map { it.ruleName }
        assertTrue(names.containsAll(listOf("签到", "认证通过", "每日点赞")))
        val first = rules.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rule_recy).findViewHolderForAdapterPosition(0)!!.itemView
        // Rule rows are numbered from 1 and end with a full-width colon, for example "1.签到：".
        assertEquals("1.${names[0]}：", first.findViewById<TextView>(R.id.ruleName).text.toString())
        AppTestSupport.assertVisible(first)
    }

    @Test
    fun j42_redeemsAGoodWithItsPointsAndListsTheOrder() {
        signedIn(points = 100)
        // The address is made and set as default through the API before the mall opens, so
        // redeeming goes straight to the address confirm.
        Result<String>().also { AddressRequests(api).addAddress("张三", "13800001111", "北京市", "北京市", "东城区", "长安街1号", it) }.outcome()
        Result<String>().also { AddressRequests(api).setDefaultAddress(addresses()[0].pointsAddresId, 1, it) }.outcome()
        val mall = mall()
        // 150 points is not strictly below the user's 100: the mall offers to earn more instead.
        exchange(mall, 1)
        tap(confirm(mall).confirm)
        // Cancelling the earn-more dialog leaves the balance untouched.
        tap(dialog<BackHomeDialog>(mall).requireView().findViewById(R.id.cancel))
        assertEquals("100", credits())

        exchange(mall, 0)
        // Good 0 costs 30, so a successful redeem takes 100 to 70.
        assertEquals("是否花30积分兑换该商品?", confirm(mall).tv.text.toString())
        tap(confirm(mall).confirm)
        val address = dialog<AddressConfirmDialog>(mall).requireView()
        assertEquals("北京市 北京市 东城区 长安街1号", address.findViewById<TextView>(R.id.tvAddress).text.toString())
        tap(address.findViewById(R.id.tvConfirm))
        assertEquals("恭喜兑换成功,请等待收货", toast())
        // A successful redeem closes the mall.
        assertTrue(mall.isFinishing)
        assertEquals("70", credits())

        // A fresh mall through mineTab, which must show the new balance of 70.
        val again = mall()
        assertEquals("70", again.binding.creditsText.text.toString())
        tap(again.binding.tvChange)
        val records = follow(again, ExchangeRecordActivity::class.java)
        await { records.exchangeRecordAdapter.data.size.takeIf { it == 1 } }
        val row = records.binding.listRecycler.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        AppTestSupport.assertVisible(row)
        // pruductName and receiverAddres are the bean's fields as named.
        assertEquals("工匠笔记本", records.exchangeRecordAdapter.data[0].pruductName)
        assertEquals("北京市 北京市 东城区 长安街1号", records.exchangeRecordAdapter.data[0].receiverAddres)
    }

    @Test
    fun j43_addsEditsSetsTheDefaultAndDeletesAnAddress() {
        signedIn(points = 100)
        val mall = mall()
        // No address yet: redeeming opens the address list, where a new address redeems at once.
        exchange(mall, 0)
        tap(confirm(mall).confirm)
        // With no address, confirming the redeem opens the address list instead of the address
        // confirm.
        val list = follow(mall, ShippingAddressActivity::class.java)
        tap(list.binding.newAddress)
        val add = follow(list, EditAddressActivity::class.java)
        val e = add.binding
        assertEquals("新增收货地址", e.tvTit.text.toString())
        tap(e.saveButton)
        // An empty form is refused before anything is sent.
        assertEquals("请填写收货人", toast())
        type(e.nameInput, "张三")
        type(e.etTel, "13800001111")
        tap(e.addressLayout)
        // Finishing the region picker without turning it takes the first entry of each wheel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        assertEquals("北京市 北京市 东城区", e.titleText.text.toString())
        // The street line goes into phoneInput.
        type(e.phoneInput, "长安街1号")
        tap(e.saveButton)
        // A new address saved on this path redeems at once: the toast, the form closing, and 100 −
        // 30 = 70 credits.
        assertEquals("恭喜兑换成功,请等待收货", toast())
        assertTrue(add.isFinishing)
        assertEquals("70", credits())
        assertEquals(listOf("张三"), addresses().map { it.receiverName })

        // Redeeming again: the address has no default yet, so the list opens; it is made the default.
        list.finish()
        exchange(mall, 0)
        tap(confirm(mall).confirm)
        // Built by hand from the mall's intent, keeping the controller for the pause and resume
        // further down.
        val screen = Robolectric.buildActivity(ShippingAddressActivity::class.java, await { shadowOf(mall).nextStartedActivity }).setup()
        val list2 = screen.get()
        await { list2.addressAdapter.data.size.takeIf { it == 1 } }
        pass()
        assertEquals("管理", list2.binding.tvCom.text.toString())
        // "管理" switches the rows to their managing controls (default, edit, delete).
        tap(list2.binding.tvCom)
        fun row() = list2.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        tap(row().findViewById(R.id.se_img))
        // A stateFlag of 1 marks the default address, first in the adapter and then on the server.
        await { list2.addressAdapter.data.singleOrNull()?.stateFlag?.takeIf { it == 1 } }
        pass()
        assertEquals(1, addresses()[0].stateFlag)

        tap(row().findViewById(R.id.edit_address))
        val edit = follow(list2, EditAddressActivity::class.java)
        assertEquals("编辑收货地址", edit.binding.tvTit.text.toString())
        assertEquals("张三", edit.binding.nameInput.text.toString())
        type(edit.binding.nameInput, "李四")
        tap(edit.binding.saveButton)
        assertEquals("保存成功", toast())
        assertEquals("李四", addresses()[0].receiverName)
        // Editing the name keeps the default flag.
        assertEquals(1, addresses()[0].stateFlag)

        // Pausing and resuming the list makes it show the edited name.
        screen.pause().resume()
        await { list2.addressAdapter.data.singleOrNull()?.receiverName?.takeIf { it == "李四" } }
        pass()
        // The list is switched to managing again after the reload, so the delete control is there
        // to tap.
        tap(list2.binding.tvCom)
        tap(row().findViewById(R.id.tv_del))
        tap(confirm(list2).confirm)
        await { list2.addressAdapter.data.takeIf { it.isEmpty() } }
        assertEquals(0, addresses().size)
    }

    @Test
    fun theRedeemRulesRefuseTheUncertifiedThePendingAndWhatIsOutOfStock() {
        // Uncertified (cer 0) but with 100 points and, after the next lines, a default address.
        signedIn(cer = 0, points = 100)
        val token = PrefsStore.token
        Result<String>().also { AddressRequests(api).addAddress("张三", "13800001111", "北京市", "北京市", "东城区", "长安街1号", it) }.outcome()
        Result<String>().also { AddressRequests(api).setDefaultAddress(addresses()[0].pointsAddresId, 1, it) }.outcome()

        // Not certified: the mall offers the personal certification.
        val mall = mall()
        exchange(mall, 0)
        assertEquals("还未通过个人认证,点击确定去认证", confirm(mall).tv.text.toString())
        tap(confirm(mall).confirm)
        assertEquals(PersonalAuthActivity::class.java.name, await { shadowOf(mall).nextStartedActivity }.component!!.className)

        // Pending: the user is asked to wait.
        server.setPersonalCer(token, 2)
        // With cer 2 (pending) the redeem stops at a toast, with no confirm dialog.
        exchange(mall(), 0)
        assertEquals("请等待后台个人审核通过", toast())

        // Certified, enough points and an address, but none in stock: the stand-in refuses.
        server.setPersonalCer(token, 1)
        val certified = mall()
        // Good 2 passes the certification, points and address checks, but the server refuses it
        // for stock, and the balance stays 100.
        exchange(certified, 2)
        tap(confirm(certified).confirm)
        tap(dialog<AddressConfirmDialog>(certified).requireView().findViewById(R.id.tvConfirm))
        assertEquals("库存不足", toast())
        assertEquals("100", credits())
    }
}
