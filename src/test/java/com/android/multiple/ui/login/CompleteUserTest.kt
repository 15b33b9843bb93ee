/*
 * Runs the profile-completion flow end to end through AppDriver as a new user would: basic info,
 * avatar and labels, then a personality test in a web view that is answered through the JavaScript
 * bridge. Each test logs in with its own phone number. It then inspects the step the navigation
 * host shows and the CompleteDataEntity that each page carries in its arguments. Finally it checks
 * the saved result against the server with mine().
 */
package com.android.multiple.ui.login

import android.webkit.WebView
import android.widget.DatePicker
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.queryIsComplete
import com.android.multiple.net.ApiRequest
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.login.fragment.BasicInfoFragment
import com.android.multiple.ui.login.fragment.SelectorAvatarFragment
import com.android.multiple.ui.login.fragment.SelectorLabelFragment
import com.android.multiple.ui.login.fragment.UserTestingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CompleteUserTest {

    /**
     * Answers all three test questions, one answer each; aTestLeftUnfinishedIsNotSaved sends only
     * the first of them.
     */
    private val answers = "Android.getAnswer([{'type':1,'questionId':'q1','answerIds':['a1']},{'type':1,'questionId':'q2','answerIds':['a4']},{'type':1,'questionId':'q3','answerIds':['a5']}])"

    /** A new phone logs in and lands on the first step of completing the profile. */
    private fun newUser(phone: String) = AppDriver().launch().login(phone)

    /** The fragment the navigation shows now, and the profile it carries. */
    private fun AppDriver.page() = ((activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.user_info_container) as NavHostFragment).childFragmentManager.findFragmentById(R.id.user_info_container)!!

    /**
     * Each page gets the profile gathered so far as a JSON string under "entity", so parsing it
     * shows what the step before handed on.
     */
    private fun AppDriver.carried() = JSON.parseObject(page().arguments!!.getString("entity"), CompleteDataEntity::class.java)

    /**
     * Asks the server for the logged-in profile; prepare() makes Rx run on the calling thread, so
     * this call completes on the test thread.
     */
    private fun mine(): MineDetailEntity =
        (MainRetrofit.service as MainApi).mineDetail(ApiRequest.defaultRequest()).blockingFirst().data!!.content!!

    @Test
    fun aNewUserCompletesEachStepAndReachesTheMainScreen() {
        val driver = newUser("13900000010")
        assertTrue(driver.page() is BasicInfoFragment)
        driver.step("type:et_nickname=小新").step("click:rb_female")
        (driver.view("datePicker") as DatePicker).updateDate(2000, 4, 20)
        driver.step("click:step")
        assertTrue(driver.page() is SelectorAvatarFragment)
        assertEquals("小新", driver.carried().userNickname)
        assertEquals(2, driver.carried().userSex)

        // Index 1 is the second avatar, which is saved as female-2.png below.
        driver.step("pick:recycler_avatar=1").step("click:step")
        assertTrue(driver.page() is SelectorLabelFragment)
        driver.step("pick:recycler_label=0").step("pick:recycler_label=2")
        // Two of the eight allowed labels are chosen, and the profile later lists exactly these
        // two.
        assertEquals("2/8", driver.text("tv_count"))
        driver.step("click:step")
        assertTrue(driver.page() is UserTestingFragment)
        // A link to another site is not followed: the web view stays on the test page from config
        // 10011.
        driver.step("follow:web_view=https://example.com/")
        assertEquals(queryConfig("10011")!!.configValue, shadowOf(driver.view("web_view") as WebView).lastLoadedUrl)

        // With every question answered, the flow saves the profile and opens the result screen in
        // CompleteUserInfoActivity.
        driver.step("js:web_view=$answers")
        assertTrue(driver.activity is CompleteUserInfoActivity)
        assertEquals("你是热情开朗的太阳型，走到哪里都能带来欢笑。", driver.text("tv_result"))
        assertTrue(queryIsComplete())
        val profile = mine()
        assertEquals("小新", profile.userNickname)
        assertEquals(2, profile.userSex)
        assertEquals("2000-05-20", profile.userBirthday)
        assertTrue(profile.sexStatus && profile.finishStatus)
        assertTrue(profile.headImage.endsWith("/head/female-2.png"))
        assertEquals(listOf("旅行", "美食"), profile.labelList.map { it.labelContent })

        driver.step("click:btn_enter")
        assertTrue(driver.activity is MainActivity)
    }

    @Test
    fun aCustomAvatarMadeOnItsPageIsCarriedOn() {
        // Index 3 of the avatars opens the custom-avatar page, and following an outside link
        // leaves the configured page loaded.
        val driver = newUser("13900000011").step("type:et_nickname=小安").step("click:step")
            .step("pick:recycler_avatar=3").step("follow:web_view=https://example.com/")
        assertTrue(driver.activity is CustomAvatarWebActivity)
        // The page from config 10010 is loaded with freeStatus=1 and userSex=1 in its query.
        assertEquals("another site's page is not loaded under the app's bridge",
            queryConfig("10010")!!.configValue + "?freeStatus=1&userSex=1", shadowOf(driver.view("web_view") as WebView).lastLoadedUrl)
        // A link to the server's own h5 page is loaded as given, with {server}/ replaced by the
        // server's base URL.
        assertEquals("${AppDriver.server.baseUrl()}h5/custom-avatar.html?step=2",
            shadowOf(driver.step("follow:web_view={server}/h5/custom-avatar.html?step=2").view("web_view") as WebView).lastLoadedUrl)

        // Saving a custom head through the bridge skips straight to the label step and carries the
        // chosen historyHeadId.
        driver.step("js:web_view=Android.saveHead({'historyHeadId':'c2','headImage':'${AppDriver.server.baseUrl()}manyface/head/custom-2.png'})")
        assertTrue(driver.page() is SelectorLabelFragment)
        assertEquals("c2", driver.carried().historyHeadId)
        // btn_jump leaves the labels empty, and the same answers then save the profile with the
        // custom head.
        driver.step("click:btn_jump").step("js:web_view=$answers")
        assertTrue(mine().headImage.endsWith("/head/custom-2.png"))
    }

    @Test
    fun eachStepGoesBackToTheOneBeforeWithWhatWasChosen() {
        // A nickname alone is enough for the first step, and the avatar step goes on without a
        // pick.
        val driver = newUser("13900000012").step("type:et_nickname=小北").step("click:step").step("click:step")
        assertTrue(driver.page() is SelectorLabelFragment)
        driver.step("click:btn_back")
        assertTrue(driver.page() is SelectorAvatarFragment)
        driver.step("click:btn_back")
        assertTrue(driver.page() is BasicInfoFragment)
        // Going back keeps what was typed, so the next button stays enabled.
        assertEquals("小北", driver.text("et_nickname"))
        assertTrue(driver.view("step").isEnabled)
        assertTrue(driver.activity is CompleteUserActivity)
    }

    @Test
    fun skippingTheStepsKeepsTheDefaultNameAndLeavesTheGenderUnset() {
        // Skipping the basic info sends the entity on with sexStatus false.
        val driver = newUser("13900000013").step("click:btn_jump")
        assertFalse(driver.carried().sexStatus)
        driver.step("click:btn_jump").step("click:btn_jump").step("js:web_view=$answers")

        assertTrue(driver.activity is CompleteUserInfoActivity)
        val profile = mine()
        // The default nickname is the fixed prefix plus the last four digits of the phone:
        // 13900000013 gives 0013.
        assertEquals("用户0013", profile.userNickname)
        assertFalse(profile.sexStatus)
        assertTrue(profile.labelList.isEmpty())
        assertTrue(profile.headImage.contains("/head/male-"))
    }

    @Test
    fun theNicknameIsRequiredAndTheBirthdayIsAtLeast18YearsBack() {
        val driver = newUser("13900000014")
        // The picker's latest allowed day is today minus 18 years. Days are compared as
        // yyyy-MM-dd, so the time of day plays no part.
        val adult = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        assertEquals(day.format(adult.time), day.format((driver.view("datePicker") as DatePicker).maxDate))
        // The next button follows the nickname: it is disabled while the nickname is empty and
        // enabled once it has text.
        assertFalse(driver.view("step").isEnabled)
        driver.step("type:et_nickname=小南")
        assertTrue(driver.view("step").isEnabled)
        driver.step("type:et_nickname=")
        assertFalse(driver.view("step").isEnabled)
        driver.step("type:et_nickname=小南").step("click:step")
        assertEquals(day.format(adult.time), driver.carried().userBirthday) // the picker untouched
    }

    @Test
    fun atMostEightLabelsAreChosenAndAtLeastOneToGoOn() {
        val driver = newUser("13900000015").step("type:et_nickname=小东").step("click:step").step("click:step")
        assertFalse(driver.view("step").isEnabled)
        // Nine picks cover indices 0 to 8, and the ninth is refused because eight are already
        // chosen.
        for (i in 0 until 9) driver.step("pick:recycler_label=$i")
        assertEquals("8/8", driver.text("tv_count"))
        // Picking a chosen label again clears it, which frees a place.
        driver.step("pick:recycler_label=0")
        assertEquals("7/8", driver.text("tv_count"))
        // Index 9 takes the freed place, leaving indices 1 to 7 and 9, so the carried list holds
        // eight ids, among them "10".
        driver.step("pick:recycler_label=9").step("click:step")
        assertEquals(8, driver.carried().labelList!!.size)
        assertTrue(driver.carried().labelList!!.contains("10"))
    }

    @Test
    fun aTestLeftUnfinishedIsNotSaved() {
        val driver = newUser("13900000016").step("click:btn_jump").step("click:btn_jump").step("click:btn_jump")
            .step("js:web_view=Android.getAnswer([{'type':1,'questionId':'q1','answerIds':['a1']}])")

        // The toast asks for every question to be answered; the page stays on the test and nothing
        // is marked complete.
        assertEquals("请完成全部测试题", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.page() is UserTestingFragment)
        assertFalse(queryIsComplete())
    }
}
