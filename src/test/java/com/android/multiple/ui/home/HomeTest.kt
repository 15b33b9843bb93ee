/*
 * Covers the main screen: its tabs, the version offer, the unread badge, the card stack and the
 * heart gift. Every test starts from a freshly prepared and restarted server, logs in through
 * AppDriver and acts by step commands. Card order and paging come from the server's seeded users,
 * so the expected nicknames and counts hold only for that seed. Coins are set straight on the
 * server wallet before the gift is sent, and the result is read back through MainApi.
 */
package com.android.multiple.ui.home

import android.view.View
import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.ext.queryConfig
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.mine.RealAuthActivity
import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import com.android.multiple.net.ApiRequest
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import java.math.BigDecimal
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Runs before each test, so follows, skipped cards and wallet moves from one test never reach
     * the next.
     */
    @Before
    fun freshServer() {
        AppDriver.prepare()
        AppDriver.restartServer()
    }

    /**
     * Defaults to the first seeded phone, which the assertions treat as user 100001.
     */
    private fun login(phone: String = "13800000000") = AppDriver().launch().login(phone)

    /** The nicknames on the cards shown, top card first. */
    private fun AppDriver.cards(): List<String> {
        val stack = view("recycler_card") as android.view.ViewGroup
        // Children without a tv_nickname view are dropped by mapNotNull, so a card with no
        // nickname adds nothing to the list.
        return (0 until stack.childCount).mapNotNull { stack.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_nickname)?.text?.toString() }
    }

    @Test
    fun theMainScreenShowsFourTabsLoadsTheSessionAndSwitchesPages() {
        val driver = login()
        assertTrue(driver.activity is MainActivity)
        val tabs = driver.view("tab_main") as TabLayout
        // Tab titles live in each tab's custom view, not in the tab text, so they are read from
        // its tv_name.
        assertEquals(listOf("首页", "动态", "消息", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() })
        assertTrue(driver.isShown("recycler_card"))
        // A non-null entry shows the login also fetched and stored the system config.
        assertNotNull(queryConfig("10004")) // the system config
        assertEquals("100001", ImServer.online())

        // Tab index 1 holds the release button and hides the card stack.
        driver.step("pick:tab_main=1")
        assertTrue(driver.isShown("btn_release"))
        assertFalse(driver.isShown("recycler_card"))
        // Mine's follow count switches to the Chat tab; its drawer button opens the drawer
        driver.step("pick:tab_main=3").step("click:follow_container")
        // Position 2 is the chat tab; the follow count moved the selection there from tab 3.
        assertEquals(2, tabs.selectedTabPosition)
        driver.step("pick:tab_main=3").step("click:btn_more").step("click:btn_real_auth")
        assertTrue(driver.activity is RealAuthActivity)
    }

    @Test
    fun aNewerVersionOnTheServerIsOffered() {
        // Reads the server's private seed field by reflection, so the change shapes what the next
        // login is told.
        val seed = AppDriver.server.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(AppDriver.server)
        (seed as com.alibaba.fastjson.JSONObject).getJSONObject("appVersion").fluentPut("appVersion", "1.1.0").put("appVersionCode", 99)
        val driver = login()
        assertEquals("1.1.0 版本更新", driver.text("tv_version_code"))
        driver.step("click:btn_continue")
        // Continue closes the dialog without leaving the main screen.
        assertFalse(driver.isShown("tv_version_code"))
    }

    @Test
    fun aMessageWhileAwayShowsTheUnreadBadge() {
        login()
        // The message is sent while no activity is running, so only the next launch can count it.
        ImServer.sendCustomMessage("100002", "100001", "{}")
        val driver = AppDriver().launch() // the app started again, still logged in
        // Tab 2's custom view carries the unread badge.
        val badge = (driver.view("tab_main") as TabLayout).getTabAt(2)!!.customView!!.findViewById<View>(R.id.tv_unread) as android.widget.TextView
        assertTrue(badge.isShown)
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun cardsAreLikedOrSkippedByButtonOrSwipeAndDoNotComeBack() {
        val driver = login()
        assertEquals(listOf("小面", "阿离", "北辰"), driver.cards())

        // Four cards go: a like, a skip, a right swipe and a left swipe, so the fifth seeded user
        // comes to the top.
        driver.step("click:aiv_like").step("click:aiv_close").step("swipe:recycler_card=right").step("swipe:recycler_card=left")
        assertEquals("暮雪", driver.cards()[0])
        driver.step("click:aiv_like")
        assertEquals("南风", driver.cards()[0])

        // A new launch still starts at the same card, so liked and skipped users are kept on the
        // server side.
        assertEquals("南风", AppDriver().launch().cards()[0])
    }

    @Test
    fun theNextPageComesWhenTheStackRunsLowThenTheEndRefreshesAndTheEmptyViewShows() {
        val driver = login("13800000001")
        // Fourteen skips run the stack low enough for the next page to load.
        repeat(14) { driver.step("click:aiv_close") }
        // 15 cards on the first page: the load-more card came within sight and brought the last 3
        assertEquals(listOf("墨白", "一禾", "知秋"), driver.cards())
        repeat(4) { driver.step("click:aiv_close") }
        // After four more skips no card has a nickname; the end card is all that is left.
        assertEquals(emptyList<String>(), driver.cards())
        // Swiping the end card leaves it in place.
        driver.step("swipe:recycler_card=left") // the end card stays
        driver.step("click:btn_upload")
        assertTrue(driver.activity is UploadUserImageActivity)
        driver.step("back").step("click:no_image_container")
        // The refresh button shows because the server has no users left to offer.
        assertTrue(driver.isShown("btn_refresh")) // nobody is left
    }

    /** Sets an account's coins, as recharges and spending would (the stand-in server's own wallet move). */
    private fun coins(userId: String, n: Int) {
        // Unlike the gift test's helper, this one leaves out AppDriver.prepare, relying on the
        // Before step.
        val server = AppDriver.server
        val account = server.account(userId)
        // A move of zero returns the balance without changing it.
        val now = server.move(account, "coin", BigDecimal.ZERO, 3, "充值").getBigDecimal("accountBalance")
        // Adds n minus the current balance, so setting 6 from 0 moves +6.
        server.move(account, "coin", BigDecimal(n).subtract(now), 3, "充值")
    }

    @Test
    fun aHeartGiftIsSentFromTheWalletOnlyWithTheBalanceForIt() {
        // With zero coins the first heart gift must fail.
        val driver = login().also { coins("100001", 0) }.step("click:aiv_gift")
        assertEquals("玫瑰", driver.text("tv_name"))
        driver.step("pick:recycler_gift=1").step("click:btn_send")
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())

        coins("100001", 6)
        // Six coins are enough for the gift in row 1.
        driver.step("click:aiv_gift").step("pick:recycler_gift=1").step("click:btn_send")
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast())
        val wallet = (MainRetrofit.service as MainApi).usableBalance(ApiRequest.defaultRequest()).blockingFirst().data!!.content!!
        // compareTo is used so 1 and 1.00 count as equal; 6 coins less the gift leave 1.
        assertEquals(0, BigDecimal.ONE.compareTo(wallet.coinUsableTotal))
    }
}
