package li.yapp.sdk

import android.Manifest
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun launcherReachesTheMainScreenWithTheFeedsTabs() {
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/1", "News" to "/api/tab/2", "Shop" to "/api/tab/3"))
        val main = run.main()
        assertTrue(main is YLMainActivity)
        listOf("Home", "News", "Shop").forEach { assertTrue(run.texts(main).toString(), run.shows(main, it)) }
    }

    /** Where notifications are allowed, the start asks Firebase for a token and registers the device. */
    @Test
    fun withNotificationsAllowedTheStartRegistersTheDeviceAndShowsTheFirstTab() {
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        File("examples/content").copyRecursively(run.content)
        val main = run.main()
        assertTrue(run.texts(main).toString(), run.shows(main, "Matcha latte"))
        assertTrue(run.requests().toString(), "POST /api/device" in run.requests())
    }

    /** A feed error fails the activation: the splash closes without reaching the main screen. */
    @Test
    fun aFeedErrorClosesTheSplash() {
        val splash = run.open(run.launcher())
        run.waitFor(50) { splash.isFinishing.takeIf { it } }
        assertTrue(splash.isFinishing)
        assertTrue(run.started().none { it.component?.className == YLMainActivity::class.java.name })
        assertEquals("/api/tabbar", run.server.requests.last().path)
    }
}
