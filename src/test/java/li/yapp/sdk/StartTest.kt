package li.yapp.sdk

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.core.presentation.view.YLMainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class StartTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)

    @get:Rule
    val compose = createEmptyComposeRule()

    private var splash: YLSplashActivity? = null

    @After
    fun stop() = server.stop()

    private fun serve(path: String, body: String) =
        File(content, path).apply { parentFile!!.mkdirs() }.writeText(body)

    /** Runs the main looper until the splash starts another activity, or gives up after 20 s. */
    private fun launch(): Intent? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        splash = Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun launcherReachesTheMainScreenWithTheFeedsTabs() {
        serve("api/tabbar.json", TABBAR)
        val next = launch()
        assertEquals(YLMainActivity::class.java.name, next?.component?.className)
        ActivityScenario.launch<YLMainActivity>(next!!).use {
            listOf("Home", "News", "Shop").forEach { compose.onNodeWithText(it).assertExists() }
        }
    }

    /** A feed error fails the activation: the splash closes without reaching the main screen. */
    @Test
    fun aFeedErrorClosesTheSplash() {
        assertNull(launch())
        assertTrue(splash!!.isFinishing)
        assertEquals("/api/tabbar", server.requests.last().path)
    }

    companion object {
        val TABBAR = """{"feed":{"entry":[
            {"title":"Home","link":[{"_href":"https://app.apphost.example/api/tab/1","_type":"text/html"}]},
            {"title":"News","link":[{"_href":"https://app.apphost.example/api/tab/2","_type":"text/html"}]},
            {"title":"Shop","link":[{"_href":"https://app.apphost.example/api/tab/3","_type":"text/html"}]}
        ]}}"""
    }
}
