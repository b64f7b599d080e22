package li.yapp.sdk.features.catalog

import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aCatalogTabListsTheServedProducts() {
        run.serve("api/tabbar.json", AppRun.tabbar("Catalog" to "/api/tab/catalog/3", "Other" to "/api/tab/catalog/3"))
        run.serve("api/tab/catalog/3.json", PRODUCTS)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Blue teapot"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Green tea"))
    }

    companion object {
        val PRODUCTS = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}],
             "content":{"_src":"$HOST/img/p1.png","_type":"image/png"}},
            {"id":"p2","title":"Green tea","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}],
             "content":{"_src":"$HOST/img/p2.png","_type":"image/png"}}
        ]}}"""
    }
}
