package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Plays the system's side: starts the manifest's Firebase provider, as Android does at start. */
    @Before
    fun firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
    }

    @After
    fun stop() = server.stop()

    private fun serve(path: String, body: String) =
        File(content, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /** Runs the main looper until [done] gives a value, or gives up after 20 s. */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Starts the splash with [data] (the launcher intent when null) and returns the main screen's intent. */
    private fun start(data: Uri? = null): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(data)
        Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup()
        return startedScreen(YLMainActivity::class.java)!!
    }

    /** The intents of the activities started since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Waits for the app to start [clazz] and returns the intent. */
    private fun startedScreen(clazz: Class<*>): Intent? =
        waitFor { started().firstOrNull { it.component?.className == clazz.name } }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun loadedUrl(activity: Activity): String? = waitFor {
        webViews(activity.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
    }

    @Test
    fun aWebPageTabLoadsItsUrlInTheWebView() {
        serve("api/tabbar.json", tabbar(PAGE))
        val main = Robolectric.buildActivity(YLMainActivity::class.java, start()).setup().get()
        assertEquals(PAGE, loadedUrl(main))
    }

    @Test
    fun anAllowedNativeDeepLinkOpensItsScreen() {
        serve("api/tabbar.json", tabbar(PAGE, allowList = true))
        serve("api/tab/custom/7.json", CUSTOM)
        Robolectric.buildActivity(YLMainActivity::class.java, start(Uri.parse("native:/tab/custom/7"))).setup()
        val pushed = startedScreen(YLFragmentBaseActivity::class.java)
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, pushed).setup().get()
        assertEquals(CUSTOM_PAGE, loadedUrl(screen))
    }

    @Test
    fun aDeepLinkTheAllowListRefusesOpensNothing() {
        serve("api/tabbar.json", tabbar(PAGE, allowList = true))
        val main = Robolectric.buildActivity(YLMainActivity::class.java, start(Uri.parse("https://other.example/page"))).setup().get()
        assertEquals(PAGE, loadedUrl(main))
        assertEquals(emptyList<Intent>(), started().filter { it.data != null || it.component?.className == YLFragmentBaseActivity::class.java.name })
    }

    @Test
    fun theMoreTabListsTheMoreItemsAndATapOpensTheLinkedScreen() {
        serve("api/tabbar.json", tabbar(PAGE, more = true))
        ActivityScenario.launch<YLMainActivity>(start()).use { scenario ->
            compose.onNodeWithText("Web").assertExists()
            compose.onNodeWithText("Extra").performClick()
            scenario.onActivity { assertEquals(MORE_PAGE, loadedUrl(it)) }
        }
    }

    @Test
    fun aCloseLinkClosesThePushedScreen() {
        serve("api/tabbar.json", tabbar(PAGE))
        serve("api/tab/custom/7.json", CUSTOM)
        Robolectric.buildActivity(YLMainActivity::class.java, start(Uri.parse("native:/tab/custom/7"))).setup()
        val pushed = startedScreen(YLFragmentBaseActivity::class.java)
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, pushed).setup().get()
        assertEquals(CUSTOM_PAGE, loadedUrl(screen))
        val webView = webViews(screen.window.decorView).first()
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("native:/action/close")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap))
        assertTrue(screen.isFinishing)
    }

    companion object {
        const val PAGE = "https://www.example.com/page.html"
        const val MORE_PAGE = "https://www.example.com/more.html"
        const val CUSTOM_PAGE = "https://www.example.com/custom7.html"
        val CUSTOM = """{"feed":{"link":[{"_href":"$CUSTOM_PAGE","_type":"text/html"}]}}"""

        fun tabbar(page: String, allowList: Boolean = false, more: Boolean = false): String {
            val extra = if (!more) "" else """,
                {"title":"Extra","link":[{"_href":"$MORE_PAGE","_type":"text/html"}],
                 "category":[{"_scheme":"tabbar?more","_term":"1"}]}"""
            val setting = if (!allowList) "" else
                ""","setting":{"deeplinkallowlist":{"enabled":"1","list":["https://www.example.com/"]}}"""
            val moreTab = if (!more) "" else ""","more":{"title":"More"}"""
            return """{"feed":{"entry":[
                {"title":"Web","link":[{"_href":"$page","_type":"text/html"}]},
                {"title":"Other","link":[{"_href":"$page","_type":"text/html"}]}$extra
            ]$setting$moreTab}}"""
        }
    }
}
