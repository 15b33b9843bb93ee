/*
 * Robolectric tests that drive the wallet screens through AppDriver steps against a local server
 * and check the texts, toasts and balances shown. Each test enters through wallet(), which logs in
 * and opens the wallet, then chains step strings that name an action, a view id and sometimes a
 * value. Payment providers are answered from the test side: PayTask gets a preset result, and
 * weChatAnswers delivers a PayResp to WXPayEntryActivity. Before WeChat's success answer, the
 * custom-amount test marks the server order paid with WalletApi.paid, and only then are coins
 * credited.
 */
package com.android.multiple.ui.mine.wallet

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.android.multiple.AppDriver
import com.android.multiple.ui.mine.BindBankCardActivity
import com.android.multiple.ui.mine.MineWalletActivity
import com.android.multiple.ui.mine.fragment.PaymentFragment
import com.android.multiple.wxapi.WXPayEntryActivity
import com.contrarywind.view.WheelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.modelpay.PayResp
import manyface.server.WalletApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import com.tencent.mm.opensdk.channel.a.a as WxCheckSum

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    // every test starts from the seed: 13800000000 holds 100 coins, 500 diamonds, 1000 points
    @Before
    @After
    fun freshServer() {
        // Running as both @Before and @After, this reseeds the server so that no test sees or
        // leaves another test's balances, orders or bound card.
        AppDriver.prepare()
        AppDriver.restartServer()
    }

    /**
     * The default phone is the seeded account; 13800000001 opens the unverified one, which has no
     * coins.
     */
    private fun wallet(phone: String = "13800000000") = AppDriver().launch().login(phone)
        .step("pick:tab_main=3").step("click:btn_wallet")

    /**
     * Null when no toast was shown, so a check must come after the step that raises the toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun AppDriver.open(cls: Class<*>, intent: Intent = Intent()) {
        val app = RuntimeEnvironment.getApplication()
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; settle lets the activity come up before its views are read.
        app.startActivity(intent.setClass(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
    }

    /** WeChat answers the payment as its app would: an intent to the app's WXPayEntryActivity. */
    private fun AppDriver.weChatAnswers(errCode: Int) {
        val content = "weixin://sendresp"
        // The PayResp errCode goes into the extras beside the message content, SDK version 1,
        // sending package and a WxCheckSum.a value over those same three.
        open(WXPayEntryActivity::class.java, Intent().putExtras(Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxCheckSum.a(content, 1, "com.tencent.mm")))
    }

    @Test
    fun theWalletShowsTheBalancesFromTheServer() {
        val driver = wallet()
        assertTrue(driver.activity is MineWalletActivity)
        assertEquals("100", driver.text("tv_coin_total"))
        assertEquals("500", driver.text("tv_diamond_total"))
        assertEquals("1000", driver.text("tv_points_total"))
    }

    @Test
    fun aRechargeStaysUnpaidWithoutTheProvider() {
        val driver = wallet().step("click:btn_top_up")
        // Opening the pay screen credits nothing: the default choice asks ¥6.0 and the coins stay
        // at 100.
        assertEquals("需支付¥6.0", driver.text("btn_pay"))
        assertEquals("100", driver.text("tv_coin_total"))

        driver.step("click:btn_pay")
        // With no WeChat installed the first pay attempt ends in a toast; picking type 1 and
        // paying gives the cancel toast.
        assertEquals("您手机尚未安装微信，请安装后再重试", toast())
        driver.step("pick:recycler_type=1").step("click:btn_pay")
        assertEquals("取消支付", toast())

        // Alipay's app answers paid, but the server's order is not: nothing is credited
        PayTask.setNextResult(mapOf("resultStatus" to "9000"))
        // Going back twice and reopening the wallet reloads it, and coins at 100 with a recharge
        // total of 0 show that the app-side success alone credited nothing.
        driver.step("click:btn_pay").step("back").step("back").step("click:btn_wallet")
        assertEquals("100", driver.text("tv_coin_total"))
        assertEquals("0", driver.text("tv_recharge_total"))
    }

    @Test
    fun aCustomAmountPaidThroughWeChatCreditsItsCoins() {
        val driver = wallet().step("click:btn_top_up").step("pick:recycler_amount=3")
        // Zero, 5, letters and a fraction each give the same toast, and the loop can then type the
        // next value.
        for (wrong in listOf("0", "5", "abc", "1.5")) {
            driver.step("type:et_number=$wrong").step("click:btn_complete")
            assertEquals("请输入正确的金额", toast())
        }
        driver.step("type:et_number=50").step("click:btn_complete")
        assertEquals("需支付¥50.0", driver.text("btn_pay"))

        driver.step("click:btn_pay")
        // Cancel (-2) credits nothing; once order 100001 is marked paid, success (0) adds 500
        // coins for ¥50: 100 + 500 = 600.
        driver.weChatAnswers(-2)
        assertEquals("取消支付", toast())
        WalletApi.paid("100001")
        driver.weChatAnswers(0)
        assertEquals("充值成功", toast())
        assertEquals("600", driver.text("tv_coin_total"))
    }

    @Test
    fun theGiftDialogsRechargeShowsTheSameConfigAndStaysUnpaid() {
        val driver = wallet()
        // Shows the payment dialog over the wallet activity; settle lets it attach before its
        // views are read.
        PaymentFragment().show((driver.activity as FragmentActivity).supportFragmentManager) // as GiftFragment does
        driver.settle()
        assertEquals("需支付¥6.0", driver.text("btn_pay"))
        assertEquals("100", driver.text("tv_coin_total"))
        driver.step("pick:recycler_type=1").step("click:btn_pay")
        assertEquals("取消支付", toast())
    }

    @Test
    fun anAccountThatIsNotVerifiedCannotPay() {
        val driver = wallet("13800000001")
        assertEquals("0", driver.text("tv_coin_total"))
        driver.step("click:btn_top_up").step("click:btn_pay")
        // Paying without verification turns btn_complete into the verify prompt.
        assertEquals("去认证", driver.text("btn_complete"))
    }

    @Test
    fun pointsAreExchangedForCoinsAndDiamonds() {
        val driver = wallet().step("click:btn_points_exchange")
        // 0, 1001 (above the 1000 points) and 1.5 each leave the button disabled as they are
        // typed.
        for (wrong in listOf("0", "1001", "1.5")) {
            driver.step("type:et_coin_input=$wrong")
            assertFalse(driver.view("btn_coin_exchange").isEnabled)
        }
        // 100 points buy 100 coins (1:1), leaving 900 points.
        driver.step("type:et_coin_input=100").step("click:btn_coin_exchange")
        assertEquals("确认使用100积分兑换100几面币吗？", driver.text("tv_desc"))
        driver.step("click:btn_complete")
        assertEquals("兑换成功", toast())
        assertEquals("当前可兑换积分900，冻结中的积分0，若有疑问请联系客服", driver.text("tv_coin_desc"))

        // 2 points buy 200 diamonds (1:100). After going back, coins are 100 + 100 = 200, diamonds
        // 500 + 200 = 700 and points 1000 − 100 − 2 = 898.
        driver.step("pick:tab_exchange=1").step("type:et_diamond_input=2").step("click:btn_diamond_exchange")
        assertEquals("确认使用2积分兑换200钻石吗？", driver.text("tv_desc"))
        driver.step("click:btn_complete").step("back")
        assertEquals("200", driver.text("tv_coin_total"))
        assertEquals("700", driver.text("tv_diamond_total"))
        assertEquals("898", driver.text("tv_points_total"))
    }

    @Test
    fun coinsAreExchangedForDiamondsWithinTheBalance() {
        // 101 coins exceed the 100 held, so the button is disabled. 1 coin buys 100 diamonds: 99
        // coins stay and diamonds reach 600.
        val driver = wallet().step("click:btn_diamond_exchange").step("type:et_input=101")
        assertFalse(driver.view("btn_exchange").isEnabled)
        driver.step("type:et_input=1").step("click:btn_exchange")
        assertEquals("确认使用1几面币兑换100钻石吗？", driver.text("tv_desc"))
        driver.step("click:btn_complete")
        assertEquals("当前可兑换几面币99，冻结中的几面币0，若有疑问请联系客服", driver.text("tv_desc"))
        driver.step("back")
        assertEquals("600", driver.text("tv_diamond_total"))
        assertEquals("100", driver.text("tv_diamond_exchange_total"))
    }

    @Test
    fun theBillsAreFilteredByTypeCurrencyAndMonth() {
        // After one points-for-coins exchange, tv_right opens the bill list with 5 rows.
        val driver = wallet().step("click:btn_points_exchange").step("type:et_coin_input=100")
            .step("click:btn_coin_exchange").step("click:btn_complete").step("back").step("click:tv_right")
        assertEquals(5, (driver.view("recycler_detail") as ViewGroup).childCount)
        (driver.view("refresh") as SmartRefreshLayout).autoLoadMore() // page 2 of 15 a page: no more
        driver.settle()
        assertEquals(5, (driver.view("recycler_detail") as ViewGroup).childCount)
        assertEquals("收入：200", driver.text("tv_income"))
        driver.step("click:tv_currency").step("click:rb_points")
        // With points as the currency, the 100 points just exchanged show as spent.
        assertEquals("支出：100", driver.text("tv_disburse"))

        driver.step("click:tv_right").step("pick:recycler_screen=4").step("click:btn_complete")
        // Filter entry 4 leaves 2 rows, and a points-for-coins record shows.
        assertEquals(2, (driver.view("recycler_detail") as ViewGroup).childCount)
        assertEquals("积分兑换几面币", driver.text("tv_record_content"))

        driver.step("click:tv_date")
        (driver.view("year") as WheelView).currentItem = 0
        // Year index 0 gives 2024 with the current month kept; that month has no records, so no
        // row shows and income is 0.
        driver.step("click:tv_complete")
        assertEquals("2024-%02d".format(Calendar.getInstance().get(Calendar.MONTH) + 1), driver.text("tv_date"))
        assertFalse(driver.isShown("tv_record_content"))
        assertEquals("收入：0", driver.text("tv_income"))
    }

    @Test
    fun aBankCardIsBoundOnceWithANumberTheServerTakes() {
        val driver = wallet().step("click:btn_withdraw").step("click:btn_bind")
        assertTrue(driver.activity is BindBankCardActivity)
        driver.step("click:btn_bank").step("click:tv_complete").step("type:et_nickname=张三")
            .step("type:et_bank_address=北京分行").step("type:et_phone=13800000000")
        assertFalse(driver.view("btn_submit").isEnabled)
        // Submit stays disabled until the card number is filled; an 8-digit number is then refused
        // with a format toast.
        driver.step("type:et_bank_id=62220202").step("click:btn_submit")
        assertEquals("银行卡号格式错误", toast())

        driver.step("type:et_bank_id=6222020200001234567")
        // The 19 digits are shown in groups of four.
        assertEquals("6222 0202 0000 1234 567", driver.text("et_bank_id"))
        driver.step("click:btn_submit")
        assertEquals("绑定成功", toast())

        driver.step("back").step("click:btn_withdraw")
        assertFalse(driver.isShown("btn_bind")) // a bound card goes on to withdraw

        // Reopening the screen shows the saved name, a locked card number and no submit button.
        driver.open(BindBankCardActivity::class.java)
        assertEquals("张三", driver.text("et_nickname"))
        assertFalse(driver.view("et_bank_id").isEnabled)
        assertFalse(driver.isShown("btn_submit"))
    }
}
