package com.garnorix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTabPagerBinding
import app.databinding.MineFragmentBinding
import app.databinding.MyQRCodeBinding2
import app.dialog.QrCodeDialog
import app.home.pagelist.FindFragment
import app.home.pagelist.MineFragment
import app.net.request.CertRequest
import app.net.request.UserService
import app.util2.ApiUrls
import app.databinding.ModifyUserBindingImpl
import app.databinding.PerAuthBinding2
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.server
import com.garnorix.ui.activity.ExpertAuthActivity
import com.garnorix.ui.activity.InvCodeActivity
import com.garnorix.ui.activity.InvitationRecordActivity
import com.garnorix.ui.activity.InviteFriendsActivity
import com.garnorix.ui.activity.ModifyUserInfoActivity
import com.garnorix.ui.activity.MyQRCodeActivity
import com.garnorix.ui.activity.PersonalAuthActivity
import com.garnorix.ui.activity.QRCodeActivity
import com.garnorix.ui.activity.ScanQRCodeLoginActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.garnorix.viewmodels.activity.LoginVM
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * MediaStore.Images.Media.getBitmap as the platform does it (decodes what the content resolver
 * opens); Robolectric's own shadow answers a blank bitmap, which holds no QR code to scan.
 */
@org.robolectric.annotation.Implements(android.provider.MediaStore.Images.Media::class)
class PlatformMediaBitmaps {
    companion object {
        @JvmStatic
        @org.robolectric.annotation.Implementation
        fun getBitmap(resolver: android.content.ContentResolver, url: android.net.Uri): Bitmap =
            resolver.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/** J9-J12 and J44: the profile, the certifications with their uploads, scan to log in on the web, invitations. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAndCertJobsTest {
    /** The clock of the app's click throttles. */
    private val clock = TestScheduler()
    private lateinit var mobile: String

    /** A new user, logged in by SMS code through LoginVM (the token lands in PrefsStore). */
    @Before
    fun setUp() {
        AppTestSupport.setUp()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        mobile = AppTestSupport.registeredUser("abc12345")
        AppTestSupport.viewModel(LoginVM::class.java).apply {
            phone.value = mobile
            loginType.value = 1
            privacyAgreed.value = true
            requestSmsCode()
            sms.value = await { server.lastCode(mobile, 3) }
            submitListener!!.onAction()
            assertEquals(await { loginResult.value }, PrefsStore.token)
        }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Lets [ms] pass on the click throttles and the main looper. */
    private fun pass(ms: Long = 0) {
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 17)))
    }

    private fun tap(view: View) {
        AppTestSupport.tap(view)
        pass(1000)
    }

    private fun type(view: TextView, text: String) {
        AppTestSupport.type(view, text)
        pass()
    }

    /** Waits for [value], letting the app's time pass meanwhile. */
    private fun <T> awaitTime(value: () -> T?): T = await { pass(50); value() }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The views of every window on screen (activities, dialogs, popups), the latest last. */
    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .filter { it.isShown }

    /** The view with this id in the topmost window that has one. */
    private fun <V : View> onScreen(id: Int): V = awaitTime { windows().reversed().firstNotNullOfOrNull { it.findViewById<V>(id) } }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view showing [text] in the topmost window that shows it. */
    private fun textOnScreen(text: String): TextView =
        awaitTime { windows().reversed().firstNotNullOfOrNull { w -> texts(w).firstOrNull { it.isShown && it.text.toString() == text } } }

    /** The list row (a RecyclerView's child) that shows [text]. */
    private fun rowOnScreen(text: String): View {
        var v: View = textOnScreen(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Starts the activity the app asked for last, as the system does. */
    private fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent: Intent = awaitTime { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The data of a call's answer (answers come on the main thread). */
    private fun <T : Any> answer(call: io.reactivex.rxjava3.core.Observable<com.hm.river.mylibrary.net.BaseResponse<T>>): T {
        var data: T? = null
        call.subscribe { data = it.data }
        return awaitTime { data }
    }

    /** The main screen, once its daily QR code dialog (if it comes) is closed. */
    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { pass(100) }
        main.supportFragmentManager.fragments.filterIsInstance<QrCodeDialog>().firstOrNull()
            ?.let { tap(it.requireView().findViewById(R.id.btnDialogQrRodeClose)) }
        return main
    }

    /** The main screen on the Mine tab, once the profile has loaded. */
    private fun mineTab(): Pair<MainActivity, MineFragmentBinding> {
        val main = mainScreen()
        tap(main.binding.tabMine)
        val mine = awaitTime { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull() }
        val card = mine.binding as MineFragmentBinding
        awaitTime { card.tvNickName.text.toString().takeIf { it.isNotEmpty() } }
        return main to card
    }

    /**
     * The text of the QR code in a bitmap that shows only the code (ZXing's pure-barcode reading: its finder
     * search misses some valid codes, depending on their content, and the content here holds the server's port).
     */
    private fun qrText(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return MultiFormatReader().decode(source, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** A QR code image holding [text], saved on the phone (as a screenshot of the web login page would be). */
    private fun qrPhoto(name: String, text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The scan screen, from the Find tab's "+" menu (扫一扫; the camera permission was granted before). */
    private fun scanScreen(main: MainActivity): QRCodeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val find = awaitTime { main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().singleOrNull() }
        tap((find.binding as BaseTabPagerBinding).addMenu)
        tap(onScreen(R.id.ll_fourth_item))
        return started(main, QRCodeActivity::class.java)
    }

    /** Scans a QR code image from the gallery on the scan screen. */
    private fun scanFromGallery(scan: QRCodeActivity, image: File) {
        Thread.sleep(800)   // PictureSelector takes a second opening within 0.8 s (wall clock) for a double tap
        tap(scan.binding.llAlbum)
        pickFromGallery(scan, image)
    }

    /** A photo on the phone: a PNG of one colour. */
    private fun photo(name: String, color: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The app opened the gallery (PictureSelector's screen); the user picks [file] there and confirms. */
    private fun pickFromGallery(from: Activity, file: File) {
        shadowOf(from.contentResolver).registerInputStreamSupplier(android.net.Uri.fromFile(file)) { file.inputStream() }
        val intent: Intent = awaitTime { shadowOf(from).nextStartedActivity }
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", intent.component!!.className)
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = file.path
            realPath = file.path
            androidQToPath = file.path
            fileName = file.name
            mimeType = "image/png"
        }))
        pass()
    }

    /** The picker dialog on top (Android-PickerView's stand-in): its wheels turned as a finger does (the wheel tells its listener), then a tap on 完成. */
    private fun pick(vararg values: Int) {
        val dialog: Dialog = awaitTime { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val wheels = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        values.forEachIndexed { i, value ->
            ReflectionHelpers.callInstanceMethod<Unit>(wheels[i], "setValueInternal",
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, value),
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        tap(dialog.findViewById(R.id.tv_finish))
    }

    @Test
    fun j9_editTheProfile() {
        val (main, card) = mineTab()
        tap(card.ivEditInfo)
        val screen = started(main, ModifyUserInfoActivity::class.java)
        val form = screen.binding as ModifyUserBindingImpl
        awaitTime { form.mboundView1.text.toString().takeIf { it == "用户" + mobile.takeLast(4) } }

        // A nickname that is not allowed (a space): the screen refuses it.
        type(form.mboundView1, "老 张")
        tap(form.mboundView5)
        assertEquals("请填写正确的昵称", toast())
        type(form.mboundView1, "安全老张")

        tap(form.goodLayout)
        tap(rowOnScreen("电气安全"))
        tap(rowOnScreen("消防安全"))
        tap(onScreen(R.id.tvSave))
        assertEquals(listOf("电气安全", "消防安全"), texts(form.myFlowLayout).map { it.text.toString() })

        tap(form.expLayout)
        pick(2)
        assertEquals("3-5年", form.mboundView2.text.toString())
        tap(form.addressLayout)
        pick(1, 1, 2)
        assertEquals("广东省 深圳市 南山区", form.mboundView3.text.toString())
        type(form.mboundView4, "十年电力安全管理")
        tap(form.mboundView5)
        // A changed nickname goes for review: the notice, and closing it (back) closes the screen.
        assertEquals("您的修改已提交审核，请耐心等待。", onScreen<TextView>(R.id.tv).text.toString())
        awaitTime { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.onBackPressed()
        pass()
        assertTrue(screen.isFinishing)

        // The avatar: one of the built-in photos, uploaded, then stored as the user's photo.
        tap(card.ivEditInfo)
        val again = started(main, ModifyUserInfoActivity::class.java)
        val form2 = again.binding as ModifyUserBindingImpl
        awaitTime { form2.mboundView1.text.toString().takeIf { it == "安全老张" } }
        assertEquals("3-5年", form2.mboundView2.text.toString())
        tap(form2.userImg)
        val photos = onScreen<RecyclerView>(R.id.rv)
        awaitTime { photos.findViewHolderForAdapterPosition(0) }
        tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(onScreen(R.id.tvConfirm))
        awaitTime { again.isFinishing.takeIf { it } }
        assertEquals("修改成功", toast())

        // Only the introduction changed: the work years are saved as they were.
        tap(card.ivEditInfo)
        val third = (started(main, ModifyUserInfoActivity::class.java).binding as ModifyUserBindingImpl)
        awaitTime { third.mboundView2.text.toString().takeIf { it == "3-5年" } }
        type(third.mboundView4, "十五年电力安全管理")
        tap(third.mboundView5)
        awaitTime { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.onBackPressed()

        val user = answer(AppTestSupport.component.mainApiService().getUser(""))
        assertEquals("安全老张", user.nickName)
        assertEquals("电气安全,消防安全", user.goodField)
        assertEquals(listOf("广东省", "深圳市", "南山区", "十五年电力安全管理"), listOf(user.province, user.city, user.area, user.introduce))
        assertEquals(2, user.workYears)
        assertNotNull(server.uploadedFile(user.photo!!))
        // The Mine tab follows the change without being tapped again.
        awaitTime { card.tvNickName.text.toString().takeIf { it == "安全老张" } }
    }

    @Test
    fun j10_personalCertification() {
        val (main, card) = mineTab()
        tap(card.llProfessionAuth)
        val screen = started(main, PersonalAuthActivity::class.java)
        val form = screen.binding as PerAuthBinding2
        // The screen's load (user/info/v1/one) sets the empty form once; what is typed before it comes is lost.
        awaitTime { ReflectionHelpers.callInstanceMethod<Int>(screen.viewModel.realName, "getVersion").takeIf { it > 0 } }
        type(form.nameInput, "张安全")
        type(form.etComname, "华东电力工程公司")
        tap(form.tvHangye)
        pick(3)
        assertEquals(screen.resources.getStringArray(R.array.industry_classification)[3], form.tvHangye.text.toString())
        tap(awaitTime { form.imageRecycler.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById(R.id.add_layout))
        tap(onScreen(R.id.gallery))
        pickFromGallery(screen, photo("licence.png", Color.BLUE))
        // A second photo, taken out again: only the licence is sent.
        Thread.sleep(800)   // PictureSelector opens no gallery within 800 ms (real time) of the last one
        tap(awaitTime { form.imageRecycler.findViewHolderForAdapterPosition(1) }!!.itemView.findViewById(R.id.add_layout))
        tap(onScreen(R.id.gallery))
        pickFromGallery(screen, photo("other.png", Color.RED))
        awaitTime { form.imageRecycler.findViewHolderForAdapterPosition(2) }
        tap(form.imageRecycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.del_img))
        // The post is still empty: submitting stays off.
        assertTrue(!form.submitButton.isEnabled)
        // A blank post is sent, after the licence's upload, and the server refuses it; the second
        // submit sends the uploaded licence again, not a second copy of it.
        type(form.idInput, " ")
        assertTrue(form.submitButton.isEnabled)
        tap(form.submitButton)
        awaitTime { toast()?.takeIf { it == "请填写完整的认证信息" } }
        type(form.idInput, "安全主管")
        tap(form.submitButton)
        awaitTime { screen.isFinishing.takeIf { it } }
        assertEquals("申请成功,等待示例平台后台审核", toast())
        val api = AppTestSupport.component.mainApiService()
        assertEquals(2, answer(api.getUser("")).personalCer)
        assertEquals(1, answer(api.getPersonCert("")).businessCer.split(",").size)

        // Opened again it shows the application; a change goes back for review (update).
        tap(card.llProfessionAuth)
        val again = started(main, PersonalAuthActivity::class.java)
        val form2 = again.binding as PerAuthBinding2
        awaitTime { form2.etComname.text.toString().takeIf { it == "华东电力工程公司" } }
        assertEquals(listOf("张安全", "安全主管"), listOf(form2.nameInput.text.toString(), form2.idInput.text.toString()))
        type(form2.etComname, "华东电力建设集团")
        tap(form2.submitButton)
        awaitTime { again.isFinishing.takeIf { it } }
        val cert = answer(api.getPersonCert(""))
        assertEquals("华东电力建设集团", cert.companyName)
        assertNotNull(server.uploadedFile(cert.businessCer))

        // The server's review approves it.
        server.approvePersonalCert(PrefsStore.token)
        assertEquals(1, answer(api.getUser("")).personalCer)
    }

    @Test
    fun j11_expertCertification() {
        val (main, card) = mineTab()
        tap(card.llExpertAuth)
        val screen = started(main, ExpertAuthActivity::class.java)
        val certRow = awaitTime { screen.binding.certificateRecycler.findViewHolderForAdapterPosition(0) }!!.itemView
        val careerRow = awaitTime { screen.binding.expRecycler.findViewHolderForAdapterPosition(0) }!!.itemView
        // No certificate yet: refused.
        tap(screen.binding.btAuth)
        assertEquals("请填写一条完整的证书", toast())

        // A blank name goes up with the uploaded photo and the server refuses it; the second
        // submit sends that photo again, not a second copy of it.
        type(certRow.findViewById(R.id.cert_edit), " ")
        val images = certRow.findViewById<RecyclerView>(R.id.img_recy)
        tap(awaitTime { images.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById(R.id.add_layout))
        tap(onScreen(R.id.gallery))
        pickFromGallery(screen, photo("certificate.png", Color.GREEN))
        type(careerRow.findViewById(R.id.et_post), "安全总监")
        type(texts(careerRow).filterIsInstance<android.widget.EditText>()[1], "负责全厂安全生产管理")
        tap(careerRow.findViewById(R.id.tv_exp_range))
        pick(2015)
        pick(2020)
        assertTrue(careerRow.findViewById<TextView>(R.id.tv_exp_range).text.startsWith("2015-"))
        tap(screen.binding.btAuth)
        awaitTime { toast()?.takeIf { it == "请至少填写一条完整的证书" } }
        Thread.sleep(1000)   // the button takes one tap a second (real time)
        type(certRow.findViewById(R.id.cert_edit), "注册安全工程师")
        tap(screen.binding.btAuth)
        awaitTime { screen.isFinishing.takeIf { it } }

        val api = AppTestSupport.component.mainApiService()
        assertEquals(2, answer(api.getUser("")).expertsCer)
        val sent = answer(api.getExpertInfo())
        val cert = sent.userExpertsCertificates!!.single()
        assertEquals("注册安全工程师", cert.cerName)
        assertNotNull(server.uploadedFile(cert.img))
        assertEquals("安全总监", sent.userCareers!!.single().post)

        // Opened again it shows the application; a change is sent as an update.
        tap(card.llExpertAuth)
        val again = started(main, ExpertAuthActivity::class.java)
        val certRow2 = awaitTime { again.binding.certificateRecycler.findViewHolderForAdapterPosition(0) }!!.itemView
        val name = certRow2.findViewById<TextView>(R.id.cert_edit)
        assertEquals("注册安全工程师", name.text.toString())
        type(name, "注册安全工程师（化工）")
        tap(again.binding.btAuth)
        awaitTime { again.isFinishing.takeIf { it } }
        assertEquals("注册安全工程师（化工）", answer(api.getExpertInfo()).userExpertsCertificates!!.single().cerName)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [PlatformMediaBitmaps::class])
    fun j12_scanToLogInOnTheWeb() {
        val main = mainScreen()
        val code = server.newWebLogin()
        val page = server.baseUrl() + "app/qrLogin?id="

        // A code the server never issued: the login is refused.
        val first = scanScreen(main)
        scanFromGallery(first, qrPhoto("unknown.png", page + "0000"))
        val refused = started(first, ScanQRCodeLoginActivity::class.java)
        tap(refused.binding.tvLogin)
        assertEquals("登录失败", awaitTime { toast()?.takeIf { it == "登录失败" } })
        tap(refused.binding.tvCancel)
        assertTrue(refused.isFinishing)

        val scan = scanScreen(main)
        scanFromGallery(scan, qrPhoto("web-login.png", page + code))
        val confirm = started(scan, ScanQRCodeLoginActivity::class.java)
        awaitTime { scan.isFinishing.takeIf { it } }
        assertNull(server.webLoginMobile(code))
        tap(confirm.binding.tvLogin)
        awaitTime { confirm.isFinishing.takeIf { it } }
        assertEquals("登录成功", toast())
        assertEquals(mobile, server.webLoginMobile(code))
    }

    @Test
    fun j44_invitations() {
        // A friend registered through this user's invite link and passed the personal certification.
        val me = PrefsStore.token
        val api = AppTestSupport.component.mainApiService()
        val friend = AppTestSupport.registeredUser("abc12345")
        val friendToken = Result<String>().also { UserService(api).login(friend, "abc12345", "", 2, it) }.outcome().data!!
        server.recordInvitation(me, friendToken)
        Result<String>().also { CertRequest(api).submitPersonCert("李工", "华东电力", "licence.png", "制造业", "安全员", it) }.outcome()
        server.approvePersonalCert(friendToken)
        PrefsStore.token = me

        val (main, card) = mineTab()
        tap(card.ivShare)
        val invite = started(main, InviteFriendsActivity::class.java)
        val b = invite.binding
        awaitTime { b.tvRule.text.toString().takeIf { it.startsWith("每邀请一位好友通过认证，即可获得20积分") } }
        awaitTime { b.tvCount.text.toString().takeIf { it == "1" } }
        assertEquals("20", texts(b.ll2).first().text.toString())

        // 面对面: the QR code of the invite link, with this user's code.
        val inviteCode = answer(api.getInvite()).inviteCode
        awaitTime { PrefsStore.invcode.takeIf { it == inviteCode } }   // kept from the main screen's own request
        tap(b.invCode)
        val face = started(invite, InvCodeActivity::class.java)
        val qr = awaitTime { (face.binding.qrImg.drawable as? BitmapDrawable)?.bitmap }
        assertEquals(ApiUrls.loginUrl, qrText(qr))
        assertTrue(qrText(qr).endsWith("code=$inviteCode"))
        tap(face.binding.rlContainer)
        assertTrue(face.isFinishing)

        // Whom the user invited; pulling past the last page says there is no more.
        tap(b.ll1)
        val records = started(invite, InvitationRecordActivity::class.java)
        val row = rowOnScreen("用户" + friend.takeLast(4) + "\n个人认证")
        assertEquals(friend.take(3) + "****" + friend.takeLast(4), row.findViewById<TextView>(R.id.tel).text.toString())
        records.binding.smartRefreshLayout.autoLoadMore()
        awaitTime { records.binding.smartRefreshLayout.state.takeIf { it == com.scwang.smart.refresh.layout.constant.RefreshState.None } }
        assertEquals(1, records.binding.recyclerView.adapter!!.itemCount)

        // My QR card (from the scan screen): saved as an image with the invite link's QR code; shared to QQ.
        tap(main.binding.tabFind)
        val scan = scanScreen(main)
        tap(scan.binding.llMyQRCode)
        val myQr = started(scan, MyQRCodeActivity::class.java)
        val q = myQr.binding as MyQRCodeBinding2
        awaitTime { q.statusText.text.toString().takeIf { it == "1" } }
        tap(myQr.findViewById(R.id.llSaveImage))
        assertEquals("二维码名片已保存至相册", toast())
        val saved = File(myQr.filesDir, "img").listFiles()!!.single()
        val image = BitmapFactory.decodeFile(saved.path)
        val codeRow = (104 * myQr.resources.displayMetrics.density).toInt()   // the card's last row: the 80 dp code over 20 dp of padding
        assertEquals(ApiUrls.loginUrl, qrText(Bitmap.createBitmap(image, 0, image.height - codeRow, image.width, codeRow)))
        tap(myQr.findViewById(R.id.llShareQQ))
        val shared: android.os.Bundle = ReflectionHelpers.getField(AppTestSupport.component.tencent(), "lastShare")
        assertEquals(ApiUrls.loginUrl, shared.getString("targetUrl"))
    }

    /** The uploads every job's photos go through: only a token the server issued is taken; the files come back at Constants.imageBaseUrl. */
    @Test
    fun uploadsTakeOnlyTheServersTokenAndComeBackAtTheImageBase() {
        val uploader = app.net.request.ImageUploader(AppTestSupport.component.apiService(), AppTestSupport.component.uploadManager())
        val file = photo("upload.png", Color.RED)
        val policy = java.util.Base64.getUrlEncoder().encodeToString("{\"scope\":\"garnorix\",\"deadline\":2000000000}".toByteArray())
        app.util2.Constants.token = "standin:forged:$policy"
        assertEquals("上传失败", Result<List<String>>().also { uploader.uploadFiles(listOf(file), it) }.outcome().error)

        uploader.refreshUserInfo()
        awaitTime { app.util2.Constants.token.takeIf { it.startsWith("standin:") && !it.contains("forged") } }
        val key = Result<List<String>>().also { uploader.uploadFiles(listOf(file), it) }.outcome().data!!.single()
        assertTrue(key.endsWith(".png"))
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(app.util2.Constants.imageBaseUrl + key).build()).execute()
        assertTrue(served.body!!.bytes().contentEquals(file.readBytes()))
    }
}
