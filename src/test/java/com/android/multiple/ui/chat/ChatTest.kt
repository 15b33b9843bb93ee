/*
 * Switches between the two accounts by logging out and in, and checks what the IM layer and the
 * screens show for messages, unread counts, images, paging, notices, clearing history, following,
 * blacklist, kick-out and custom messages. The companion holds helpers that find rows by nickname
 * and read the latest message; texts are made unique so leftovers from other runs are not matched.
 */
package com.android.multiple.ui.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.multiple.AppDriver
import com.android.multiple.R
import com.android.multiple.ui.MainActivity
import com.netease.nimlib.ImServer
import com.me.applibrary.utilis.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.widget.CheckBox
import com.android.multiple.ext.queryToken
import com.android.multiple.ui.login.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull

/** Two accounts on this device talk through the stand-in IM: 100001 (小多, 13800000000) and 100002 (小面, 13800000001). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        /**
         * Opens the fourth main tab and goes through more and settings to log out.
         */
        fun AppDriver.logout() = step("pick:tab_main=3").step("click:btn_more").step("click:btn_setting").step("click:btn_logout")

        /**
         * Opens the chat directly instead of through a list, then calls settle before returning
         * the driver.
         */
        fun AppDriver.chatWith(userId: String) = apply { MessageListActivity.enterPage(activity, userId); settle() }

        /** The conversation list of the chat tab; its first two rows are the official and system notice entries. */
        fun AppDriver.conversations() = step("pick:tab_main=2")

        /**
         * Appends nanoTime modulo 100000, a number from 0 to 99999, so 你好 may become 你好4217.
         */
        fun unique(text: String) = text + System.nanoTime() % 100000

        /** The row of a list (the conversation list by default) with this name, or null. */
        fun AppDriver.row(name: String, list: String = "recycler_conversation"): View? {
            val parent = view(list)
            // Depth-first search for the first tv_nickname TextView whose text equals the name.
            fun find(v: View): View? = if (v is TextView && v.id == R.id.tv_nickname && v.text == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            var row = find(parent) ?: return null
            // Climbs from that TextView until it reaches a view with a click listener or a direct
            // child of the list, so the returned view is the row to tap.
            while (row.parent !== parent && !row.hasOnClickListeners()) row = row.parent as View
            return row
        }

        /** Taps a view as a user would (the app ignores clicks 300 ms apart). */
        fun AppDriver.tap(v: View) = apply { Thread.sleep(300); ShadowToast.reset(); v.performClick(); settle() }

        /**
         * Throws if no row has that name.
         */
        fun AppDriver.open(name: String, list: String = "recycler_conversation") = tap(row(name, list)!!)

        /** Pulls the shown list to refresh it. */
        fun AppDriver.refresh() = apply { (view("refresh") as SmartRefreshLayout).autoRefresh(); settle() }

        /**
         * Reads the latest toast since the last tap, which resets the toast record; null if there
         * is none.
         */
        fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

        /** The text of the latest message's view with this id in the chat. */
        fun AppDriver.last(id: Int): String? {
            val found = mutableListOf<TextView>()
            fun walk(v: View) {
                // Views are collected in layout order, so the last one is the bottom-most message;
                // a view with this id must be a TextView or the cast throws.
                if (v.id == id && v.isShown) found += v as TextView
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view("recycler_message"))
            return found.lastOrNull()?.text?.toString()
        }

        /** The text of a view of a row, or null when it is not shown. */
        fun View.shown(id: Int): String? = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
    }

    @Test
    fun aTextReachesThePeerAtItsNextLoginWithAnUnreadCountAndTheReplyComesBack() {
        val hello = unique("你好")
        // 小面 has read what 小多 sent before
        val a = AppDriver().launch().login("13800000001").chatWith("100001").step("back").logout()
            .login("13800000000").chatWith("100002")
        assertEquals("小面", a.text("title_nickname"))
        a.step("type:et_content=$hello").step("click:btn_send")
        assertEquals(hello, a.last(R.id.tv_send_text_content))
        assertEquals(1, Regex(hello).findAll(a.screen()).count()) // once, though its status changed twice
        assertEquals("", a.text("et_content"))

        val b = a.step("back").logout().login("13800000001").conversations()
        assertEquals(hello, b.row("小多")!!.shown(R.id.tv_message))
        // The peer's row shows the text as its preview and one unread message.
        assertEquals("1", b.row("小多")!!.shown(R.id.tv_read))
        b.open("小多")
        assertEquals(hello, b.last(R.id.tv_receive_text_content))
        val reply = unique("回复")
        b.step("type:et_content=$reply").step("click:btn_send").step("back")
        // Opening the chat cleared the unread count, so its view is hidden.
        assertEquals(null, b.row("小多")!!.shown(R.id.tv_read))

        val again = b.logout().login("13800000000").conversations()
        assertEquals(reply, again.row("小面")!!.shown(R.id.tv_message))
        again.open("小面")
        assertEquals(reply, again.last(R.id.tv_receive_text_content))
        assertEquals(hello, again.last(R.id.tv_send_text_content))
    }

    @Test
    fun anImageFromTheAlbumIsSentOnceThePermissionIsAllowed() {
        val a = AppDriver().launch().login("13800000000").chatWith("100002")
        a.step("click:btn_album").step("click:btn_complete") // the permission dialog; the user denies the system's
        assertFalse(a.isShown("send_image_container"))

        // After the driver supplies a 200 by 200 photo, a second album click sends it and the
        // image bubble shows.
        a.step("photo:200x200").step("click:btn_album")
        assertTrue(a.isShown("send_image_container"))

        val b = a.step("back").logout().login("13800000001").conversations()
        // The peer's preview for an image is the fixed text [图片].
        assertEquals("[图片]", b.row("小多")!!.shown(R.id.tv_message))
        b.open("小多")
        assertTrue(b.isShown("receive_image_container"))
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        val a = AppDriver().launch().login("13800000000").chatWith("100002")
        assertFalse(a.isShown("btn_send"))
        a.step("type:et_content=   ")
        // Whitespace alone does not count as content, so the send button stays hidden.
        assertFalse(a.isShown("btn_send"))
        a.step("type:et_content=x")
        assertTrue(a.isShown("btn_send"))
    }

    @Test
    fun theHistoryIsPagedTenAtATime() {
        val a = AppDriver().launch().login("13800000000").chatWith("100002")
        val sent = (1..11).map { unique("第${it}条") }
        sent.forEach { a.step("type:et_content=$it").step("click:btn_send") }
        a.step("back").chatWith("100002")
        // Reopening shows only the latest ten: sent[1] to sent[10] are on screen, and sent[0] is
        // not until a refresh loads the older page.
        assertFalse(a.screen().contains(sent[0]))
        assertTrue(a.screen().contains(sent[1]) && a.screen().contains(sent[10]))
        a.refresh()
        assertTrue(a.screen().contains(sent[0]))
    }

    @Test
    fun officialNoticesArriveAsBroadcastsAndTheirListsOpen() {
        val a = AppDriver().launch().login("13800000000").conversations()
        assertEquals("文明聊天公约", a.row("官方消息")!!.shown(R.id.tv_message))
        assertEquals("1", a.row("官方消息")!!.shown(R.id.tv_read))

        // a broadcast while logged in lands at once
        val value = EncryptUtils.encryptMsgAES("""{"title":"新版本上线"}""")
        // The broadcast body carries the notice JSON encrypted under value, the form the app
        // decrypts to show the title.
        ImServer.broadcast(System.nanoTime(), "900001", System.currentTimeMillis(), """{"value":"$value"}""")
        a.settle()
        assertEquals("新版本上线", a.row("官方消息")!!.shown(R.id.tv_message))

        a.open("官方消息")
        assertTrue(a.activity is NoticeMsgListActivity)
        assertTrue(a.screen(), a.screen().contains("欢迎来到几面") && a.screen().contains("文明聊天公约"))
        a.step("back")
        // Reading the notice list clears the official entry's unread count.
        assertEquals(null, a.row("官方消息")!!.shown(R.id.tv_read))

        a.open("系统通知")
        assertTrue(a.activity is SystemMsgListActivity)
        assertTrue(a.screen().contains("资料审核通过"))
    }

    @Test
    fun clearingTheHistoryEmptiesTheChatAndDropsTheConversation() {
        val text = unique("清空")
        val a = AppDriver().launch().login("13800000000").chatWith("100002")
        a.step("type:et_content=$text").step("click:btn_send").step("click:btn_more")
        assertTrue(a.activity is MessageSettingActivity)
        assertEquals("小面", a.text("tv_nickname"))
        // Clear, then confirm in the dialog, then go back to the chat, which no longer shows the
        // text.
        a.step("click:btn_clear").step("click:btn_complete").step("back")
        assertFalse(a.screen().contains(text))

        a.step("back").conversations()
        assertTrue(a.activity is MainActivity)
        // Clearing also removes the conversation from the list, so no row has that nickname.
        assertEquals(null, a.row("小面"))
    }

    @Test
    fun followingFromTheChatListsThePeerInContactsAndTheFollowedFollowsBack() {
        val a = AppDriver().launch().login("13800000000").conversations().step("pick:tab_chat=0")
        a.row("小面", "recycler_follow")?.let { a.tap(it.findViewById(R.id.btn_state)) } // unfollowed from the contacts
        assertNull(a.row("小面", "recycler_follow"))

        // Following from the chat hides the follow button and puts the peer into the contacts list
        // after a refresh.
        a.chatWith("100002").step("click:btn_follow")
        assertFalse(a.isShown("btn_follow"))
        a.step("back").refresh().open("小面", "recycler_follow")
        assertEquals("小面", a.text("title_nickname"))

        val b = a.step("back").logout().login("13800000001").conversations().step("pick:tab_chat=0")
            .step("click:btn_follow_me")
        assertTrue(b.activity is FollowMeListActivity)
        val state = { b.row("小多", "recycler_follow")!!.shown(R.id.btn_state) }
        // Unfollows first if the pair is already mutual, so the check below starts from the plain
        // follow state whatever earlier runs left.
        if (state() == "已互关") b.tap(b.row("小多", "recycler_follow")!!.findViewById(R.id.btn_state))
        assertEquals("关注", state())
        b.tap(b.row("小多", "recycler_follow")!!.findViewById(R.id.btn_state))
        assertEquals("已互关", state())
    }

    @Test
    fun aBlockedPeerCannotBeWrittenToUntilRemovedFromTheBlacklist() {
        val text = unique("拉黑")
        val a = AppDriver().launch().login("13800000000").chatWith("100002").step("click:btn_more")
        // Unchecks first if the peer is already blocked, so the next click adds it.
        if ((a.view("cb_blacklist") as CheckBox).isChecked) a.step("click:cb_blacklist")
        a.step("click:cb_blacklist")
        assertEquals("添加黑名单成功", toast())
        a.step("back").step("type:et_content=$text").step("click:btn_send")
        assertEquals("您已被对方拉黑", toast())
        assertNotEquals(text, a.last(R.id.tv_send_text_content))

        a.step("click:btn_more")
        assertTrue((a.view("cb_blacklist") as CheckBox).isChecked)
        a.step("click:cb_blacklist")
        assertEquals("移除黑名单成功", toast())
        // The failed send left the text in the input, so sending again needs no typing.
        a.step("back").step("click:btn_send")
        assertEquals(text, a.last(R.id.tv_send_text_content))
    }

    @Test
    fun aKickOutFromAnotherDeviceReturnsToLogin() {
        val a = AppDriver().launch().login("13800000000")
        // A kick-out while logged in returns to login, shows the toast and clears the stored
        // token.
        ImServer.kickOut("100001")
        a.settle()
        assertTrue(a.activity is LoginActivity)
        assertEquals("您的账号已在其他设备登录", toast())
        assertNull(queryToken())
    }

    @Test
    fun aRiskWarningShowsEachSideItsOwnWordsAndAnUnknownMessageItsPlaceholder() {
        // Builds a custom message body with its value AES-encrypted by the app's own helper.
        fun custom(type: String, value: String) = """{"type":"$type","value":"${EncryptUtils.encryptMsgAES(value)}"}"""
        val a = AppDriver().launch().login("13800000000").chatWith("100002")
        ImServer.sendCustomMessage("100002", "100001", custom("SENSITIVE_WORD_WARMING",
            """{"fromUserId":"100002","toUserId":"100001","fromContent":"你的消息含违规内容","toContent":"对方消息含违规内容，请谨防受骗"}"""))
        a.settle()
        // This account is toUserId, so it sees toContent, not fromContent.
        assertEquals("对方消息含违规内容，请谨防受骗", a.last(R.id.risk_tips))

        ImServer.sendCustomMessage("100002", "100001", custom("VOICE", "{}"))
        a.settle()
        val list = a.view("recycler_message") as ViewGroup
        // An unknown type shows a placeholder as the first child of the last row.
        assertEquals("[当前版本不支持展示该消息]", ((list.getChildAt(list.childCount - 1) as ViewGroup).getChildAt(0) as TextView).text)
    }
}
