package com.android.multiple

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
 * `pick:ID=N` (item N of a list), `link:ID=N` (the Nth link in a text), `swipe:ID=left|right|up|down` (a finger drawn
 * across the view that way: cards, pull to refresh), `back`, `photo:WxH` (puts a W×H JPEG photo on
 * the device, lets the app use the camera and photos, and answers the next gallery/camera pick with it),
 * `js:ID=Bridge.method(ARG)` (the page in web view ID calls the app's JavaScript bridge, as its script would),
 * `follow:ID=URL` (a link on the page in web view ID to URL is followed: the app's WebViewClient decides where it loads;
 * `{server}/` in URL: the stand-in server's address).
 * With [finger], a view that is clicked, typed into or picked must be reached by a finger: on the screen, not 0 px,
 * and the view that a touch at its middle lands on.
 */
class AppDriver(private val finger: Boolean = false) {

    companion object {
        /** One stand-in server for the JVM: the app reads its address once. */
        lateinit var server: ApiServer

        /** The activities alive in the app process (they observe the app's shared state until destroyed). */
        private val alive = mutableListOf<ActivityController<out Activity>>()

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

    /** The activities of the task, the front one last. */
    val activities: List<Activity> get() = stack.map { it.get() }

    fun launch(): AppDriver {
        prepare()
        ImServer.logout() // a new app process holds no IM connection
        alive.forEach { runCatching { it.pause().stop().destroy() } } // nor the activities of an earlier one
        alive.clear()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    private fun open(intent: Intent) {
        // as the system: CLEAR_TASK clears only together with NEW_TASK
        val newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and newClearedTask == newClearedTask) stack.forEach { it.get().finish() }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
            if (i >= 0) stack.drop(i).forEach { it.get().finish() }
        }
        stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup().also { alive += it }
        settle()
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity?.let { open(it); return }
        val gone = stack.filter { it.get().isFinishing }
        if (gone.isEmpty() || gone.size == stack.size) return
        gone.forEach {
            // a caller that started it for a result gets the result before it resumes
            val caller = stack.getOrNull(stack.indexOf(it) - 1)?.get()?.takeUnless { c -> c.isFinishing }
            if (caller != null) shadowOf(it.get()).let { s -> runCatching { shadowOf(caller).receiveResult(it.get().intent, s.resultCode, s.resultIntent) } }
            it.pause().stop().destroy(); stack.remove(it)
        }
        stack.lastOrNull()?.start()?.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user logs in with an SMS code from the login screen (agreeing to the consent first where it shows). */
    fun login(phone: String): AppDriver = apply { if (isShown("btn_agree")) step("click:btn_agree") }
        .step("click:btn_key_login").step("type:ed_phone=$phone").step("click:btn_code").step("click:btn_complete")
        .step("type:et_code={sms}")

    fun step(step: String): AppDriver {
        // a user's steps are seconds apart (the app ignores clicks within 300 ms of each other, by the wall clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        settle() // what came in meanwhile (an upload's answer on another thread) lands before the user acts
        ShadowToast.reset()
        val (verb, arg) = (step.split(":", limit = 2) + "").let { it[0].trim() to it[1].trim() }
        when (verb) {
            "click" -> view(arg).let { tap(it) { reach(it).performClick() } }
            "type" -> (reach(view(arg.substringBefore("="), EditText::class.java)) as EditText).setText(arg.substringAfter("=").replace("{sms}", "${server.lastSmsCode()}"))
            "pick" -> view(arg.substringBefore("=")).let { tap(it) { pick(it, arg.substringAfter("=").toInt()) } }
            "link" -> link(view(arg.substringBefore("=")) as TextView, arg.substringAfter("=").toInt())
            "swipe" -> swipe(view(arg.substringBefore("=")), arg.substringAfter("="))
            "back" -> topDialog()?.onBackPressed() ?: activity.onBackPressed()
            "photo" -> photo(arg.substringBefore("x").toInt(), arg.substringAfter("x").toInt())
            "js" -> js(view(arg.substringBefore("=")) as WebView, arg.substringAfter("="))
            "follow" -> follow(view(arg.substringBefore("=")) as WebView, arg.substringAfter("=").replace("{server}/", server.baseUrl()))
            else -> error("unknown step: $step")
        }
        Thread.sleep(100) // a thread that the step started (a payment) posts its answer back to the main looper
        settle()
        answerPick()
        return this
    }

    /** A finger's tap: a dialog over the view takes it (and closes if it closes on a touch outside); a disabled view does nothing. */
    private fun tap(v: View, act: (View) -> Unit) {
        val top = dialogs().lastOrNull()
        if (top != null && v.rootView != top.window!!.decorView) {
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(0, 0, it, -10000f, -10000f, 0).let { e -> top.onTouchEvent(e); e.recycle() } }
        } else if (v.isEnabled) act(v)
    }

    /** Row N of a list as the user sees them: a header that holds several tappable rows counts as those rows. */
    private fun pick(list: View, n: Int) {
        if (list is AdapterView<*>) return reach(list.getChildAt(n)).let { if (it.isEnabled) list.performItemClick(it, n, list.getItemIdAtPosition(n)) }
        val children = { g: ViewGroup -> (0 until g.childCount).map { g.getChildAt(it) } }
        val rows = children(list as ViewGroup).flatMap { row ->
            if (row.hasOnClickListeners() || row !is ViewGroup) listOf(row)
            else children(row).filter { it.isShown && it.hasOnClickListeners() }.ifEmpty { listOf(row.getChildAt(0)) }
        }
        val row = rows.getOrNull(n) ?: error("no row $n in a list of ${rows.size}")
        if (reach(row).isEnabled) row.performClick()
    }

    /** With [finger]: brings the view on screen inside its scrolling parents, as a user would, and fails if a touch can't reach it. */
    private fun reach(v: View): View {
        if (!finger) return v
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        (fault(v) ?: return v).let { error("$it\n${screen()}") }
    }

    /** What keeps a finger from a view: it is 0 px, nothing of it is on the screen, or a touch at its middle lands on another view (not the same control of a card lying in front of its own). */
    private fun fault(v: View): String? {
        val name = "'${idName(v) ?: v.javaClass.simpleName}' on ${activity.javaClass.simpleName}"
        val shows = Rect()
        if (v.width == 0 || v.height == 0) return "$name is ${v.width}x${v.height} px"
        if (!v.getGlobalVisibleRect(shows)) return "$name is off the screen"
        val landed = hit(v.rootView, shows.centerX(), shows.centerY())
        return if (landed == v || landed != null && (landed.id == v.id || !v.isClickable && isInside(v, landed))) null
        else "a touch at the middle of $name lands on ${landed?.let { idName(it) ?: it.javaClass.simpleName }}"
    }

    /** The controls (clickable views and edit texts with an id) on the screen that a finger can't reach, each brought on screen first (the screen is left scrolled as it was). */
    fun faults(): List<String> {
        val controls = mutableListOf<View>()
        val scrolls = mutableListOf<Triple<View, Int, Int>>()
        fun collect(v: View) {
            scrolls += Triple(v, v.scrollX, v.scrollY)
            if (v.isShown && idName(v) != null && (v.isClickable || v is EditText)) controls += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        roots().forEach { collect(it) }
        return controls.mapNotNull { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); fault(it) }
            .also { scrolls.forEach { (v, x, y) -> v.scrollTo(x, y) } }
    }

    private fun isInside(v: View, group: View): Boolean = generateSequence(v.parent) { it.parent }.any { it === group }

    /** The view that a touch at (x, y) of the window lands on: the top child under it first (by elevation, then drawing order), else the view itself if it takes touches. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (v.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.asReversed().forEach { c -> hit(c, x, y)?.let { return it } }
        return v.takeIf { it.isClickable || it.isLongClickable || shadowOf(it).onTouchListener != null }
    }

    private fun idName(v: View): String? =
        if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun swipe(v: View, way: String) {
        val w = maxOf(v.width, 600).toFloat()
        val h = maxOf(v.height, 600).toFloat()
        val (dx, dy) = mapOf("left" to (-w to 0f), "right" to (w to 0f), "up" to (0f to -h), "down" to (0f to h))[way] ?: error("swipe: $way")
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f).forEach { (action, f) ->
            MotionEvent.obtain(t, t, action, v.width / 2f + dx * f, v.height / 2f + dy * f, 0).let { v.dispatchTouchEvent(it); it.recycle() }
        }
    }

    private fun link(text: TextView, n: Int) {
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).sortedBy { spanned.getSpanStart(it) }[n].onClick(text)
    }

    private var nextPhoto: com.luck.picture.lib.entity.LocalMedia? = null

    /** A photo in the device's Pictures folder (noise, so it is photo-sized) for the next pick, as the user allows the app to see it. */
    private fun photo(width: Int, height: Int) {
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val random = java.util.Random(1)
        for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, (x * 255 / width shl 16) or (y * 255 / height shl 8) or random.nextInt(256))
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val file = java.io.File(dir, "IMG_${System.nanoTime()}.jpg")
        javax.imageio.ImageIO.write(image, "jpg", file)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        nextPhoto = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path; this.width = width; this.height = height }
    }

    private fun answerPick() {
        val pick = com.luck.picture.lib.basic.PictureSelector.pending ?: return
        val media = nextPhoto ?: return
        nextPhoto = null
        pick.onResult(arrayListOf(media))
        awaitBackground()
        settle()
    }

    /** The OSS SDK uploads on its own threads and answers on the main looper: run the looper until they are done (at most 10 s). */
    private fun awaitBackground() {
        var quiet = 0
        for (i in 0 until 200) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("oss-android-api") && it.state == Thread.State.RUNNABLE }
            if (busy) quiet = 0 else if (++quiet >= 3) break
        }
    }

    private fun js(web: WebView, call: String) {
        val bridge = shadowOf(web).getJavascriptInterface(call.substringBefore(".")) ?: error("no bridge in $call")
        val arg = call.substringAfter("(").substringBeforeLast(")")
        val method = bridge.javaClass.methods.first { it.name == call.substringAfter(".").substringBefore("(") }
        if (method.parameterCount == 0) method.invoke(bridge) else method.invoke(bridge, arg)
    }

    @Suppress("DEPRECATION")
    private fun follow(web: WebView, url: String) {
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)) web.loadUrl(url)
    }

    private fun topDialog(): Dialog? = dialogs().lastOrNull()

    /** The dialogs shown over the front activity (not those of the activities behind it). */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } == activity
    }

    private fun roots(): List<View> = dialogs().reversed().map { it.window!!.decorView } + activity.window.decorView

    fun view(idName: String, kind: Class<out View> = View::class.java): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { shown(it, id, kind) }
            ?: error("no visible view '$idName' on ${activity.javaClass.simpleName}\n${screen()}")
    }

    /** The first shown view of this kind with this id (several views may share an id, e.g. the boxes of two PinViews). */
    private fun shown(view: View, id: Int, kind: Class<out View>): View? = when {
        !view.isShown -> null
        view.id == id && kind.isInstance(view) -> view
        else -> (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), id, kind) } }
    }

    fun text(idName: String): String = (view(idName) as TextView).text.toString()

    fun isShown(idName: String): Boolean {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().any { shown(it, id, View::class.java) != null }
    }

    fun screen(): String {
        val out = StringBuilder("== ${activity.javaClass.name}\n")
        roots().forEach { describe(it, out) }
        ShadowToast.getTextOfLatestToast()?.let { out.append("  toast: $it\n") }
        return out.toString()
    }

    /** Draws the screen as the device shows it into a PNG file: the front activity, its dialogs where their windows sit. */
    fun shot(file: File) {
        fun spec(dim: Int, max: Int) = View.MeasureSpec.makeMeasureSpec(if (dim > 0) dim else max,
            if (dim == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.AT_MOST else View.MeasureSpec.EXACTLY)
        val screen = app.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        val windows = listOf(activity.window) + dialogs().map { it.window!! }
        windows.map { it.decorView }.filter { it.width == 0 }.forEach { // never laid out: as the window manager would
            val lp = it.layoutParams ?: activity.window.attributes
            it.measure(spec(lp.width, screen.width()), spec(lp.height, screen.height()))
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { w ->
            val lp = w.attributes
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(lp.gravity, w.decorView.width, w.decorView.height, screen, lp.x, lp.y, it) }
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); w.decorView.draw(canvas); canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun describe(view: View, out: StringBuilder) {
        if (!view.isShown) return
        val id = idName(view)
        val text = (view as? TextView)?.let { if (it.text.isNullOrEmpty() && it is EditText) "hint: ${it.hint ?: ""}" else it.text?.toString() }
        val shown = text ?: (view as? WebView)?.let { "url: ${shadowOf(it).lastLoadedUrl}" } ?: view.contentDescription?.toString()
        val state = if (view.isEnabled) "" else "  (disabled)"
        val at = IntArray(2).also { view.getLocationInWindow(it) }.let { "@${it[0]},${it[1]} ${view.width}x${view.height}" }
        if (id != null || !shown.isNullOrBlank()) out.append("  ${id ?: "-"}  ${view.javaClass.simpleName}  $at  ${shown ?: ""}$state\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
    }
}
