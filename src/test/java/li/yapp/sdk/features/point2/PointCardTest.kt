package li.yapp.sdk.features.point2

import android.app.Activity
import androidx.constraintlayout.motion.widget.MotionLayout
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointCardTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Before
    fun tabs() {
        run.serve("api/tabbar.json", AppRun.tabbar("Card" to "/api/tab/pointcard2/6", "Other" to "/api/tab/pointcard2/6"))
    }

    private fun cardPosts() = run.requests().count { it == "POST /api/tab/pointcard2/6" }

    /** Waits, as a user does, for the card's opening transition (from below the tab bar) to end; its frames are drawn. */
    private fun opened(main: Activity) = assertNotNull("the card opens", run.waitFor {
        run.roots(main).flatMap { run.views<MotionLayout>(it) }.firstOrNull { it.currentState == R.id.end_open }
    })

    @Test
    fun aPointCardTabShowsTheServedCard() {
        run.serve("api/tab/pointcard2/6.json", CARD)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Member 0012-3456"))
        assertTrue(run.texts(main).toString(), run.shows(main, "1,234"))
        assertTrue(run.texts(main).toString(), run.shows(main, "4901234567894"))
    }

    @Test
    fun theCardsFullScreenLinkOpensTheFullScreenCard() {
        run.serve("api/tab/pointcard2/6.json", CARD)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Show the whole card"))
        opened(main)
        run.click(main, "Show the whole card")
        val full = run.waitFor { run.started().lastOrNull { it.component?.className == YLPointCardFullScreenActivity::class.java.name } }
        assertNotNull(full)
        assertTrue(full!!.extras.toString(), full.extras.toString().contains("$HOST/pointcard/full.html"))
    }

    @Test
    fun loggingOutTellsTheServerAndLoadsTheCardAgain() {
        run.serve("api/tab/pointcard2/6.json", CARD)
        run.serve("api/pointcard/logout.json", "{}")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Log out"))
        val cached = java.io.File(run.app.cacheDir.parentFile, "").walkTopDown().firstOrNull { it.path.endsWith("point_card/6.json") }
        assertNotNull("the card is cached", cached)
        opened(main)
        run.click(main, "Log out")
        assertNotNull(run.requests().toString(), run.waitFor { cardPosts().takeIf { "POST /api/pointcard/logout" in run.requests() && it == 2 } })
        assertEquals(listOf("POST /api/tab/pointcard2/6", "POST /api/pointcard/logout", "POST /api/tab/pointcard2/6"),
            run.requests().filter { it.startsWith("POST /api/tab/") || it.startsWith("POST /api/pointcard/") })
    }

    @Test
    fun aCardTheServerRefusesShowsTheError() {
        val main = run.main()
        run.waitFor { cardPosts().takeIf { it > 0 } }
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.unknown_error_message)))
    }

    companion object {
        private const val LOOK = """"appearance":{"corner_radius":0,"shadow":{"elevation":0},"margin":"0 0 0 0","padding":"0 0 0 0",
            "text":{"align":"left","font":{"size":14,"color":"#000000","weight":"regular"}}}"""

        val CARD = """{"mode":"normal","authentication":true,
            "appearance":{"background":{"color":"#ffeeeeee"}},
            "entry":{"design_pattern":"portrait",
              "appearance":{"background":{"color":"#ffffffff","blur":false},"corner_radius":10,"shadow":{"elevation":2}},
              "contents":{"groups":[
                {"components":[{$LOOK,"value":"Member 0012-3456"}]},
                {"components":[{$LOOK,"value":"1,234","unit":"pt"}]},
                {"components":[{$LOOK,"value":"Show the whole card","link":{"url":"$HOST/pointcard/full.html","transition_style":"full_screen"}},
                               {$LOOK,"value":"Log out","link":{"url":"$HOST/api/action/member_logout","transition_style":"full_screen"}}]}],
                "barcode_content":{"appearance":{"corner_radius":0},
                  "barcodes":[{"code_type":"ean13","pincode":"4901234567894","pincode_visible":true}]}}},
            "close_button":{"appearance":{"color":"#ff000000"}}}"""
    }
}
