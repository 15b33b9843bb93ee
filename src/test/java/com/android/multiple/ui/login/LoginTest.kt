/*
 * Covers login by code and by password, password reset, logout, a token the server forgets,
 * switching saved accounts and the agreement links. Each test starts on the login screen after
 * accepting the agreement and drives it by step commands. Results are checked in the stored
 * session (user id, tokens, completion flag, saved accounts), in the activity stack and in
 * ImServer's online user. Seeded phones 13800000000 and 13800000001 are users 100001 and 100002;
 * the first has the password 123456.
 */
package com.android.multiple.ui.login

import android.os.Looper
import android.webkit.WebView
import com.android.multiple.AppDriver
import com.android.multiple.ext.queryAccounts
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryIMToken
import com.android.multiple.ext.queryIsComplete
import com.android.multiple.ext.queryToken
import com.android.multiple.ext.queryUserId
import com.android.multiple.ui.CustomWebActivity
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.mine.ToggleAccountActivity
import com.netease.nimlib.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Accepting the agreement is needed before any login control is reachable.
     */
    private fun loginScreen() = AppDriver().launch().step("click:btn_agree")

    /**
     * Settings sit behind the drawer on the Mine tab, index 3.
     */
    private fun AppDriver.settings() = step("pick:tab_main=3").step("click:btn_more").step("click:btn_setting")

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aCodeLogsInSavesTheSessionAndLogsIntoIm() {
        val driver = loginScreen().login("13800000000")

        // Only MainActivity remains in the stack, so the login screens are finished.
        assertEquals(listOf(MainActivity::class.java), driver.activities.map { it.javaClass })
        assertEquals("100001", queryUserId())
        assertNotNull(queryToken())
        assertNotNull(queryIMToken())
        assertEquals("100001", ImServer.online())
        // The account is also saved on the device for later switching.
        assertEquals(listOf("100001"), queryAccounts().map { it.userId })
    }

    @Test
    fun aNewPhoneLogsInAndGoesOnToCompleteTheProfile() {
        // An unknown phone still logs in but is sent to complete the profile.
        val driver = loginScreen().login("13900000009")

        assertTrue(driver.activity is CompleteUserActivity)
        assertFalse(queryIsComplete())
        assertNotNull(queryToken())
    }

    @Test
    fun thePhoneAndTheCodeAreChecked() {
        val driver = loginScreen().step("click:btn_key_login")
        assertFalse(driver.view("btn_code").isEnabled)
        // Seven digits are too short to ask for a code.
        driver.step("type:ed_phone=1380000")
        assertFalse(driver.view("btn_code").isEnabled)
        // Eleven digits starting with 2 are still refused.
        driver.step("type:ed_phone=23800000000")
        assertFalse(driver.view("btn_code").isEnabled)
        driver.step("type:ed_phone=13800000000")
        assertTrue(driver.view("btn_code").isEnabled)

        // btn_complete is clicked right after asking for a code.
        driver.step("click:btn_code").step("click:btn_complete")
        val right = AppDriver.server.lastSmsCode()
        // Types a code sure to differ from the one sent, so the check must fail.
        driver.step("type:et_code=" + (if (right == "0000") "1111" else "0000"))
        assertEquals("验证码错误", toast())
        assertTrue(driver.activity is VerifyCodeActivity)
        // A wrong code leaves no token.
        assertNull(queryToken())

        // resend is offered once the countdown ends; the new code logs in
        assertFalse(driver.view("btn_restart").isEnabled)
        // Sixty seconds on the main looper run the resend countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", driver.text("btn_restart"))
        driver.step("click:btn_restart")
        assertEquals("验证码已发送", toast())
        // The code field is cleared first, so the new code is typed into an empty field.
        driver.step("type:et_code=").step("type:et_code={sms}")
        assertTrue(driver.activity is MainActivity)
    }

    @Test
    fun thePasswordIsCheckedAgainstTheStoredOne() {
        val driver = loginScreen().step("click:btn_key_login").step("click:btn_pwd_login")
            .step("type:ed_phone=13800000000").step("type:ed_password=12")
        assertFalse(driver.view("btn_login").isEnabled)

        // btn_complete is clicked after the failed login.
        driver.step("type:ed_password=wrong1").step("click:btn_login").step("click:btn_complete")
        assertEquals("密码错误", toast())
        assertNull(queryToken())

        driver.step("type:ed_password=123456").step("click:btn_login")
        assertEquals(listOf(MainActivity::class.java), driver.activities.map { it.javaClass })
        assertEquals("100001", queryUserId())
    }

    @Test
    fun aForgottenPasswordIsSetTwiceThenLogsIn() {
        val driver = loginScreen().step("click:btn_key_login").step("click:btn_pwd_login").step("click:btn_forget_pwd")
        driver.step("type:ed_phone=13900000001").step("click:btn_code")
        // A phone the server does not know cannot ask for a reset code.
        assertEquals("该手机号未注册", toast())

        driver.step("type:ed_phone=13800000001").step("click:btn_code").step("type:et_code={sms}")
        assertTrue(driver.activity is SettingPwdActivity)
        driver.step("type:et_password=abc123").step("type:et_once_password=abc124")
        // Passwords that differ keep the complete button disabled.
        assertFalse(driver.view("btn_complete").isEnabled)
        driver.step("type:et_once_password=abc123").step("click:btn_complete")
        assertEquals("设置成功", toast())
        // Setting the password returns to the password login screen.
        assertTrue(driver.activity is PasswordLoginActivity)

        driver.step("type:ed_phone=13800000001").step("type:ed_password=abc123").step("click:btn_login")
            .step("click:btn_complete")
        assertTrue(driver.activity is MainActivity)
        // The new password logs in the second seeded user.
        assertEquals("100002", queryUserId())
    }

    @Test
    fun loggingOutOrALostTokenReturnsToLoginWithTheDataCleared() {
        // Logging out clears the session and returns to login.
        val driver = loginScreen().login("13800000000").settings().step("click:btn_logout")
        assertTrue(driver.activity is LoginActivity)
        assertNull(queryToken())
        assertNull(queryUserId())

        driver.login("13800000000")
        // Restarting the server drops the tokens it issued, so the saved one is no longer valid.
        AppDriver.restartServer() // the server no longer knows the token
        val again = AppDriver().launch()
        // A relaunch with the lost token lands on login and clears the saved session.
        assertTrue(again.activity is LoginActivity)
        assertNull(queryToken())
        assertNull(queryUserId())
    }

    @Test
    fun anAccountSavedOnThisDeviceIsSwitchedToAndRemoved() {
        val driver = loginScreen().login("13800000000").settings().step("click:btn_toggle_account")
        // Row 1 is a new login, so the second phone is added.
        driver.step("pick:recycler_account=1").login("13800000001")
        assertEquals("100002", queryUserId())

        // Row 0 switches back to the first saved account without logging in again.
        driver.settings().step("click:btn_toggle_account").step("pick:recycler_account=0")
        assertTrue(driver.activity is MainActivity)
        assertEquals("100001", queryUserId())
        // Switching also logs ImServer in as that account.
        assertEquals("100001", ImServer.online())

        driver.settings().step("click:btn_toggle_account").step("click:btn_edit").step("click:btn_remove")
            .step("click:btn_complete")
        assertTrue(driver.activity is ToggleAccountActivity)
        assertEquals(listOf("100002"), queryAccounts().map { it.userId })
    }

    @Test
    fun theAgreementLinksOpenTheConfiguredPages() {
        // Link index 2 in the agreement text opens the page from config 10006.
        val driver = loginScreen().step("link:cb_agreement=2")

        assertTrue(driver.activity is CustomWebActivity)
        val web = driver.activity.findViewById<WebView>(com.android.multiple.R.id.web_view)
        assertEquals(queryConfig("10006")!!.configValue, shadowOf(web).lastLoadedUrl)
        assertTrue(driver.isShown("base_back"))
    }
}
