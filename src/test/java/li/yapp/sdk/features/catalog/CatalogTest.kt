package li.yapp.sdk.features.catalog

import android.view.View
import android.widget.ListView
import app.injection.ApplicationComponent
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    @Test
    fun aCatalogTabListsTheServedProducts() {
        run.serve("api/tabbar.json", AppRun.tabbar("Catalog" to "/api/tab/catalog/3", "Other" to "/api/tab/catalog/3"))
        run.serve("api/tab/catalog/3.json", PRODUCTS)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Blue teapot"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Green tea"))
    }

    /** The catalog list of the main screen, once its products are in. */
    private fun productList(main: FragmentActivity): ListView? = run.waitFor {
        fragments(main).filterIsInstance<YLProductFragment>().firstOrNull()?.view
            ?.findViewById<ListView>(R.id.list)?.takeIf { it.adapter.count > 1 }
    }

    @Test
    fun bothTabsShowEveryProduct() {
        run.serve("api/tabbar.json", AppRun.tabbar("Catalog" to "/api/tab/catalog/3"))
        run.serve("api/tab/catalog/3.json", PRODUCTS)
        val main = run.main() as FragmentActivity
        val list = productList(main)
        assertNotNull(run.requests().toString(), list)
        // The one-a-row list (the feed names no style): the tab bar header, then a row a product.
        assertEquals(3, list!!.adapter.count)
        assertTrue(run.texts(main).toString(), run.shows(main, "Blue teapot") && run.shows(main, "Green tea"))
        // The three-a-row grid: both products' photos in the one row.
        assertTrue(run.click(main, main.getString(R.string.product_tab_0)))
        assertEquals(2, list.adapter.count)
        val row = run.waitFor { list.getChildAt(1) }!! // the next frame lays the grid's rows out
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(R.id.photo_0, R.id.photo_1, R.id.photo_2).map { row.findViewById<View>(it).visibility })
        assertTrue(run.requests().toString(), run.waitFor { run.requests().takeIf { it.containsAll(listOf("GET /img/p1.png", "GET /img/p2.png")) } } != null)
        // The other tab, beside it in the bar, back to a product a row.
        assertTrue(run.click(main, main.getString(R.string.product_tab_1)))
        assertEquals(3, list.adapter.count)
    }

    @Test
    fun aTappedProductOpensItsDetail() {
        run.serve("api/tab/catalog/3/p1.json", DETAIL)
        val detail = openBlueTeapot()
        assertTrue(run.texts(detail).toString(), run.shows(detail, "A teapot of blue glaze"))
        assertTrue(run.requests().contains("GET /api/tab/catalog/3/p1"))
        assertTrue(fragments(detail).any { it is YLProductDetailVerticalFragment })
    }

    /** Opens the catalog tab of [products] and taps its first product, Blue teapot. */
    private fun openBlueTeapot(products: String = PRODUCTS): FragmentActivity {
        run.serve("api/tabbar.json", AppRun.tabbar("Catalog" to "/api/tab/catalog/3"))
        run.serve("api/tab/catalog/3.json", products)
        val main = run.main() as FragmentActivity
        val list = productList(main)!!
        list.performItemClick(list.getChildAt(1), 1, 0)
        val detail = run.next(YLFragmentBaseActivity::class.java) as FragmentActivity?
        assertNotNull(run.requests().toString(), detail)
        assertTrue(run.texts(detail!!).toString(), run.shows(detail, "Blue teapot, front"))
        return detail
    }

    @Test
    fun aProductWithABuyLinkShowsTheBuyButton() {
        // The app's design config names no tab bar title colour.
        run.serve("api/tab/catalog/3/p1.json", DETAIL.replace(""""image/png"}]""",
            """"image/png"},{"_href":"https://shop.example.com/p1","_type":"text/html","_title":"Buy"}]"""))
        val detail = openBlueTeapot()
        assertTrue(run.texts(detail).toString(), run.shows(detail, "Buy"))
    }

    @Test
    fun anOpenedProductIsTrackedUnderItsOwnName() {
        run.serve("api/tab/catalog/3/p1.json", DETAIL)
        openBlueTeapot(PRODUCTS.replace("\n        ]}}", """,
            {"id":"p3","title":"Tea cups","link":[{"_href":"$HOST/api/tab/catalog/3/p3","_type":"text/html"}]}
        ]}}"""))
        // The screens the analytics store holds: the tab's, then the detail's opening and the pager's move to it.
        val dao = ((run.app as YappliApplication).generatedComponent() as ApplicationComponent).yappliAnalyticsDataDaoProvider.get()
        val screens = run.waitFor {
            runBlocking { dao.getData(50) }.map { JSONObject(it.dataJson).run { getString("screen_name") + " " + getString("screen_name_id") } }
                .takeIf { it.size >= 3 }
        }
        assertEquals(listOf("Products 3", "Blue teapot p1", "Blue teapot p1"), screens)
    }

    companion object {
        val PRODUCTS = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}],
             "content":{"_src":"$HOST/img/p1.png","_type":"image/png"}},
            {"id":"p2","title":"Green tea","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}],
             "content":{"_src":"$HOST/img/p2.png","_type":"image/png"}}
        ]}}"""

        val DETAIL = """{"feed":{"id":"p1","title":"Blue teapot","entry":[
            {"id":"d1","title":"Blue teapot, front","summary":"A teapot of blue glaze",
             "link":[{"_href":"$HOST/img/d1.png","_type":"image/png"}]},
            {"id":"d2","title":"Blue teapot, side","summary":"Seen from the side",
             "link":[{"_href":"$HOST/img/d2.png","_type":"image/png"}]}
        ]}}"""
    }
}
