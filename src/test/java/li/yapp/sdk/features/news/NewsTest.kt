package li.yapp.sdk.features.news

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun article() {
        run.serve("api/tabbar.json", AppRun.tabbar("News" to "/api/tab/news/3?id=n1", "Other" to "/api/tab/news/3?id=n1"))
        run.serve("api/tab/news/3.json", """{"feed":{"id":"n1","title":"Spring menu","entry":[
            {"id":"s1","cell-type":"searchbar","placeholder":"Search","link":[{"_href":"$HOST/api/action/pr_search?url=$HOST/api/tab/news/3/search","_type":"text/html"}]},
            {"id":"a1","title":"New spring menu","summary":"Strawberry cake from today"},
            {"id":"a2","title":"{{count}} likes","likes":{"count":3,"is_liked":false},
             "category":[{"_scheme":"appearance?like-icon-width-fraction","_term":"0.2"}]}
        ]}}""")
        run.serve("api/news/like.json", "{}")
        run.serve("api/news/dislike.json", "{}")
        run.serve("api/tab/news/3/search.json", """{"feed":{"id":"r","title":"Results","entry":[
            {"id":"r1","title":"Strawberry cake","link":[{"_href":"$HOST/api/tab/news/4","_type":"text/html"}]},
            {"id":"r2","title":"Cheese cake","link":[{"_href":"$HOST/api/tab/news/5","_type":"text/html"}]}
        ]}}""")
    }

    @Test
    fun aNewsArticleShowsAndALikeAndADislikeArePostedAndCounted() {
        article()
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Strawberry cake from today"))
        assertTrue(run.texts(main).toString(), run.shows(main, "3 likes"))

        // A tap plays the icon's animation once it has loaded; the count follows when it ends.
        val icon = run.waitFor { run.views<LottieLikeView>(main.window.decorView).firstOrNull()?.takeIf { it.hasAnimationSet() } }
        assertNotNull(icon)
        assertTrue(run.click(main, "3 likes"))
        showIcons(icon!!)
        assertTrue(run.requests().toString(), run.waitFor { run.server.requests.firstOrNull { it.path == "/api/news/like" } }
            ?.body?.let { "\"tabbar_id\":\"3\"" in it && "\"news_id\":\"n1\"" in it } == true)
        assertTrue(run.texts(main).toString(), run.shows(main, "4 likes"))

        assertTrue(run.click(main, "4 likes"))
        assertTrue(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "POST /api/news/dislike" } } != null)
        assertTrue(run.texts(main).toString(), run.waitFor { showIcons(icon); run.texts(main).firstOrNull { it.contains("3 likes") } } != null)
    }

    /**
     * Robolectric's window never tells the icons' drawables that they are visible, so Lottie keeps
     * a tapped animation pending; a device's window shows them, which starts it.
     */
    private fun showIcons(icon: LottieLikeView) {
        icon.binding.switchOnIcon.drawable?.setVisible(true, false)
        icon.binding.switchOffIcon.drawable?.setVisible(true, false)
    }

    /** Opens the news search from the article's search bar. */
    private fun openSearch(): Activity {
        article()
        val main = run.main()
        val bar = run.waitFor { run.views<YLAutoCompleteTextView>(main.window.decorView).firstOrNull() }
        assertNotNull(run.texts(main).toString(), bar)
        bar!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return run.next(YLPrSearchActivity::class.java) ?: error("the search screen did not open; ${run.requests()}")
    }

    private fun search(screen: Activity, word: String) {
        val field = run.views<EditText>(screen.window.decorView).firstOrNull()!!
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.step()
    }

    @Test
    fun aSearchedWordListsTheHitsAndIsKeptInTheHistory() {
        val screen = openSearch()
        search(screen, "cake")
        assertTrue(run.requests().toString(), run.shows(screen, "Strawberry cake"))
        assertTrue(run.texts(screen).toString(), run.shows(screen, "Cheese cake"))
        assertTrue(run.server.requests.any { it.path == "/api/tab/news/3/search" && it.query == "keyword=cake" })

        // The next search screen of the same news offers the word in its history.
        val next = run.open(screen.intent)
        assertTrue(run.texts(next).toString(), run.shows(next, "cake"))
    }

    @Test
    fun anEmptySearchWordDoesNotSearch() {
        val screen = openSearch()
        search(screen, "")
        run.step(500)
        assertFalse(run.requests().toString(), run.server.requests.any { it.path == "/api/tab/news/3/search" })
    }
}
