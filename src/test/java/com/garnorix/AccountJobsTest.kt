/*
 * A number is registered through the app's requests first. RegsterVM is then driven as the
 * registration screen would drive it, with the SMS code taken from the server's record. The
 * register call is expected to fail with the server's duplicate-number message.
 */
package com.garnorix

import com.garnorix.AppTestSupport.await
import com.garnorix.AppTestSupport.registeredUser
import com.garnorix.AppTestSupport.server
import com.garnorix.viewmodels.activity.RegsterVM
import com.hm.river.mylibrary.net.NetLoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account path that the screen tests don't take, through the view model the component
 * builds: the server refusing a number registered already (J3).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun setUp() = AppTestSupport.setUp()

    @Test
    fun j3_theServerRefusesANumberRegisteredAlready() {
        val mobile = registeredUser("abcd1234")
        val vm = AppTestSupport.viewModel(RegsterVM::class.java)
        // This is the code left by the earlier registration, so the wait below accepts only a
        // newly sent one.
        val used = server.lastCode(mobile, 1)
        vm.regPhone.value = mobile
        vm.agreePolicy.value = true
        vm.sendSmsCode()
        vm.sms.value = await { server.lastCode(mobile, 1).takeIf { it != used } }
        val again = vm.register()
        assertEquals(NetLoadStatus.ERROR, await { vm.loadStatus.value })
        assertEquals("手机号重复，不能注册!", vm.loadStatus.value!!.errorMsg)
        // The LiveData returned by register never receives a value when registration fails.
        assertNull(again.value)
    }
}
