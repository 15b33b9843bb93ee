/*
 * Exercises the dynamic feed through the UI after logging in: likes, posting, paging, photo
 * upload, reporting, removing, a like given elsewhere, empty posts and the follow tab. Some steps
 * call MainApi directly with blockingFirst to set up or read server data that the UI then has to
 * reflect. The server is restarted before every test, and assertions on the first dynamic rely on
 * the feed it starts with.
 */
package com.android.multiple.ui.dynamic

import com.android.multiple.AppDriver
import com.android.multiple.net.ApiRequest
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import com.android.multiple.ui.MainActivity
import com.android.multiple.ui.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DynamicTest {

    @Before
    fun freshServer() {
        AppDriver.prepare()
        AppDriver.restartServer()
    }

    /**
     * Logs in and opens the second main tab, where the feed is.
     */
    private fun feed() = AppDriver().launch().login("13800000000")
        .step("pick:tab_main=1")

    /**
     * The first btn_release opens the post screen and the second, on that screen, submits it.
     */
    private fun AppDriver.post(text: String) = step("click:btn_release").step("type:et_content=$text").step("click:btn_release")

    /** The text of the first dynamic in the feed. */
    private fun AppDriver.top() = text("mCollapsibleTextView")

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun theFeedShowsEveryonesDynamicsAndALikeIsGivenAndTakenBack() {
        val driver = feed()
        assertEquals("今天去海边看了日落，风很舒服", driver.top())
        assertEquals("阿离", driver.text("tv_nickname"))

        driver.step("click:like_container")
        // A like shows the count 1; with no likes left, the button shows its label instead of 0.
        assertEquals("1", driver.text("btn_like"))
        driver.step("click:like_container")
        assertEquals("点赞", driver.text("btn_like"))
    }

    @Test
    fun aTextPostShowsInTheFeedOnPullToRefresh() {
        val driver = feed().post("第一条动态")
        assertTrue(driver.activity is MainActivity)
        // A new post does not appear until the feed is refreshed.
        assertEquals("今天去海边看了日落，风很舒服", driver.top())

        driver.step("swipe:refresh=down")
        assertEquals("第一条动态", driver.top())
        assertEquals("小多", driver.text("tv_nickname"))
    }

    @Test
    fun theFeedLoadsTheNextPageOnPullUp() {
        val driver = feed()
        // Eight posts through the API; with the starting feed that makes 12 in total.
        repeat(8) { (MainRetrofit.service as MainApi).releaseDynamic(ApiRequest.releaseDynamicRequest("第${it + 1}条", 1)).blockingFirst() }
        driver.step("swipe:refresh=down")
        // The first page holds 10, newest first, so the last one posted leads it.
        assertEquals(10, driver.texts().size)
        assertEquals("第8条", driver.texts()[0])

        driver.step("swipe:refresh=up")
        // Pulling up adds the remaining 2, ending with the oldest starting dynamic; later pulls
        // add nothing.
        assertEquals(12, driver.texts().size)
        assertEquals("我家猫今天又拆家了", driver.texts().last())
        driver.step("swipe:refresh=up").step("swipe:refresh=up") // nothing more
        assertEquals(12, driver.texts().size)
    }

    @Test
    fun aPostWithAPhotoUploadsItAndIsLikedInTheFeed() {
        val driver = feed().step("click:btn_release").step("photo:300x400").step("click:btn_add")
        assertTrue(driver.view("btn_release").isEnabled)
        driver.step("click:btn_release")
        // Polls up to 200 times at 50 ms, about 10 s, settling each time, until the release screen
        // has closed.
        repeat(200) { if (driver.activity !is MainActivity) Thread.sleep(50).also { driver.settle() } } // the upload runs on the OSS SDK's threads
        assertTrue(driver.activity is MainActivity)

        driver.step("swipe:refresh=down")
        assertEquals("小多", driver.text("tv_nickname"))
        // Reads the new post's first image URL from list type 2 through the API.
        val url = (MainRetrofit.service as MainApi).dynamicList(ApiRequest.dynamicListRequest(1, 2)).blockingFirst().data!!.content!!.list!![0].dynamicsImgesList!![0].url
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode) // the photo is on the OSS stand-in
        assertTrue(driver.isShown("iv_image"))
        driver.step("click:like_container")
        assertEquals("1", driver.text("btn_like"))
    }

    @Test
    fun anotherUsersDynamicIsReportedWithAReasonNotRemoved() {
        val driver = feed().step("click:btn_more")
        // Another user's dynamic offers report but no remove.
        assertFalse(driver.isShown("btn_remove"))
        driver.step("click:btn_report")
        assertTrue(driver.activity is ReportActivity)

        // no reason chosen: nothing is sent
        assertFalse(driver.view("btn_commit").isEnabled)
        driver.step("click:btn_commit")
        assertTrue(driver.activity is ReportActivity)

        // Picks the fourth reason, then commits; success returns to the main screen.
        driver.step("pick:recycler_reason=3").step("click:btn_commit")
        assertEquals("举报成功", toast())
        assertTrue(driver.activity is MainActivity)

        // a user is reported the same way (from their chat settings or homepage)
        ReportActivity.enterPage(driver.activity, 10002, "100102")
        driver.settle()
        // The same screen reports a user, here with the first reason.
        driver.step("pick:recycler_reason=0").step("click:btn_commit")
        assertEquals("举报成功", toast())
    }

    @Test
    fun onesOwnDynamicIsRemovedNotReported() {
        val driver = feed().post("马上删掉").step("swipe:refresh=down").step("click:btn_more")
        // One's own dynamic offers remove but no report.
        assertFalse(driver.isShown("btn_report"))
        driver.step("click:btn_remove").step("click:btn_cancel")
        assertEquals("马上删掉", driver.top())

        driver.step("click:btn_more").step("click:btn_remove").step("click:btn_complete")
        assertEquals("删除成功", toast())
        // Removal drops the item at once, and a refresh confirms the server no longer has it.
        assertEquals("今天去海边看了日落，风很舒服", driver.top())
        driver.step("swipe:refresh=down")
        assertEquals("今天去海边看了日落，风很舒服", driver.top())
    }

    @Test
    fun aLikeGivenElsewhereIsNotGivenTwice() {
        val driver = feed()
        // the same account likes the top dynamic from another device while this feed still shows it unliked
        val id = (MainRetrofit.service as MainApi).dynamicList(ApiRequest.dynamicListRequest(1, 1)).blockingFirst().data!!.content!!.list!![0].dynamicsId
        (MainRetrofit.service as MainApi).dynamicPraise(ApiRequest.dynamicPraiseRequest(null, id, 1)).blockingFirst()

        driver.step("click:like_container")
        // The app still showed the item unliked, so its like request is refused with this toast
        // and the label stays; only a refresh shows the count from the server.
        assertEquals("已经点过赞了", toast())
        assertEquals("点赞", driver.text("btn_like"))
        driver.step("swipe:refresh=down")
        assertEquals("1", driver.text("btn_like"))
    }

    @Test
    fun nothingIsPostedWithoutTextOrImages() {
        val driver = feed().step("click:btn_release").step("type:et_content=   ")
        // Whitespace alone leaves release disabled.
        assertFalse(driver.view("btn_release").isEnabled)
        driver.step("click:btn_release") // even if it were clicked, the server takes no empty post
        assertTrue(driver.activity is DynamicReleaseActivity)
        driver.step("click:aiv_back").step("swipe:refresh=down")
        assertEquals("今天去海边看了日落，风很舒服", driver.top())
    }

    @Test
    fun theFollowTabShowsOnlyTheDynamicsOfFollowedUsers() {
        val driver = feed().step("pick:tab_dynamic=1")
        // No one is followed yet, so the second tab shows no dynamics.
        assertEquals(emptyList<String>(), driver.texts())

        driver.step("pick:tab_dynamic=0").step("click:btn_follow") // the top one's author, 阿离
        // Following the top author moves the first shown follow button to a dynamic by someone
        // else.
        assertEquals("北辰", (driver.view("btn_follow").parent as android.view.View).findViewById<android.widget.TextView>(com.android.multiple.R.id.tv_nickname).text.toString())
        driver.step("pick:tab_dynamic=1").step("swipe:refresh=down")
        // After a refresh the follow tab holds only the followed author's dynamic.
        assertEquals(listOf("今天去海边看了日落，风很舒服"), driver.texts())
    }

    /** The texts of the dynamics shown. */
    private fun AppDriver.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            // A hidden view ends the walk of its subtree, so dynamics on hidden tabs are not
            // counted.
            if (!v.isShown) return
            if (v.id == com.android.multiple.R.id.mCollapsibleTextView) out += (v as android.widget.TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
