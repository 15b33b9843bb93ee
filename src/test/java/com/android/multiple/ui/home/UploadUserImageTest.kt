/*
 * Tests the profile photo page reached from the home screen. A photo step feeds an image of the
 * given size, a pick on recycler_image chooses it, and the result is checked in three places: the
 * server's image list through MainApi, the bytes at the returned URL against a file in the public
 * Pictures folder, and the rows on screen. The list holds up to five photos plus an upload footer
 * row, and the footer is shown only while fewer than five photos are there.
 */
package com.android.multiple.ui.home

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.ext.queryUserId
import com.android.multiple.net.ApiRequest
import com.android.multiple.net.MainApi
import com.android.multiple.net.MainRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UploadUserImageTest {

    /** A seeded user logs in with a code and opens the photos from the home screen. */
    private fun photos(phone: String) = AppDriver().launch().login(phone)
        .step("click:btn_add")

    /**
     * Fetches the current user's images straight from the server, bypassing the screen.
     */
    private fun serverImages() = (MainRetrofit.service as MainApi).userImageList(ApiRequest.defaultRequest()).blockingFirst().data!!.content!!

    private fun AppDriver.rows() = (view("recycler_image") as ViewGroup).childCount

    /**
     * A row with iv_image is a photo; the upload footer has none.
     */
    private fun AppDriver.lastRowIsPhoto() =
        (view("recycler_image") as ViewGroup).let { it.getChildAt(it.childCount - 1).findViewById<View>(R.id.iv_image) != null }

    @Test
    fun aPickedPhotoIsUploadedToOssListedAndRemoved() {
        val driver = photos("13800000000")
        assertTrue(driver.activity is UploadUserImageActivity)
        // An empty list still shows one row, the upload footer.
        assertEquals(1, driver.rows()) // only the upload footer

        driver.step("photo:1200x1600").step("pick:recycler_image=0")
        val images = serverImages()
        assertEquals(1, images.size)
        // The stored URL sits under the logged-in user's own folder.
        assertTrue(images[0].imageUrl.contains("/manyface/app/user/${queryUserId()}/"))
        val stored = URL(images[0].imageUrl).readBytes() // the bytes the OSS upload put in the bucket
        // Some file in Pictures must hold exactly the bytes the URL serves.
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.any { it.readBytes().contentEquals(stored) })
        // One photo plus the footer makes 2 rows.
        assertEquals(2, driver.rows())

        driver.step("click:iv_remove")
        assertTrue(serverImages().isEmpty())
        assertEquals(1, driver.rows())
    }

    @Test
    fun fivePhotosAtMostThenTheUploadIsOfferedAgainWhenOneIsRemoved() {
        val driver = photos("13800000001")
        // Each pick targets the row the footer sits on, index 0 to 4 in turn.
        repeat(5) { driver.step("photo:300x400").step("pick:recycler_image=$it") }
        assertEquals(5, serverImages().size)
        assertEquals(5, driver.rows())
        // At five photos the footer is gone, so the last row is a photo.
        assertTrue(driver.lastRowIsPhoto())

        driver.step("click:iv_remove")
        // Still 5 rows after a removal: 4 photos and the footer back again.
        assertEquals(5, driver.rows())
        assertFalse(driver.lastRowIsPhoto())
        assertEquals(4, serverImages().size)
    }
}
