package li.yapp.sdk.features.valvilia

import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
            "detail_view":${appearance(Triple(1, "DetailViewRoot", ""))},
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

        private fun product(id: String, name: String, brand: String, price: Int) =
            """{"id":"$id","name":"$name","brand_name":"$brand","thumbnail":"$HOST/img/$id.png",
                "status":{"is_new":false,"is_sale":false},"stock":{"quantity":3,"text":"In stock"},
                "price":{"price":$price,"text":"¥$price"},"sale_price":null,"webview_url":""}"""

        fun products(count: String, vararg items: String) =
            """{"products":[${items.joinToString(",")}],"index":{"start":1,"end":${items.size}},"count":${items.size},
                "count_text":"$count","tax_text":"tax incl.","cart_url":"$HOST/cart","favorite_id":"valvilia-7-",
                "is_detail_webview":false}"""

        val PRODUCTS = products("2 items", product("p1", "Linen shirt", "Acme", 4200), product("p2", "Wool coat", "Brio", 18800))
    }
}
