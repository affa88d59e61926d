package com.garnorix

import app.net.request.LoginRepository
import app.net.request.UserAuthApi
import app.net.request.UserService
import app.util2.PrefsStore
import com.garnorix.AppTestSupport.Result
import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.newMobile
import com.garnorix.AppTestSupport.server
import com.garnorix.viewmodels.activity.LoginVM
import com.garnorix.viewmodels.activity.RegsterVM
import com.garnorix.viewmodels.activity.ResetPwdVM
import com.hm.river.mylibrary.net.NetLoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2, J3, J4: the account jobs, through the view models and repositories the component builds. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val api get() = AppTestSupport.component.mainApiService()

    @Before
    fun setUp() = AppTestSupport.setUp()

    /** Registers a number through the app's requests and gives it a password with ResetPwdVM. */
    private fun registeredUser(password: String): String {
        val mobile = newMobile()
        UserAuthApi(api).sendSmsCode(1, mobile, Result<String>())
        val code = await { server.lastCode(mobile, 1) }
        Result<String>().also { LoginRepository(api).loginByMobile(mobile, code, it) }.outcome()
        val vm = AppTestSupport.viewModel(ResetPwdVM::class.java)
        vm.phone.value = mobile
        vm.sendSmsCode()
        vm.sms.value = await { server.lastCode(mobile, 2) }
        vm.pwd.value = password
        vm.confirmPwd.value = password
        val reset = vm.resetPwd()
        assertEquals(1, await { reset.value })
        return mobile
    }

    @Test
    fun j3_registersANewNumberAndRefusesItTwice() {
        val vm = AppTestSupport.viewModel(RegsterVM::class.java)
        val mobile = newMobile()
        vm.regPhone.value = mobile
        val taken = vm.checkPhoneRegistered()
        assertEquals(false, await { taken.value })

        vm.sendSmsCode()
        vm.sms.value = await { server.lastCode(mobile, 1) }
        vm.agreePolicy.value = true
        val token = vm.register()
        assertTrue(await { token.value }.isNotEmpty())

        val first = server.lastCode(mobile, 1)
        vm.sendSmsCode()
        vm.sms.value = await { server.lastCode(mobile, 1).takeIf { it != first } }
        val again = vm.register()
        assertEquals(NetLoadStatus.ERROR, await { vm.loadStatus.value })
        assertEquals("手机号重复，不能注册!", vm.loadStatus.value!!.errorMsg)
        assertNull(again.value)
    }

    @Test
    fun j4_resetsAForgottenPasswordThenLogsInWithIt() {
        val mobile = registeredUser("abcd1234")
        val login = Result<String>().also { UserService(api).login(mobile, "abcd1234", "", 2, it) }.outcome()
        assertTrue(login.data!!.isNotEmpty())
    }

    @Test
    fun j2_logsInByPasswordAndBySmsCodeAndRefusesAWrongPassword() {
        val mobile = registeredUser("abcd1234")
        PrefsStore.token = ""
        fun login(type: Int, fill: (LoginVM) -> Unit): LoginVM =
            AppTestSupport.viewModel(LoginVM::class.java).apply {
                phone.value = mobile
                loginType.value = type
                privacyAgreed.value = true
                fill(this)
                submitListener!!.onAction()
            }

        val byPassword = login(2) { it.pwd.value = "abcd1234" }
        assertEquals(await { byPassword.loginResult.value }, PrefsStore.token)

        val wrong = login(2) { it.pwd.value = "abcd12345" }
        assertEquals(NetLoadStatus.ERROR, await { wrong.loadStatus.value })
        assertEquals("密码错误", wrong.loadStatus.value!!.errorMsg)

        val byCode = login(1) {
            it.requestSmsCode()
            it.sms.value = await { server.lastCode(mobile, 3) }
        }
        assertTrue(await { byCode.loginResult.value }.isNotEmpty())
        assertEquals(byCode.loginResult.value, PrefsStore.token)
    }
}
