package li.yapp.sdk

import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
