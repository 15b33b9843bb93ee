package com.android.multiple

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.ImServer
import manyface.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host's part: drives the app under Robolectric as a user would. It starts the stand-in server, launches the
 * manifest's launcher activity, follows the activities the app starts, acts on views by their id name and prints
 * what the screen shows. Steps: `click:ID`, `type:ID=TEXT` (`{sms}` in TEXT: the last SMS code the phone got),
 * `pick:ID=N` (item N of a list), `link:ID=N` (the Nth link in a text), `back`, `allow:CAMERA,...` (the user allows
 * these permissions), `media:PATH` (the open gallery or camera returns that image file, made blank if missing).
 */
class AppDriver {

    companion object {
        /** One stand-in server for the JVM: the app reads its address once. */
        lateinit var server: ApiServer

        /** Starts the server (again on its port after a stop); requests then run on the calling thread. */
        fun prepare() {
            if (!::server.isInitialized) {
                server = ApiServer.start(0).also { System.setProperty("api.baseUrl", it.baseUrl()) }
            }
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
            RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        }

        fun restartServer() {
            val port = server.baseUrl().substringAfterLast(":").trimEnd('/').toInt()
            server.stop()
            server = ApiServer.start(port)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()

    val activity: Activity get() = stack.last().get()

    fun launch(): AppDriver {
        prepare()
        ImServer.logout() // a new app process holds no IM connection
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    private fun open(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
            if (i >= 0) stack.drop(i).forEach { it.get().finish() }
        }
        stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
        settle()
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity?.let { open(it); return }
        val gone = stack.filter { it.get().isFinishing }
        if (gone.isEmpty() || gone.size == stack.size) return
        gone.forEach { it.pause().stop().destroy(); stack.remove(it) }
        stack.lastOrNull()?.start()?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun step(step: String): AppDriver {
        // a user's steps are seconds apart (the app ignores clicks within 300 ms of each other, by the wall clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        ShadowToast.reset()
        val (verb, arg) = (step.split(":", limit = 2) + "").let { it[0].trim() to it[1].trim() }
        when (verb) {
            "click" -> view(arg).performClick()
            "type" -> (view(arg.substringBefore("=")) as EditText).setText(arg.substringAfter("=").replace("{sms}", "${server.lastSmsCode()}"))
            "pick" -> pick(view(arg.substringBefore("=")), arg.substringAfter("=").toInt())
            "link" -> link(view(arg.substringBefore("=")) as TextView, arg.substringAfter("=").toInt())
            "back" -> topDialog()?.onBackPressed() ?: activity.onBackPressed()
            "allow" -> shadowOf(app).grantPermissions(*arg.split(",").map { "android.permission.${it.trim()}" }.toTypedArray())
            "media" -> PictureSelector.pending!!.onResult(arrayListOf(LocalMedia().apply {
                path = File(arg).apply { if (!exists()) { absoluteFile.parentFile?.mkdirs(); writeBytes(ByteArray(0)) } }.absolutePath
                realPath = path
            }))
            else -> error("unknown step: $step")
        }
        settle()
        return this
    }

    private fun pick(list: View, n: Int) {
        if (list is AdapterView<*>) list.performItemClick(list.getChildAt(n), n, list.getItemIdAtPosition(n))
        else (list as ViewGroup).getChildAt(n).let { if (!it.hasOnClickListeners() && it is ViewGroup) it.getChildAt(0) else it }.performClick()
    }

    private fun link(text: TextView, n: Int) {
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }[n].onClick(text)
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView

    fun view(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: error("no visible view '$idName' on ${activity.javaClass.simpleName}\n${screen()}")
    }

    fun text(idName: String): String = (view(idName) as TextView).text.toString()

    fun isShown(idName: String): Boolean {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().any { it.findViewById<View>(id)?.isShown == true }
    }

    fun screen(): String {
        val out = StringBuilder("== ${activity.javaClass.name}\n")
        roots().forEach { describe(it, out) }
        ShadowToast.getTextOfLatestToast()?.let { out.append("  toast: $it\n") }
        return out.toString()
    }

    private fun describe(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.let { if (it.text.isNullOrEmpty() && it is EditText) "hint: ${it.hint ?: ""}" else it.text?.toString() }
        val shown = text ?: (view as? WebView)?.let { "url: ${shadowOf(it).lastLoadedUrl}" }
        if (id != null || !shown.isNullOrBlank()) out.append("  ${id ?: "-"}  ${view.javaClass.simpleName}  ${shown ?: ""}\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
    }
}
