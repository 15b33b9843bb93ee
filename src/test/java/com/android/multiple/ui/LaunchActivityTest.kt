/*
 * Checks the launch consent flow from a fresh start: agreeing stores consent and moves to login,
 * and the stored consent lets a new launch skip the dialog, while declining closes the launch
 * screen and stores nothing.
 */
package com.android.multiple.ui

import com.android.multiple.AppDriver
import com.android.multiple.ext.queryAgreePrivacy
import com.android.multiple.ext.queryConfig
import com.android.multiple.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun firstStartAsksConsentThenLogsInScreenAndSecondStartSkipsIt() {
        val first = AppDriver().launch()
        assertTrue(first.activity is LaunchActivity)
        assertEquals("同意并继续", first.text("btn_agree"))

        first.step("click:btn_agree")

        assertTrue(first.activity is LoginActivity)
        assertTrue(queryAgreePrivacy())
        // Agreeing also leaves system config 10001 loaded with this value.
        assertEquals("900001", queryConfig("10001")?.configValue)

        // A second driver launches the app again; the consent saved above sends it straight to
        // login.
        val second = AppDriver().launch()
        assertTrue(second.activity is LoginActivity)
        assertFalse(second.isShown("btn_agree"))
    }

    @Test
    fun decliningTheConsentLeavesTheApp() {
        val driver = AppDriver().launch().step("click:btn_disagree")

        assertTrue(driver.activity is LaunchActivity)
        assertTrue(driver.activity.isFinishing)
        assertFalse(queryAgreePrivacy())
    }
}
