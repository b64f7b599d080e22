package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.sync.Mutex
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * The tests' one launch helper: the stand-in server on a content folder, the host's part at
 * process start (the manifest's Firebase provider), the app's start from its launcher intent
 * (or a link), bounded looper steps that end on screens with endless animations, and the texts a
 * screen shows. Create it in a test's field and call [stop] in @After.
 */
class AppRun(val content: File = Files.createTempDirectory("content").toFile(), firebase: Boolean = true) {
    val server = StubServer(content, PORT)
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        ShadowChoreographer.setPaused(true)
        freshComposeDispatcher()
        freeAnalyticsLock()
        // FileProvider keeps each authority's roots statically: an earlier test's app had another cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // LocalBroadcastManager is one instance a JVM: an earlier test's screens stay registered in it
        // and would take this test's broadcasts (a geofence's dialog) in windows of a reset looper.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        if (firebase) Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
    }

    fun stop() = server.stop()

    /**
     * Compose's main dispatcher is made once a JVM and keeps the first test's Choreographer and
     * its flags of messages posted before the looper was reset between tests: point it at this
     * test's Choreographer and let it post again, or a later test's screens never recompose.
     */
    private fun freshComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(target: Any, field: String, value: Any) =
            target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        set(main, "choreographer", Choreographer.getInstance())
        set(main.frameClock, "choreographer", Choreographer.getInstance())
        set(main, "scheduledTrampolineDispatch", false)
        set(main, "scheduledFrameDispatch", false)
    }

    /**
     * The analytics proxy's lock is static, so it outlives a test's app: a coroutine of an earlier
     * test's app, stranded when its looper was reset, may still hold it, and then no later send
     * is scheduled in this JVM. A new process starts with it free.
     */
    private fun freeAnalyticsLock() {
        val mutex = YappliDataHubProxy::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex
        if (mutex.isLocked) mutex.unlock()
    }

    /**
     * Lays out the Compose content of [view], which the paused Choreographer leaves unmeasured:
     * measures it, then draws it as a frame would (a vector drawn at zero size may fail to draw
     * here; its layout is done by then).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(view: View) {
        compose(view).forEach { it.measureAndLayoutForTest() }
        try {
            view.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        } catch (_: RuntimeException) {
        }
    }

    private fun compose(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { compose(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun serve(path: String, body: String) = server.serve(path, body)

    /** The requests the stand-in has received, as "METHOD path". */
    fun requests(): List<String> = server.requests.map { "${it.method} ${it.path}" }

    /** Moves the main looper's clock on by [ms] and gives the app's own threads real time too. */
    fun step(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Steps until [done] gives a value, or gives up after [steps] steps (null). */
    fun <T> waitFor(steps: Int = 150, done: () -> T?): T? {
        repeat(steps) {
            step()
            done()?.let { return it }
        }
        return null
    }

    /** The intents of the activities started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Creates and resumes the activity of [intent]. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher intent, or a view intent of [data]. */
    fun launcher(data: String? = null): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data))
        return intent
    }

    /**
     * Starts the app from [intent] and follows the activities it starts until one of [until]
     * shows; returns it (null after [steps] steps).
     */
    fun start(intent: Intent = launcher(), until: Class<out Activity> = YLMainActivity::class.java, steps: Int = 150): Activity? {
        var activity = open(intent)
        repeat(steps) {
            if (until.isInstance(activity)) return activity
            step()
            started().lastOrNull { it.component != null }?.let { activity = open(it) }
        }
        return activity.takeIf { until.isInstance(it) }
    }

    /** Starts the app and returns its main screen. */
    fun main(data: String? = null): Activity = start(launcher(data)) ?: error("the main screen was not reached; requests: ${requests()}")

    /** Waits for [activity] to start one of [type] and opens it. */
    fun next(type: Class<out Activity>): Activity? =
        waitFor { started().lastOrNull { it.component?.className == type.name } }?.let(::open)

    /** The windows the screen shows: the activity's and its open dialogs' (not another screen's), the latest last. */
    fun roots(activity: Activity): List<View> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) === activity }
            .mapNotNull { it.window?.decorView }).onEach(::layout)

    private fun owner(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    /** The views of type [T] in [view]'s tree. */
    inline fun <reified T : View> views(view: View): List<T> = tree(view).filterIsInstance<T>()

    fun tree(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { tree(group.getChildAt(it)) } } ?: emptyList())

    /** The texts the screen shows, Compose texts included. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap(::texts)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it?.text) } +
            node.children.flatMap { texts(it) }

    /** Waits until the screen shows [text] (or a text that holds it); false when it never does. */
    fun shows(activity: Activity, text: String, steps: Int = 150): Boolean =
        waitFor(steps) { texts(activity).firstOrNull { it.contains(text) } } != null

    /** Taps the view or Compose node that shows [text] (its nearest clickable parent). */
    fun click(activity: Activity, text: String): Boolean {
        for (root in roots(activity).reversed()) if (click(root, text)) return true.also { step() }
        return false
    }

    private fun click(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is ViewRootForTest -> click(view.view, view.semanticsOwner.unmergedRootSemanticsNode, text)
        view is TextView && view.text.toString().contains(text) ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.let { press(it); true } ?: false
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    /** A Compose node: its (or its parent's) click action, else a touch at its centre, as a finger. */
    private fun click(root: View, node: SemanticsNode, text: String): Boolean {
        node.children.forEach { if (click(root, it, text)) return true }
        val shows = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
        if (!shows) return false
        val tap = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        if (tap?.action?.invoke() == true) return true
        val centre = node.boundsInRoot.center
        tap(root, centre.x, centre.y)
        return true
    }

    /** A finger's tap at the centre of [view] where its window shows it, once it is shown with a size above 0. */
    fun press(view: View) {
        if (view.isLayoutRequested) step() // a text just set is laid out by the next frame, as a user sees it
        layout(view.rootView)
        check(view.isShown && view.width > 0 && view.height > 0) { "not shown with a size above 0: $view (${view.width}x${view.height})" }
        val at = IntArray(2).also(view::getLocationInWindow)
        if (at[1] + view.height / 2 > view.rootView.height) { // below the fold: the user scrolls it into view first
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            step()
            view.getLocationInWindow(at)
        }
        tap(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A tap on a link of [webView]'s page: the web view asks its client; gives the client's answer. */
    fun tapLink(webView: WebView, url: String): Boolean {
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap).also { step() }
    }

    /** A finger's tap on [view] at ([x], [y]) of its own: down, then up. */
    fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** Lays the screen out, draws it and writes a PNG. */
    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val PORT = 18080
        const val HOST = "http://127.0.0.1:$PORT"

        /** A tab-bar feed with one tab per (title, link path) pair; the paths are on the stand-in. */
        fun tabbar(vararg tabs: Pair<String, String>): String = tabs.joinToString(",", """{"feed":{"entry":[""", "]}}") { (title, path) ->
            """{"title":"$title","link":[{"_href":"$HOST$path","_type":"text/html"}]}"""
        }
    }
}
