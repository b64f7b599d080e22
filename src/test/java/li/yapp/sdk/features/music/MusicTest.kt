package li.yapp.sdk.features.music

import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aMusicLinkTriesThePlayerModuleAndWithoutItTheStartGoesOn() {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"(c) Tea House","logo":"","entry":[]}}""")
        val main = run.main("native:/tab/music/1") as YLMainActivity
        assertTrue(run.requests().toString(), run.shows(main, "(c) Tea House"))
        assertTrue(main.inMusicFragmentAnimation)
        assertEquals(null, main.supportFragmentManager.findFragmentById(R.id.music_player_container))
    }
}
