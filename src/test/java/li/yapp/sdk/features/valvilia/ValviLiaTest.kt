package li.yapp.sdk.features.valvilia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class ValviLiaTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Serves the tab bar with a valvilia tab and the feeds its repositories ask for. */
    private fun serveShop(products: String = PRODUCTS) {
        run.serve("api/tabbar.json", AppRun.tabbar("Shop" to "/$TAB", "Other" to "/$TAB"))
        run.serve("$TAB/appearance.json", APPEARANCE)
        run.serve("$TAB/queryparams/v3.json", QUERY_PARAMS)
        run.serve("$TAB/products.json", products)
        run.serve("api/favorite/ids.json", """{"valvilia-7-p2":true}""")
        run.serve("$TAB/childqueryparams.json", CHILD_QUERY_PARAMS)
        run.serve("$TAB/product/p1.json", DETAIL)
    }

    /** The main screen once the list shows the served products. */
    private fun shop(): Activity = run.main().also { assertTrue(run.requests().toString(), run.shows(it, "Linen shirt")) }

    /** The full-screen search or filter screen the list starts for a result. */
    private fun screen(): Activity = run.next(FullScreenFragmentActivity::class.java) ?: error("no screen was started: ${run.requests()}")

    /** Opens Filter from [main] and its category list: the filter screen. */
    private fun categories(main: Activity): Activity {
        assertTrue(run.click(main, "Filter"))
        val filter = screen()
        assertTrue(run.texts(filter).toString(), run.shows(filter, "カテゴリ"))
        assertTrue(run.click(filter, "カテゴリ"))
        assertTrue(run.texts(filter).toString(), run.shows(filter, "Coats"))
        return filter
    }

    /** [screen] turned by the user: the system recreates it; the new screen of [type]. */
    private fun <T : Activity> turned(screen: Activity, type: Class<T>): T {
        screen.recreate()
        // The new screen's first frame comes a frame's time later, as on a phone; Robolectric waits
        // for it without moving the clock on.
        Handler(Looper.getMainLooper()).post { SystemClock.sleep(16) }
        run.step()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance(type).single()
    }

    /**
     * [screen] as the user finds it again after the system ended the app in the background: a new
     * screen made from its saved state (sent through a parcel), with none of its view models.
     */
    private fun restored(screen: Activity): Activity {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        val saved = parcel.readBundle(javaClass.classLoader)
        parcel.recycle()
        return Robolectric.buildActivity(screen.javaClass, screen.intent).setup(saved).get()
    }

    /** Picks Shirts on the category list [filter] shows and searches; [main] then asks for it. */
    private fun searchShirts(main: Activity, filter: Activity) {
        assertTrue(run.texts(filter).toString(), run.shows(filter, "Coats"))
        assertTrue(run.click(filter, "Shirts"))
        run.step(500)
        assertTrue(run.texts(filter).toString(), run.click(filter, "この条件で検索"))
        returnResult(main, filter)
        assertTrue(lastProductsQuery().toString(), run.waitFor { lastProductsQuery().takeIf { it.contains("category_id=c1") } } != null)
    }

    /** Waits for [screen] to finish and hands its result to [main], as the system does. */
    private fun returnResult(main: Activity, screen: Activity) {
        assertTrue(run.texts(screen).toString(), run.waitFor { screen.isFinishing.takeIf { it } } == true)
        val result = shadowOf(screen)
        // Back on the list the system ends the list's exit scene transition, which lets its layout
        // run again (ExitTransitionCoordinator.resetViews); Robolectric has no such return.
        (main.window.decorView as ViewGroup).suppressLayout(false)
        shadowOf(main).receiveResult(Intent(main, FullScreenFragmentActivity::class.java), result.resultCode, result.resultIntent)
        run.step()
    }

    /** The query of the last products request the stand-in received. */
    private fun lastProductsQuery(): List<String> =
        run.server.requests.last { it.path == "/$TAB/products" }.query.orEmpty().split("&")

    /** Taps the list row that shows [text] (a tap the selection tracker sees). */
    private fun tapRow(list: RecyclerView, text: String) {
        val root = list.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { run.texts(it).any { t -> t.contains(text) } }
        run.tap(list, row.left + row.width / 2f, row.top + row.height / 2f)
        run.step(500) // past the double-tap timeout, so the next tap is a tap of its own
    }

    /** Opens the free-word search screen by touching the list's search box. */
    private fun openFreeWordSearch(main: Activity): Activity {
        val box = main.findViewById<EditText>(R.id.free_word_edit)
        val time = SystemClock.uptimeMillis()
        box.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        return screen()
    }

    /** Types [word] into the free-word box and presses the keyboard's search key. */
    private fun searchFor(search: Activity, word: String) {
        assertTrue(run.waitFor { search.findViewById<EditText>(R.id.search_text) } != null)
        val edit = search.findViewById<EditText>(R.id.search_text)
        edit.setText(word)
        run.step()
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.step()
    }

    private fun diagnose(main: Activity): String {
        val list = main.findViewById<RecyclerView>(R.id.list)
        run.png(main, java.io.File("target/i13-diagnose.png"))
        return "texts=${run.texts(main)} adapter=${list.adapter?.itemCount} children=${list.childCount} shown=${list.isShown} " +
            "loading=${main.findViewById<View>(R.id.loading_screen).visibility} " +
            "requests=${run.server.requests.map { it.path + "?" + it.query }}"
    }

    /** The cart page [screen] opened (a screen started for it, or a web view of it), once it does. */
    private fun openedCart(screen: Activity): String? = run.waitFor {
        (run.started().map(::describe) + run.roots(screen).flatMap(::views).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl })
            .firstOrNull { it != null && it.replace("$HOST/cart/add/p1", "").contains("$HOST/cart") }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Everything an intent carries, its extras' bundles opened. */
    private fun describe(value: Any?): String = when (value) {
        is Intent -> "${value.dataString} ${describe(value.extras)}"
        is Bundle -> value.keySet().joinToString(" ") { "$it=${describe(value.get(it))}" }
        else -> value.toString()
    }

    @Test
    fun theListTabShowsTheServedProductsWithTheirPrices() {
        serveShop()
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Linen shirt"))
        val texts = run.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Wool coat", "¥4200", "¥18800", "2 items")))
        assertTrue(run.requests().toString(), run.requests().containsAll(listOf("GET /$TAB/queryparams/v3", "GET /$TAB/appearance", "GET /api/favorite/ids")))
    }

    @Test
    fun aSearchWithNoHitsShowsTheEmptyList() {
        serveShop(products("0 items"))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "該当する商品がありません"))
        assertTrue(run.texts(main).toString(), run.shows(main, "0 items"))
    }

    @Test
    fun choosingACategoryShowsThatCategorysProducts() {
        serveShop()
        val main = shop()
        val filter = categories(main)
        assertTrue(run.click(filter, "Shirts"))
        run.step(500)
        assertTrue(run.texts(filter).toString(), run.click(filter, "この条件で検索"))
        run.serve("$TAB/products.json", products("1 item", product("p3", "Oxford shirt", "Acme", 5600)))
        returnResult(main, filter)
        assertTrue(run.texts(main).toString(), run.shows(main, "Oxford shirt"))
        assertTrue(lastProductsQuery().toString(), lastProductsQuery().contains("category_id=c1"))
    }

    @Test
    fun theFilterScreenTurnedKeepsTheOpenCategoryListAndItsChoiceFilters() {
        serveShop()
        val main = shop()
        searchShirts(main, turned(categories(main), FullScreenFragmentActivity::class.java))
    }

    @Test
    fun aCategoryPickedOnTheRestoredFilterScreenIsSearched() {
        serveShop()
        val main = shop()
        searchShirts(main, restored(categories(main)))
    }

    @Test
    fun aCategoryPickedOnTheTurnedFilterScreenClosesTheList() {
        serveShop()
        val turned = turned(categories(shop()), FullScreenFragmentActivity::class.java)
        assertTrue(run.texts(turned).toString(), run.shows(turned, "Coats"))
        assertTrue(run.click(turned, "Shirts"))
        run.step(500)
        assertFalse(run.texts(turned).toString(), run.texts(turned).contains("Coats"))
    }

    @Test
    fun theTurnedListShowsTheProductsOfAChosenCategory() {
        serveShop()
        val main = turned(shop(), YLMainActivity::class.java)
        assertTrue(run.texts(main).toString(), run.shows(main, "Linen shirt"))
        val filter = categories(main)
        assertTrue(run.click(filter, "Shirts"))
        run.step(500)
        assertTrue(run.texts(filter).toString(), run.click(filter, "この条件で検索"))
        run.serve("$TAB/products.json", products("1 item", product("p3", "Oxford shirt", "Acme", 5600)))
        returnResult(main, filter)
        assertTrue(run.texts(main).toString(), run.shows(main, "Oxford shirt"))
    }

    @Test
    fun aFreeWordSearchSendsTheWordAndTheHistoryListsItNextTime() {
        serveShop()
        val main = shop()
        var search = openFreeWordSearch(main)
        searchFor(search, "linen")
        run.serve("$TAB/products.json", products("1 item", product("p4", "Linen scarf", "Acme", 2900)))
        returnResult(main, search)
        assertTrue(diagnose(main), run.shows(main, "Linen scarf"))
        assertTrue(lastProductsQuery().toString(), lastProductsQuery().contains("freeword=linen"))

        run.step(600)
        search = openFreeWordSearch(main)
        val history = { search.findViewById<RecyclerView>(R.id.history_list)?.let { run.texts(it) }.orEmpty() }
        assertEquals(listOf("linen"), run.waitFor { history().takeIf { it.isNotEmpty() } })
        assertFalse(run.texts(search).toString(), run.texts(search).contains("該当する商品がありません"))
    }

    @Test
    fun anEmptySearchWordSearchesWithAnEmptyFreeWord() {
        serveShop()
        val main = shop()
        val search = openFreeWordSearch(main)
        searchFor(search, "")
        returnResult(main, search)
        assertTrue(run.waitFor { lastProductsQuery().takeIf { it.contains("freeword=") } } != null)
        assertTrue(diagnose(main), run.shows(main, "Wool coat"))
    }

    @Test
    fun theMultipleSelectionSearchSendsTheChosenColours() {
        serveShop()
        val main = shop()
        assertTrue(run.click(main, "Filter"))
        val filter = screen()
        assertTrue(run.texts(filter).toString(), run.shows(filter, "カラー"))
        assertTrue(run.click(filter, "カラー"))
        assertTrue(run.texts(filter).toString(), run.shows(filter, "Navy"))
        val list = filter.findViewById<RecyclerView>(R.id.list)
        tapRow(list, "Red")
        tapRow(list, "Navy")
        val chosen = (filter as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment>()
            .map { it.selectionTracker?.selection?.toList()?.map { item -> item.itemId } }
        val rows = (0 until list.childCount).map { list.getChildAt(it).let { r -> "${r.left},${r.top},${r.width}x${r.height}" } }
        run.press(filter.findViewById(R.id.ok))
        run.step(500)
        assertTrue(run.texts(filter).toString(), run.click(filter, "この条件で検索"))
        returnResult(main, filter)
        assertTrue(run.waitFor { lastProductsQuery().takeIf { it.contains("color_ids=navy") } }.toString() + " chosen=$chosen rows=$rows " + diagnose(main), lastProductsQuery().containsAll(listOf("color_ids=red", "color_ids=navy")))
    }

    @Test
    fun aTapOnAProductShowsItsDetailAndItsFavouriteButtonAddsIt() {
        serveShop()
        run.serve("api/favorite/valvilia-7-p1.json", "{}")
        val main = shop()
        assertTrue(run.click(main, "Linen shirt"))
        assertTrue(run.requests().toString(), run.shows(main, "商品説明"))
        assertTrue(run.requests().contains("GET /$TAB/product/p1"))
        assertEquals(2, main.findViewById<ViewPager>(R.id.image_pager).adapter?.count)
        val pager = main.findViewById<ViewPager>(R.id.image_pager)
        // The detail's views are in the screen as its data lands; the next frame lays them out, as a user sees them.
        assertTrue("${pager.width}x${pager.height}", run.waitFor { pager.takeIf { it.width > 0 && it.height > 0 } } != null)
        val time = SystemClock.uptimeMillis()
        (pager.parent as View).findViewById<View>(R.id.favorite)
            .dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "POST /api/favorite/valvilia-7-p1" } } != null)

        main.findViewById<ScrollView>(R.id.scroll_view).run { scrollTo(0, getChildAt(0).height - height) } // below the images, as a user scrolls
        assertTrue(run.click(main, "商品説明"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Soft linen, washable."))
    }

    @Test
    @Config(shadows = [RecordingWebView::class])
    fun theCartDialogOpensFromTheDetailAndOpensTheCart() {
        serveShop()
        val main = shop()
        assertTrue(run.click(main, "Linen shirt"))
        assertTrue(run.requests().toString(), run.shows(main, "カートに入れる"))
        assertTrue(run.click(main, "カートに入れる"))
        val hidden = RecordingWebView.loaded.last()
        assertEquals("$HOST/cart/add/p1", hidden.lastLoadedUrl)
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { "dialog=$it showing=${it?.isShowing} views=${it?.window?.decorView?.let(::views)?.map { v -> v.javaClass.simpleName }}" } }
        assertTrue(run.texts(main).toString() + dialog(), run.shows(main, "カートに商品を追加しました"))
        assertTrue(run.click(main, "購入手続きへ進む"))
        assertTrue(run.requests().toString(), openedCart(main) != null)
    }

    @Test
    fun theTurnedDetailStillShowsTheProduct() {
        serveShop()
        val main = shop()
        assertTrue(run.click(main, "Linen shirt"))
        assertTrue(run.requests().toString(), run.shows(main, "カートに入れる"))
        val turned = turned(main, YLMainActivity::class.java)
        assertTrue(run.texts(turned).toString(), run.shows(turned, "カートに入れる"))
    }

    @Test
    fun theTurnedDescriptionShowsItsTextAndCloses() {
        serveShop()
        val main = shop()
        assertTrue(run.click(main, "Linen shirt"))
        assertTrue(run.requests().toString(), run.shows(main, "商品説明"))
        main.findViewById<ScrollView>(R.id.scroll_view).run { scrollTo(0, getChildAt(0).height - height) } // below the images, as a user scrolls
        assertTrue(run.click(main, "商品説明"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Soft linen, washable."))
        val turned = turned(main, YLMainActivity::class.java)
        assertTrue(run.texts(turned).toString(), run.shows(turned, "Soft linen, washable."))
        run.tree(turned.window.decorView).single { it.id == R.id.close_button }.performClick()
        run.step(500)
        assertFalse(run.texts(turned).toString(), run.texts(turned).contains("Soft linen, washable."))
    }

    @Test
    @Config(shadows = [RecordingWebView::class])
    fun theTurnedCartDialogStillOpensTheCart() {
        serveShop()
        val main = shop()
        assertTrue(run.click(main, "Linen shirt"))
        assertTrue(run.requests().toString(), run.shows(main, "カートに入れる"))
        assertTrue(run.click(main, "カートに入れる"))
        assertTrue(run.texts(main).toString(), run.shows(main, "カートに商品を追加しました"))
        val turned = turned(main, YLMainActivity::class.java)
        assertTrue(run.texts(turned).toString(), run.click(turned, "購入手続きへ進む"))
        assertTrue(run.requests().toString(), openedCart(turned) != null)
    }

    /**
     * A web view that loads every page it is given (its client's page callbacks run) and is kept
     * (the detail adds to the cart in a hidden one).
     */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        public override fun loadUrl(url: String) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url)
            loaded += this
        }

        companion object {
            val loaded = mutableListOf<RecordingWebView>()
        }
    }

    companion object {
        const val TAB = "api/v1.1/tab/valvilia/7"

        /** One appearance tree: a root resource with children, (id, component name, properties). */
        private fun appearance(vararg resources: Triple<Int, String, String>, tree: String = "[]"): String =
            """{"layout":{"node":{"resource_id":1,"children":$tree}},"resource_map":{""" +
                resources.joinToString(",") { (id, name, props) -> """"$id":{"id":$id,"component_name":"$name","properties":[$props]}""" } +
                """},"global":{"header":{"image":"","forground_color":"#000000","background_color":"#ffffff"}}}"""

        private fun node(id: Int, children: String = "[]") = """{"resource_id":$id,"children":$children}"""
        private fun prop(name: String, value: String) = """{"name":"$name","value":"$value"}"""

        private val SELECTION = appearance(Triple(1, "SearchSelectionRoot", ""))
        val APPEARANCE = """{
            "list_view":${appearance(
                Triple(1, "ListViewRoot", ""), Triple(2, "ListViewToolBar", prop("Hidden", "false")),
                Triple(3, "ListViewSearchTextBox", ""), Triple(4, "ListViewFilterIcon", prop("LabelText", "Filter")),
                Triple(5, "GridLayout", prop("GridColumn", "2")), Triple(6, "GridCell", ""),
                Triple(7, "BrandName", ""), Triple(8, "ProductName", ""), Triple(9, "ProductPrice", ""),
                tree = "[${node(2, "[${node(3)},${node(4)}]")},${node(5, "[${node(6, "[${node(7)},${node(8)},${node(9)}]")}]")}]")},
            "detail_view":${appearance(
                Triple(1, "DetailViewRoot", ""), Triple(2, "Carousel", ""), Triple(3, "BrandName", ""),
                Triple(4, "ProductName", ""), Triple(5, "ProductPrice", ""), Triple(6, "Description", ""),
                tree = "[${node(2)},${node(3)},${node(4)},${node(5)},${node(6)}]")},
            "search_view":${appearance(
                Triple(1, "SearchViewRoot", ""), Triple(2, "SearchViewCategory", prop("Hidden", "false")),
                Triple(3, "SearchViewColor", prop("Hidden", "false")), Triple(4, "SearchViewSort", prop("Hidden", "false")),
                tree = "[${node(2)},${node(3)},${node(4)}]")},
            "search_category_view":$SELECTION, "search_brand_view":$SELECTION, "search_color_view":$SELECTION,
            "search_size_view":$SELECTION,
            "search_freeword_view":${appearance(Triple(1, "SearchFreewordViewRoot", ""))}
        }"""

        val QUERY_PARAMS = """{"queryparams":{
            "categories":[{"value":{"id":"all"},"label":"All items","children":[
                {"value":{"id":"c1"},"label":"Shirts","children":[]},{"value":{"id":"c2"},"label":"Coats","children":[]}]}],
            "brands":[{"value":{"id":"b1"},"label":"Acme","children":[]}],
            "sorts":[{"id":"s1","label":"Newest","value":{"item":"new","order":"desc"},"default_flg":true},
                     {"id":"s2","label":"Cheapest","value":{"item":"price","order":"asc"}}],
            "toggles":[{"label":"On sale","field":"is_sale","value":false}]}}"""

        fun product(id: String, name: String, brand: String, price: Int) =
            """{"id":"$id","name":"$name","brand_name":"$brand","thumbnail":"$HOST/img/$id.png",
                "status":{"is_new":false,"is_sale":false},"stock":{"quantity":3,"text":"In stock"},
                "price":{"price":$price,"text":"¥$price"},"sale_price":null,"webview_url":""}"""

        val CHILD_QUERY_PARAMS = """{"child_query_params":{
            "colors":[{"id":"red","name":"Red","image_url":""},{"id":"navy","name":"Navy","image_url":""}],
            "sizes":[{"id":"m","name":"M","description":"Medium"}]}}"""

        val DETAIL = """{"product":{"id":"p1","name":"Linen shirt","brand_name":"Acme","thumbnail":"$HOST/img/p1.png",
            "status":{"is_new":false,"is_sale":false},"stock":{"quantity":3,"text":"In stock"},
            "price":{"price":4200,"text":"¥4200"},"sale_price":null,
            "images":[{"url":"$HOST/img/p1-a.png","alt":"Front","priority":1},{"url":"$HOST/img/p1-b.png","alt":"Back","priority":2}],
            "color":"White","size":"","comment":"Soft linen, washable.","category_name":"Shirts",
            "related_products":[],"color_variations":[],"size_variations":[],"caution":""},
            "cart_add_url":"$HOST/cart/add/p1","cart_url":"$HOST/cart","tax_text":"tax incl.","favorite_id":"valvilia-7-"}"""

        fun products(count: String, vararg items: String) =
            """{"products":[${items.joinToString(",")}],"index":{"start":1,"end":${items.size}},"count":${items.size},
                "count_text":"$count","tax_text":"tax incl.","cart_url":"$HOST/cart","favorite_id":"valvilia-7-",
                "is_detail_webview":false}"""

        val PRODUCTS = products("2 items", product("p1", "Linen shirt", "Acme", 4200), product("p2", "Wool coat", "Brio", 18800))
    }
}
