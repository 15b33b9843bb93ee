package com.android.multiple

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (README): `mvn -B -q test -Dtest=StartApp -Dsteps="click:btn_agree;..."`; not part of the test run. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val driver = AppDriver().launch()
        println(driver.screen())
        System.getProperty("steps", "").split(";").filter { it.isNotBlank() }.forEach {
            println("> $it")
            println(driver.step(it).screen())
        }
    }
}
