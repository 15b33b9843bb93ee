/*
 * Runs the gift flow from a chat against the in-process host at AppDriver.server, driving the UI
 * with AppDriver.step command strings and checking texts and toasts. Each test first fixes the
 * sender's coins with coins, then logs in, opens the chat with 100002 and taps the gift button.
 * The first test then logs out and in as the receiver to see the gift on both sides.
 */
package com.android.multiple.ui.gift

import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.ui.chat.ChatTest.Companion.chatWith
import com.android.multiple.ui.chat.ChatTest.Companion.conversations
import com.android.multiple.ui.chat.ChatTest.Companion.last
import com.android.multiple.ui.chat.ChatTest.Companion.logout
import com.android.multiple.ui.chat.ChatTest.Companion.open
import com.android.multiple.ui.chat.ChatTest.Companion.row
import com.android.multiple.ui.chat.ChatTest.Companion.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** 小多 (100001, 13800000000) gives 小面 (100002, 13800000001) gifts from the chat. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    /** Sets the account's 几面币 to n (the billing stand-in answers unpaid, so the host moves the balance). */
    private fun coins(userId: String, n: Int) {
        // AppDriver.prepare runs after the server reference is read and before the account is
        // looked up.
        val server = AppDriver.server.also { AppDriver.prepare() }
        val account = server.account(userId)
        // A move of zero changes nothing but returns the current accountBalance, which the next
        // move needs.
        val now = server.move(account, "coin", BigDecimal.ZERO, 3, "充值").getBigDecimal("accountBalance")
        // Moves the difference so the balance lands on n: from 30 coins with n = 100 the move is
        // +70, and from 120 it is -20.
        server.move(account, "coin", BigDecimal(n).subtract(now), 3, "充值")
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aGiftIsPaidFromTheWalletAndShowsInBothChats() {
        val a = AppDriver().launch().also { coins("100001", 100) }.login("13800000000").chatWith("100002")
            .step("click:btn_gift")
        assertEquals("小面", a.text("tv_nickname"))
        assertEquals("100", a.text("tv_coin_balance"))
        // Row 1 of the count list sets the count to 10, as the next assertion checks.
        a.step("click:tv_count").step("pick:recycler_number=1")
        assertEquals("10", a.text("tv_count"))
        a.step("click:btn_give")
        assertEquals("赠送成功", toast())
        // Ten roses took 100 down to 90, so one coin each here.
        assertEquals("90", a.text("tv_coin_balance"))
        a.step("back")
        assertEquals("玫瑰 x 10", a.last(R.id.tv_send_gift_name))

        val b = a.step("back").logout().login("13800000001").conversations()
        assertEquals("[礼物]", b.row("小多")!!.shown(R.id.tv_message))
        b.open("小多")
        assertEquals("玫瑰 x 10", b.last(R.id.tv_receive_gift_name))
    }

    @Test
    fun aCountOfZeroOrAboveTheBalanceIsRefusedAndTopUpOpensThePayment() {
        val a = AppDriver().launch().also { coins("100001", 5) }.login("13800000000").chatWith("100002")
            .step("click:btn_gift")
        // The picker accepts a custom count of 0, and only giving refuses it.
        a.step("click:tv_count").step("click:tv_custom_number").step("type:et_number=0").step("click:tv_complete")
        assertEquals("0", a.text("tv_count"))
        a.step("click:btn_give")
        assertEquals("请选择礼物数量", toast())

        // A count of 10 against a balance of 5 is refused and leaves the balance at 5.
        a.step("click:tv_count").step("pick:recycler_number=1").step("click:btn_give")
        assertEquals("余额不足", toast())
        assertEquals("5", a.text("tv_coin_balance"))

        a.step("click:btn_top_up")
        assertTrue(a.isShown("btn_pay"))
    }
}
