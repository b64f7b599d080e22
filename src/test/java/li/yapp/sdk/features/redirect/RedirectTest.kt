package li.yapp.sdk.features.redirect

import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class RedirectTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aRedirectTabShowsThePageAtTheLocation() {
        run.serve("api/tabbar.json", AppRun.tabbar("Jump" to "/api/tab/redirect/4", "Other" to "/api/tab/redirect/4"))
        run.serve("api/tab/redirect/4.redirect", "$HOST/api/tab/catalog/3")
        run.serve("api/tab/catalog/3.json", PRODUCTS)
        run.main()
        val page = run.next(YLFragmentBaseActivity::class.java)
        assertTrue(run.requests().toString(), page != null && run.shows(page, "Blue teapot"))
        assertTrue(run.texts(page!!).toString(), run.shows(page, "Green tea"))
    }

    @Test
    fun anAnswerWithoutLocationShowsTheErrorWhoseBackButtonGoesBack() {
        run.serve("api/tabbar.json", AppRun.tabbar("Jump" to "/api/tab/redirect/4", "Other" to "/api/tab/redirect/4"))
        run.serve("api/tab/redirect/4.json", "{}")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, main.getString(R.string.error_screen_title_unknown_error)))
        assertTrue(run.click(main, main.getString(R.string.error_screen_back_to_the_previous)))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aFailedConnectionShowsTheErrorWhoseReloadAsksAgain() {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Jump" to "/api/tab/redirect/4"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"(c) Tea House","logo":"","entry":[]}}""")
        run.serve("api/tab/redirect/4.redirect", "$HOST/api/tab/catalog/3")
        run.serve("api/tab/catalog/3.json", PRODUCTS)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "(c) Tea House"))
        run.stop()
        assertTrue(run.click(main, "Jump"))
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.error_screen_title_network_error)))
        val server = StubServer(run.content, AppRun.PORT)
        try {
            assertTrue(run.click(main, main.getString(R.string.error_screen_text_reload)))
            val page = run.next(YLFragmentBaseActivity::class.java)
            assertTrue(server.requests.map { it.path }.toString(), server.requests.any { it.path == "/api/tab/redirect/4" })
            assertTrue(run.requests().toString(), page != null && run.shows(page, "Blue teapot"))
        } finally {
            server.stop()
        }
    }

    companion object {
        val PRODUCTS = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}]},
            {"id":"p2","title":"Green tea","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}]}
        ]}}"""
    }
}
