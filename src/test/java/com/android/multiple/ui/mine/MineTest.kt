/*
 * Drives the Mine tab and the pages behind it through AppDriver: profile edits, homepages, follows
 * and fans, blacklist, password, underage mode, account destruction, phone binding and real-name
 * auth. Before each test the server is restarted and the shared user LiveData is replaced, so
 * every test logs in afresh. Results are checked three ways: on the screen, in the locally saved
 * user info through queryUserInfo and queryToken, and on the server through the app's own MainApi
 * with blocking calls.
 */
package com.android.multiple.ui.mine

import android.widget.TextView
import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.ext.queryToken
import com.android.multiple.ext.queryUserInfo
import com.android.multiple.ext.saveUserInfo
import com.android.multiple.net.ApiRequest
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.login.LoginActivity
import com.android.multiple.viewModel.UserInfoViewModel
import androidx.lifecycle.MutableLiveData
import android.webkit.WebView
import com.android.multiple.ext.queryConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Before
    fun freshServer() {
        // prepare() starts the server once per JVM and puts Rx on the calling thread.
        // restartServer then stops it and starts a new ApiServer on the same port, so the address
        // the app already read still works.
        AppDriver.prepare()
        AppDriver.restartServer()
        // userInfo is held on the view model's class, so without this each test would begin with
        // the previous test's user.
        UserInfoViewModel.userInfo = MutableLiveData() // a new app process
    }

    /** Logged in as the first seed account (100001), on the Mine tab. */
    private fun mine(phone: String = "13800000000") = AppDriver().launch().login(phone).step("pick:tab_main=3")

    /**
     * btn_more opens the drawer, and the item is then clicked inside it.
     */
    private fun AppDriver.drawer(item: String) = step("click:btn_more").step("click:$item")

    /**
     * Settings items sit one page further on, behind the drawer's btn_setting.
     */
    private fun AppDriver.settings(item: String) = drawer("btn_setting").step("click:$item")

    /**
     * Opens a homepage through its entry point rather than by a tap, and settle() then follows the
     * activity it starts.
     */
    private fun AppDriver.open(userId: String) = apply { UserDetailActivity.enterPage(activity, userId); settle() }

    /**
     * step() resets the toasts before each action, so this returns only what the last step showed.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private val api get() = MainRetrofit.service as MainApi

    @Test
    fun theMineTabShowsTheUserAndItsDrawerGoesToSettings() {
        val driver = mine()
        assertEquals("小多", driver.text("tv_nickname"))
        // The first seed account shows its id prefixed with UID:.
        assertEquals("UID:100001", driver.text("tv_uid"))
        driver.settings("btn_about_face")
        assertEquals("V 1.0.0", driver.text("tv_version_code"))
        driver.step("click:app_version")
        // The version row answers with the up-to-date toast.
        assertEquals("已是最新版本", toast())

        // back returns to the settings page, and the policy page loads the URL from config 10005.
        driver.step("back").step("click:btn_policy")
        assertEquals(queryConfig("10005")!!.configValue, shadowOf(driver.activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aDestroyedAccountsHomepageShowsNoDynamics() {
        val driver = mine("13800000001")
        // The logged-in account applies for destruction straight through the API, giving a reason.
        assertTrue(api.directDestroy(ApiRequest.directDestroyRequest("不想用了", "100011")).blockingFirst().data!!.content!!)
        // After logging out and back in as the first account, opening homepage 100002 shows the
        // destroyed-account notice.
        driver.settings("btn_logout").login("13800000000").open("100002")
        assertTrue(driver.screen().contains("该账号已注销"))
    }

    @Test
    fun nicknameAndSignatureAreSavedAndShownOnReturn() {
        val driver = mine().step("click:btn_edit").step("click:user_nickname").step("type:et_nickname=多多").step("click:btn_save")
        assertEquals("修改成功", toast())
        driver.step("click:user_signature").step("type:et_signature=今天也要开心").step("click:btn_save")
        // Each row of the edit page shows its current value in its tv_end child.
        assertEquals("今天也要开心", driver.view("user_signature").findViewById<TextView>(R.id.tv_end).text.toString())
        driver.step("back")
        // On going back, the Mine tab shows the new nickname, and the signature is in the saved
        // user info.
        assertEquals("多多", driver.text("tv_nickname"))
        assertEquals("今天也要开心", queryUserInfo()!!.userSelfSign)
    }

    @Test
    fun theGenderIsPickedAndSaved() {
        val driver = mine().step("click:btn_edit").step("click:user_gender").step("click:rb_male").step("click:btn_save")
        assertEquals("男", driver.view("user_gender").findViewById<TextView>(R.id.tv_end).text.toString())
        // rb_male is saved as userSex 1 and shown as the male label.
        assertEquals(1, queryUserInfo()!!.userSex)
    }

    @Test
    fun theOwnHomepageAndTheDrawersServiceOpenFromTheMineTab() {
        val driver = mine().step("click:civ_avatar")
        assertTrue(driver.activity is UserDetailActivity)
        // The user's own homepage offers editing, not following.
        assertTrue(driver.isShown("btn_edit"))
        assertFalse(driver.isShown("btn_follow"))
        // The drawer's service entry leads on to the feedback page.
        driver.step("back").drawer("btn_service").step("click:btn_feedback")
        assertTrue(driver.activity is FeedbackActivity)
    }

    @Test
    fun anEmptyNicknameKeepsTheOldOne() {
        // Saving an empty nickname leaves both the row and the saved user info on the old name.
        val driver = mine().step("click:btn_edit").step("click:user_nickname").step("type:et_nickname=").step("click:btn_save")
        assertEquals("小多", driver.view("user_nickname").findViewById<TextView>(R.id.tv_end).text.toString())
        assertEquals("小多", queryUserInfo()!!.userNickname)
    }

    @Test
    fun anotherUsersHomepageFollowsAndUnfollows() {
        val driver = mine().open("100002")
        assertEquals("小面", driver.text("tv_nickname"))
        assertEquals("关注", driver.text("btn_follow"))

        driver.step("click:btn_follow")
        assertEquals("已关注", driver.text("btn_follow"))
        // Each tap changes the server's fan count: it is 1 after following and 0 again after
        // unfollowing.
        assertEquals("1", api.userDetail(ApiRequest.userDetailRequest("100002")).blockingFirst().data!!.content!!.fansQuantity)

        driver.step("click:btn_follow")
        assertEquals("关注", driver.text("btn_follow"))
        assertEquals("0", api.userDetail(ApiRequest.userDetailRequest("100002")).blockingFirst().data!!.content!!.fansQuantity)
    }

    @Test
    fun theFansListFromTheMineTabFollowsBack() {
        val driver = mine("13800000001")
        // The other account follows 100001 through the API before logging out.
        assertEquals(1, api.updateFollow(ApiRequest.updateFollowRequest("100001")).blockingFirst().data!!.content!!.followStatus)
        driver.settings("btn_logout").login("13800000000").step("pick:tab_main=3")
        // Back as 100001, the Mine tab counts that one fan.
        assertEquals("1", driver.text("tv_fans_total"))

        driver.step("click:fans_container")
        assertEquals("小面", driver.text("tv_nickname"))
        // The fan's row offers to follow back, and after the tap it shows the mutual state.
        assertEquals("关注", driver.text("btn_state"))
        driver.step("click:btn_state")
        assertEquals("已互关", driver.text("btn_state"))
    }

    @Test
    fun theBlacklistListsBlockedUsersAndRemovesThem() {
        val driver = mine()
        // Blocking 100002 through the API gives the blacklist one row to pick.
        assertTrue(api.addBlacklist(ApiRequest.addBlacklistRequest("100002")).blockingFirst().data!!.content!!)
        driver.settings("btn_blacklist").step("pick:recycler_blacklist=0")
        assertEquals("小面", driver.text("tv_nickname"))

        driver.step("click:btn_remove")
        // Removing the user hides the button and empties the server's blacklist, so page 1 reports
        // a total of 0.
        assertFalse(driver.isShown("btn_remove"))
        assertEquals(0, api.blacklist(ApiRequest.blackListRequest(1)).blockingFirst().data!!.content!!.total)
    }

    @Test
    fun thePasswordChangesWithACodeAndTheOldPassword() {
        // The password page opens only after the SMS code is typed.
        val driver = mine().settings("btn_change_password").step("click:btn_code").step("type:et_code={sms}")
        assertTrue(driver.activity is ChangePasswordActivity)
        driver.step("type:et_old_password=123456").step("type:et_password=abc123").step("type:et_once_password=abc124")
        // The confirmation differs from the new password by one character, so completing stays
        // disabled.
        assertFalse("passwords that differ", driver.view("btn_complete").isEnabled)

        driver.step("type:et_once_password=abc123").step("click:btn_complete")
        // A changed password logs the user out: the app is back on login with no token saved.
        assertTrue(driver.activity is LoginActivity)
        assertNull(queryToken())
        // Logging in again with the new password reaches the main screen after btn_complete.
        driver.step("click:btn_key_login").step("click:btn_pwd_login").step("type:ed_phone=13800000000").step("type:ed_password=abc123").step("click:btn_login")
            .step("click:btn_complete")
        assertTrue(driver.activity is MainActivity)
    }

    @Test
    fun anAccountWithoutAPasswordSetsOneWithTheCodeAlone() {
        val driver = mine("13800000001").settings("btn_change_password").step("click:btn_code").step("type:et_code={sms}")
        // This account has no password, so the old-password field is hidden and the code alone is
        // enough.
        assertFalse(driver.isShown("et_old_password"))
        driver.step("type:et_password=abc123").step("type:et_once_password=abc123").step("click:btn_complete")
        assertEquals("设置成功", toast())
        // Setting the password succeeds and returns to the settings page.
        assertTrue(driver.activity is SettingActivity)
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        val driver = mine().settings("btn_change_password").step("click:btn_code").step("type:et_code={sms}")
            .step("type:et_old_password=654321").step("type:et_password=abc123").step("type:et_once_password=abc123").step("click:btn_complete")
        // The previous test accepts 123456 as the old password; 654321 is refused with a toast and
        // the page stays.
        assertEquals("原密码错误", toast())
        assertTrue(driver.activity is ChangePasswordActivity)
    }

    @Test
    fun underageModeOpensWithAPasswordTwiceAndClosesWithIt() {
        val driver = mine().drawer("btn_underage_mode")
        assertEquals("开启青少年模式", driver.text("btn_toggle"))
        // The same four digits typed twice set the underage password and turn the mode on.
        driver.step("click:btn_toggle").step("type:et_code=1234").step("type:et_code=1234")
        assertEquals("开启青少年模式成功", toast())
        assertTrue(driver.activity is UnderageModeActivity)
        assertEquals("关闭青少年模式", driver.text("btn_toggle"))
        assertEquals(true, queryUserInfo()!!.youngStatus)

        // Closing asks for the password: a wrong one gives a toast, and the right one turns the
        // mode off and returns to the main screen.
        driver.step("click:btn_toggle").step("type:et_code=4321")
        assertEquals("密码错误", toast())
        driver.step("type:et_code=1234")
        assertTrue(driver.activity is MainActivity)
        assertEquals(false, queryUserInfo()!!.youngStatus)
    }

    @Test
    fun underagePasswordsThatDifferDoNotOpenIt() {
        // Two different entries keep the user on the password page.
        val driver = mine().drawer("btn_underage_mode").step("click:btn_toggle").step("type:et_code=1234").step("type:et_code=1235")
        assertEquals("两次输入不一致,请重新设置", toast())
        assertTrue(driver.activity is UnderageModePwdActivity)
    }

    @Test
    fun theUnderagePasswordResetNeedsANameAndAWellFormedIdNumber() {
        // Turns underage mode on, then asks to reset its password; a 16-character id number keeps
        // submit disabled.
        val driver = mine().drawer("btn_underage_mode").step("click:btn_toggle").step("type:et_code=1234").step("type:et_code=1234")
            .step("click:btn_toggle").step("click:btn_reset")
            .step("type:et_name=张三").step("type:et_card_id=1101011990010112")
        assertFalse(driver.view("btn_submit").isEnabled)
        // Eighteen characters, the last an X, enable submit, and the request is sent for review.
        driver.step("type:et_card_id=11010119900101123X").step("click:btn_submit")
        assertEquals("申请成功,请等待审核..", toast())
    }

    @Test
    fun destructionIsAppliedForWithAReasonAndACodeThenCancelled() {
        val driver = mine().settings("btn_destroy_account").step("click:btn_apply")
        assertFalse("no reason", driver.view("btn_step").isEnabled)
        // Picking the first reason enables btn_step, and the SMS code then confirms the
        // application.
        driver.step("pick:recycler_reason=0").step("click:btn_step").step("click:btn_code").step("type:et_code={sms}")
        assertTrue(driver.activity is DestroyAccountResultActivity)
        // The server marks the account with logoutStatus 2 once the application is made and 0
        // after cancelling.
        assertEquals(2, api.mineDetail(ApiRequest.defaultRequest()).blockingFirst().data!!.content!!.logoutStatus)

        driver.step("click:btn_cancel")
        assertTrue(driver.activity is MainActivity)
        assertEquals(0, api.mineDetail(ApiRequest.defaultRequest()).blockingFirst().data!!.content!!.logoutStatus)
    }

    @Test
    fun withoutABoundPhoneTheOtherReasonIsSentWithTheDestruction() {
        val driver = mine().settings("btn_destroy_account").step("click:btn_apply")
        // With the phone marked unbound in the saved user info, no code is asked, and btn_step
        // goes straight to the result.
        saveUserInfo(queryUserInfo()!!.apply { phoneBindStatus = false })
        // Reason 3 takes a typed text, which the server records as logoutReason.
        driver.step("pick:recycler_reason=3").step("type:tv_reason=换号了").step("click:btn_step")
        assertTrue(driver.activity is DestroyAccountResultActivity)
        assertEquals("换号了", AppDriver.server.account(queryUserInfo()!!.userId).logoutReason)
    }

    @Test
    fun theBoundPhoneIsShownAndChangedWithCodes() {
        val driver = mine().settings("btn_bind_account")
        // The bound number is shown in groups of 3, 4 and 4 digits.
        assertEquals("138 0000 0000", driver.view("bind_mobile").findViewById<TextView>(R.id.tv_end).text.toString())
        // The first code checks the old number, and the new number then gets its own code.
        driver.step("click:bind_mobile").step("click:btn_code").step("type:et_code={sms}")
            .step("type:ed_phone=13800000009").step("click:btn_code").step("type:et_code={sms}")
        assertTrue(driver.activity is AccountBindActivity)
        // The saved user info holds the new number, and the page stays on AccountBindActivity.
        assertEquals("13800000009", queryUserInfo()!!.phoneNumber)
    }

    @Test
    fun realNameAuthChecksTheIdNumberAndSavesTheResult() {
        // Seventeen characters are too few, so btn_step stays disabled.
        val driver = mine().drawer("btn_real_auth").step("type:et_name=张三").step("type:et_identity_number=11010119900101123")
        assertFalse(driver.view("btn_step").isEnabled)
        // Eighteen characters ending in a lowercase x are accepted; without the camera permission
        // the page shows the camera tip instead of going on.
        driver.step("type:et_identity_number=11010119900101123x").step("click:btn_step")
        assertEquals("人脸识别需要使用您的相机,如果不允许将无法进行实名认证", driver.text("tv_tips"))
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA) // the camera alone is allowed
        driver.step("click:btn_complete")
        // With the camera allowed, completing returns to the main screen and saves identityStatus
        // as true.
        assertTrue(driver.activity is MainActivity)
        assertEquals(true, queryUserInfo()!!.identityStatus)
    }
}
