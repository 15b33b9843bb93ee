/*
 * Walks one scripted path with finger checks on, so a click, type or pick on a control that is
 * zero-sized, off screen or covered fails with the screen printed. The steps share one driver and
 * run in order, so each relies on the screen the one before left, and 'back' pops a screen or
 * closes the top dialog.
 */
package com.android.multiple.ui

import com.android.multiple.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On a phone of 360 by 740 dp, each way in from the first screen is reached by a finger: no control it touches is 0 px, off the screen or covered. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h740dp")
class WalkTest {

    @Test
    fun eachWayInFromTheStartIsReachedByAFinger() {
        val driver = AppDriver(finger = true).launch()
        listOf(
            "click:btn_agree", "click:btn_key_login", "click:btn_pwd_login", "type:ed_phone=13800000000", "type:ed_password=123456", "back",
            "type:ed_phone=13800000000", "click:btn_code", "click:btn_complete", "type:et_code={sms}",
            "click:aiv_gift", "back", "click:aiv_like",
            "pick:tab_main=1", "click:btn_more", "back", "click:btn_release", "type:et_content=晚霞", "back",
            "click:civ_avatar", "click:btn_chat", "type:et_content=你好", "click:btn_send", "click:btn_gift", "click:tv_count", "back", "back", "back", "back",
            "pick:tab_main=2", "pick:recycler_conversation=1", "back", "pick:tab_main=3", "click:follow_container",
            "pick:tab_main=3", "click:btn_edit", "back", "click:btn_wallet", "click:btn_top_up", "back", "back",
            "click:btn_more", "click:btn_setting", "click:btn_toggle_account",
        ).forEach { driver.step(it) }
        // Proves the path reached its last screen, not just that no step threw.
        assertTrue(driver.activity is com.android.multiple.ui.mine.ToggleAccountActivity)
    }
}
