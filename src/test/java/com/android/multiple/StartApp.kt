/*
 * Prints what the app shows after launch and after each step from the semicolon-separated steps
 * property (blank ones skipped), each followed by the controls a finger could not reach. When
 * shots names a folder, a PNG follows each print, named by index and step with non-word runs
 * turned to underscores, as in 01-click_btn_agree.png.
 */
package com.android.multiple

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): `mvn -B -q test -Dtest=StartApp -Dsteps="click:btn_agree;..."`; not part of the test run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pictures for -Dshots=DIR
@Config(qualifiers = "+w360dp-h740dp") // a phone of 360 by 740 dp
class StartApp {
    @Test
    fun start() {
        val shots = System.getProperty("shots")?.let { File(it) }
        val driver = AppDriver().launch()
        fun print() = println(driver.screen() + driver.faults().joinToString("") { "  ! $it\n" })
        print()
        shots?.let { driver.shot(File(it, "00-start.png")) }
        System.getProperty("steps", "").split(";").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            println("> $step")
            driver.step(step)
            print()
            shots?.let { driver.shot(File(it, "%02d-%s.png".format(i + 1, step.replace(Regex("\\W+"), "_").trim('_').take(60)))) }
        }
    }
}
