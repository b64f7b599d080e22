package li.yapp.sdk.features.scrollmenu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollMenuTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun scrollMenu(entries: String): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Menu" to "/api/tab/scrollmenu/2", "Other" to "/api/tab/scrollmenu/2"))
        run.serve("api/tab/scrollmenu/2.json", """{"feed":{"id":"2","title":"Menu","category":[
            {"_scheme":"$HOST/#!/appearance?height","_term":"44"},
            {"_scheme":"$HOST/#!/appearance?text-font-size","_term":"14"}],
            "entry":[$entries]}}""")
        run.serve("api/tab/catalog/3.json", products("Blue teapot", "Green tea"))
        run.serve("api/tab/catalog/4.json", products("Iron kettle", "Tea cup"))
        run.serve("api/tab/catalog/5.json", products("Bamboo whisk", "Tea tray"))
        return run.main()
    }

    /**
     * Waits until the screen shows [text], drawing it at each step as a device does every frame
     * (the menu bar lays its titles out from a draw pass).
     */
    private fun drawnShows(activity: Activity, text: String, steps: Int = 150): Boolean = run.waitFor(steps) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        run.texts(activity).firstOrNull { it.contains(text) }
    } != null

    @Test
    fun theMenuBarShowsItsTitlesAndThePageOfTheChosenTitle() {
        val main = scrollMenu(ENTRIES)
        assertTrue(run.requests().toString(), drawnShows(main, "Blue teapot"))
        assertTrue(run.texts(main).toString(), drawnShows(main, "Teas") && drawnShows(main, "Pots"))
        assertFalse(run.texts(main).toString(), "GET /api/tab/catalog/4" in run.requests() || "Iron kettle" in run.texts(main))
        assertTrue(run.click(main, "Pots"))
        assertTrue(run.texts(main).toString(), drawnShows(main, "Iron kettle"))
        assertTrue(run.requests().toString(), "GET /api/tab/catalog/4" in run.requests())
    }

    @Test
    fun theThirdTitleChosenRightAfterTheSecondShowsItsProducts() {
        val main = scrollMenu("$ENTRIES," + """{"id":"w","title":"Tools","link":[{"_href":"$HOST/api/tab/catalog/5","_type":"text/html"}],"category":$COLORS}""")
        assertTrue(run.requests().toString(), drawnShows(main, "Blue teapot") && drawnShows(main, "Tools"))
        assertTrue(run.click(main, "Pots"))
        assertTrue(run.texts(main).toString(), drawnShows(main, "Iron kettle"))
        assertTrue(run.click(main, "Tools"))
        assertTrue(run.texts(main).toString(), drawnShows(main, "Bamboo whisk"))
    }

    @Test
    fun aMenuWithoutTitlesShowsAnEmptyMenu() {
        val main = scrollMenu("")
        assertTrue(run.requests().toString(), run.waitFor { run.requests().takeIf { "GET /api/tab/scrollmenu/2" in it } } != null)
        repeat(30) { run.step() }
        // The bar draws nothing and the pager has no page; no error shows.
        assertEquals(listOf("App", "Menu", "Other"), run.texts(main))
    }

    companion object {
        const val COLORS = """[{"_scheme":"$HOST/#!/appearance?title-color","_term":"#333333"},
            {"_scheme":"$HOST/#!/appearance?selected-title-color","_term":"#000000"}]"""
        val ENTRIES = """
            {"id":"t","title":"Teas","link":[{"_href":"$HOST/api/tab/catalog/3","_type":"text/html"}],"category":$COLORS},
            {"id":"p","title":"Pots","link":[{"_href":"$HOST/api/tab/catalog/4","_type":"text/html"}],"category":$COLORS}"""

        fun products(first: String, second: String) = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"$first","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}]},
            {"id":"p2","title":"$second","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}]}
        ]}}"""
    }
}
