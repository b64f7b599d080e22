package li.yapp.sdk.features.music

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun startWithMusicLink(): YLMainActivity {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"(c) Tea House","logo":"","entry":[]}}""")
        return run.main("native:/tab/music/1") as YLMainActivity
    }

    private fun player(main: YLMainActivity): View? = main.supportFragmentManager.findFragmentById(R.id.music_player_container)?.view

    @Test
    fun aMusicLinkShowsThePlaylistAndATappedRowPlaysItsFile() {
        run.serve("api/tab/music/1.json", PLAYLIST)
        run.serve("media/t1.mp3", "not really audio")
        val main = startWithMusicLink()
        assertTrue(run.requests().toString(), run.shows(main, "Morning tide"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Ana Ito, Ben Ode"))
        assertFalse(main.inMusicFragmentAnimation)
        assertFalse(run.requests().contains("GET /media/t1.mp3"))
        main.findViewById<ViewPager>(R.id.music_pager).setCurrentItem(1, false) // the user swipes to the list
        run.step()
        run.press(run.views<TextView>(player(main)!!).first { it.text == "Morning tide" }.parent as View)
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "GET /media/t1.mp3" } })
        run.press(main.findViewById(R.id.music_close_button))
        assertNotNull(run.waitFor { main.supportFragmentManager.findFragmentById(R.id.music_player_container) == null })
    }

    @Test
    fun aMissingPlaylistShowsNoTrackAndTheScreenGoesOn() {
        val main = startWithMusicLink()
        assertTrue(run.requests().toString(), run.shows(main, "(c) Tea House"))
        assertNotNull(run.waitFor { run.requests().firstOrNull { it == "GET /api/tab/music/1" } })
        run.step()
        assertFalse(main.inMusicFragmentAnimation)
        assertEquals(0, run.views<ListView>(player(main)!!).single().count)
    }

    companion object {
        val PLAYLIST = """{"feed":{"id":"1","title":"Tea songs","icon":"","entry":[
            {"id":"t1","title":"Morning tide","author":[{"name":"Ana Ito"},{"name":"Ben Ode"}],"source":{"icon":""},
             "link":[{"_href":"$HOST/media/t1.mp3","_type":"audio/mpeg"}]},
            {"id":"t2","title":"Harbour lights","author":[{"name":"Cy Lam"}],"source":{"icon":""},
             "link":[{"_href":"$HOST/media/t2.mp3","_type":"audio/mpeg"}]}]}}"""
    }
}
