package li.yapp.sdk.features.telretor

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.inputmethod.EditorInfo
import li.yapp.sdk.AppRun
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BioTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun bioTab(vararg entries: String) {
        run.serve("api/tabbar.json", AppRun.tabbar("Bio" to "/api/tab/bio/5", "Other" to "/api/tab/bio/6"))
        run.serve("api/tab/bio/5.json", """{"feed":{"id":"5","title":"Our shop","entry":[${entries.joinToString(",")}]}}""")
        run.serve("api/tab/bio/6.json", """{"feed":{"id":"6","title":"Page two","entry":[
            {"id":"p1","title":"Second page","summary":"More about us"},{"id":"p2","title":"Contact","summary":"Call us"}]}}""")
    }

    @Test
    fun aBioTabShowsItsCellsAndACellLinkOpensTheLinkedPage() {
        bioTab(
            """{"id":"c1","title":"Fresh bread daily","summary":"Baked every morning","link":[{"_href":"$HOST/api/tab/bio/6","_type":"text/html"}]}""",
            """{"id":"c2","title":"Opening hours","summary":"Nine to five","content":{"_src":"$HOST/img/shop.png","_type":"image/png"}}""",
        )
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Fresh bread daily"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Nine to five"))
        assertTrue(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "GET /img/shop.png" } } != null)

        assertTrue(run.click(main, "Fresh bread daily"))
        val page = run.next(YLFragmentBaseActivity::class.java)
        assertNotNull(run.requests().toString(), page)
        assertTrue(run.texts(page!!).toString(), run.shows(page, "Second page"))
    }

    @Test
    fun aFavouriteSavedElsewhereAsksForTheCellsAgain() {
        bioTab("""{"id":"c1","title":"Fresh bread daily"}""", """{"id":"c2","title":"Opening hours"}""")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Fresh bread daily"))
        fun loads() = run.requests().count { it == "GET /api/tab/bio/5" }
        val before = loads()
        runBlocking { EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent()) }
        assertNotNull(run.requests().toString(), run.waitFor { (loads() > before).takeIf { it } })
    }

    @Test
    fun aBioPopupLinkShowsTheLinkedFeedInADialog() {
        bioTab(
            """{"id":"c1","title":"Today's offer","summary":"Tap to see","link":[{"_href":"$HOST/api/action/bio_popup?url=$HOST/api/tab/bio/7","_type":"text/html"}]}""",
            """{"id":"c2","title":"Opening hours","summary":"Nine to five"}""",
        )
        run.serve("api/tab/bio/7.json", """{"feed":{"id":"7","title":"Offer","entry":[
            {"id":"o1","title":"Two for one","summary":"All cakes today"},{"id":"o2","title":"Free coffee","summary":"With any cake"}]}}""")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Today's offer"))

        assertTrue(run.click(main, "Today's offer"))
        assertTrue(run.requests().toString(), run.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } != null)
        assertTrue(run.texts(main).toString(), run.shows(main, "Two for one"))
        assertTrue(run.texts(main).toString(), run.shows(main, "All cakes today"))
    }

    @Test
    fun aSearchedWordIsKeptAndOfferedNextTime() {
        bioTab(
            """{"id":"s1","cell-type":"searchbar","placeholder":"Search","link":[{"_href":"$HOST/api/action/pr_search?url=$HOST/api/tab/news/3/search","_type":"text/html"}]}""",
            """{"id":"c2","title":"Opening hours","summary":"Nine to five"}""",
        )
        val main = run.main()
        val search = run.waitFor { run.views<YLAutoCompleteTextView>(main.window.decorView).firstOrNull() }
        assertNotNull(run.texts(main).toString(), search)
        search!!.setText("bread")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search bar's link opens the news search screen.
        assertNotNull(run.next(YLPrSearchActivity::class.java))
        val stored = run.waitFor { keywords().takeIf { it.isNotEmpty() } }
        assertTrue("$stored", stored == listOf("$HOST/api/tab/news/3/search" to "bread"))

        // Next time the tab shows, the search bar offers the word.
        val again = run.main()
        val offered = run.waitFor {
            run.views<YLAutoCompleteTextView>(again.window.decorView).firstOrNull()?.adapter?.takeIf { it.count > 0 }?.getItem(0)
        }
        assertTrue("$offered", offered == "bread")
    }

    /** The (url, keyword) rows of the search bar history table. */
    private fun keywords(): List<Pair<String, String>> =
        SQLiteDatabase.openDatabase(run.app.getDatabasePath("room-db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT url, keyword FROM search_bar_history", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
            }
        }
}
