package li.yapp.sdk.features.favorite

import android.app.Activity
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aFavoritesTabListsTheServedFavorites() {
        val main = openFavorites()
        assertTrue(run.requests().toString(), run.shows(main, "Blue teapot"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Green tea"))
    }

    @Test
    fun aFavoriteLinkActionAddsOrRemovesTheEntry() {
        val main = openFavorites()
        assertTrue(run.requests().toString(), run.shows(main, "Green tea"))
        val loads = run.requests().count { it == "GET /api/tab/favorite/4" }
        assertTrue(run.click(main, "Green tea"))
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "POST /api/favorite/p2" } })
        // The list is fetched again after a change; the next tap comes once it is drawn again.
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().count { it == "GET /api/tab/favorite/4" }.takeIf { it > loads } })
        run.step(500)
        assertTrue(run.click(main, "Blue teapot"))
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "DELETE /api/favorite/p1" } })
    }

    private fun openFavorites(): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Favorites" to "/api/tab/favorite/4", "Other" to "/api/tab/favorite/4"))
        run.serve("api/tab/favorite/4.json", FAVORITES)
        run.serve("api/favorite/ids.json", """{"p1":true}""")
        run.serve("api/favorite/p1", "{}")
        run.serve("api/favorite/p2", "{}")
        return run.main()
    }

    companion object {
        private fun entry(id: String, title: String) = """{"id":"$id","title":"$title",
            "link":[{"_href":"$HOST/api/action/favorite?id=$id","_type":"text/html"}],
            "content":{"_src":"$HOST/img/$id.png","_type":"image/png"}}"""

        val FAVORITES = """{"feed":{"id":"4","title":"Favorites","type":"shop",
            "entry":[${entry("p1", "Blue teapot")},${entry("p2", "Green tea")}]}}"""
    }
}
