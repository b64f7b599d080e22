package li.yapp.sdk.features.atom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.injection.ApplicationComponent
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AtomTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Starts the app on an atom tab of [blocks], its data POSTs answered with [data] (404 when null). */
    private fun start(vararg blocks: String, data: String? = RECORDS, tabs: Int = 1): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar(*Array(tabs) { "Atom$it" to "/api/tab/atom/7" }))
        run.serve("api/tab/atom/7/layout.json", layout(*blocks))
        run.serve("api/tab/atom/7/property.json", properties(*blocks))
        if (data != null) run.serve("api/tab/atom/data.json", data)
        return run.main()
    }

    private fun shows(activity: Activity, text: String, times: Int = 1): Boolean =
        run.waitFor { run.texts(activity).count { it.contains(text) }.takeIf { it >= times } } != null

    private fun dataBodies() = run.server.requests.filter { it.path == "/api/tab/atom/data" }.map { it.body }

    @Test
    fun anAtomTabShowsItsBlocksAndTheItemsOfItsData() {
        val main = start(TITLE, TITLE_BUTTON, block("b3", "horizontal_scroll", "vertical_a"),
            block("b4", "carousel", "card_a"), block("b5", "grid", "vertical_b"))
        assertTrue(run.requests().toString(), shows(main, "Welcome title"))
        assertTrue(run.texts(main).toString(), shows(main, "See all"))
        assertTrue(run.texts(main).toString(), shows(main, "First record", 3))
        assertTrue(run.texts(main).toString(), shows(main, "Second record", 2))
        val bodies = dataBodies()
        assertTrue(bodies.toString(), listOf("b3", "b4", "b5").all { id -> bodies.any { it.contains("\"block_id\":\"$id\"") && it.contains("\"page_id\":\"p1\"") } })
        assertTrue(run.requests().toString(), run.waitFor { run.requests().find { it == "GET /img/a.png" } } != null)
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    fun everyItemKindShowsTheTextOfItsRecords() {
        val kinds = listOf("text_a", "vertical_c", "vertical_d", "vertical_e", "horizontal_a", "horizontal_b",
            "horizontal_c", "card_b", "card_c")
        val main = start(*kinds.mapIndexed { i, kind -> block("k$i", "grid", kind) }.toTypedArray(),
            block("img", "grid", "image_a"))
        assertTrue(run.texts(main).toString(), shows(main, "First record", kinds.size))
        assertTrue(run.texts(main).toString(), shows(main, "Second record", kinds.size))
        assertTrue(run.requests().toString(), run.waitFor { run.requests().find { it == "GET /img/b.png" } } != null)
    }

    @Test
    fun aTapOnAnItemOpensItsLinkAndRecordsTheEvent() {
        run.serve("api/tab/catalog/3.json", CATALOG)
        val main = start(block("b5", "grid", "vertical_a"))
        assertTrue(run.texts(main).toString(), shows(main, "First record"))
        assertTrue(run.click(main, "First record"))
        val pushed = run.next(YLFragmentBaseActivity::class.java)
        assertTrue(run.requests().toString(), pushed != null && shows(pushed, "Blue teapot"))
        val dao = ((run.app as YappliApplication).generatedComponent() as ApplicationComponent).yappliAnalyticsDataDaoProvider.get()
        val events = run.waitFor { runBlocking { dao.getData(50) }.map { it.dataJson }.filter { it.contains("Atom:p1:b5") }.ifEmpty { null } }
        assertTrue(runBlocking { dao.getData(50) }.map { it.dataJson }.toString(), events != null)
    }

    @Test
    fun thePointCardBlockShowsTheCardOfItsData() {
        val main = start(TITLE, block("pc", "pointcard2", "barcode"), data = POINT_CARD)
        assertTrue(run.texts(main).toString(), shows(main, "1200"))
        assertTrue(run.texts(main).toString(), shows(main, "Gold member"))
    }

    @Test
    fun theVideoBlockAndTheVideoItemStartThePlayerOnTheServedVideos() {
        val main = start(VIDEO, block("b7", "grid", "video_a"), data = VIDEO_RECORDS)
        val asked = run.waitFor { run.texts(main); run.requests().takeIf { it.contains("GET /media/clip.mp4") && it.contains("GET /media/item.mp4") } }
        assertTrue(run.requests().toString(), asked != null)
    }

    @Test
    fun aFailedDataLoadShowsTheErrorSnackbar() {
        val main = start(TITLE, block("b5", "grid", "vertical_a"), data = null)
        assertTrue(run.texts(main).toString(), shows(main, "Welcome title"))
        val snackbar = run.waitFor { snackbarText(main.window.decorView) }
        assertEquals("データの読み込みに失敗しました", snackbar)
        assertTrue(dataBodies().isNotEmpty())
    }

    @Test
    fun withTheServerGoneAnotherTabOfThePageShowsTheNetworkError() {
        val main = start(TITLE, block("b5", "grid", "vertical_a"), tabs = 2)
        assertTrue(run.texts(main).toString(), shows(main, "First record"))
        run.stop()
        assertTrue(run.click(main, "Atom1"))
        assertTrue(run.texts(main).toString(), shows(main, "通信エラー"))
    }

    @Test
    fun aPageWhoseDataHoldsNoItemsShowsTheRestAndNoData() {
        val main = start(TITLE, block("b5", "grid", "vertical_a"), data = """{"records":[]}""")
        assertTrue(run.texts(main).toString(), shows(main, "データがありません"))
        assertTrue(run.texts(main).toString(), shows(main, "Welcome title"))
    }

    @Test
    fun aPageWithNoSpacesLeavesTheTabBlank() {
        run.serve("api/tabbar.json", AppRun.tabbar("Empty" to "/api/tab/atom/8", "Atom1" to "/api/tab/atom/7"))
        run.serve("api/tab/atom/8/layout.json", """{"layout":{"page":{"id":"p1","type":"basic","spaces":[]}},"properties_url":"$HOST/api/properties/8"}""")
        run.serve("api/tab/atom/8/property.json", properties())
        run.serve("api/tab/atom/7/layout.json", layout(TITLE))
        run.serve("api/tab/atom/7/property.json", properties(TITLE))
        val main = run.main()
        run.waitFor { run.requests().find { it.startsWith("GET /api/tab/atom/8/property") } }
        run.waitFor(20) { null }
        assertTrue(run.texts(main).toString(), run.texts(main).none { it.contains("エラー") })
        assertTrue(run.click(main, "Atom1"))
        assertTrue(run.texts(main).toString(), shows(main, "Welcome title"))
    }

    private fun snackbarText(view: View): String? = when (view) {
        is SnackbarContentLayout -> view.messageView.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { snackbarText(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        val TITLE = """{"id":"b1","type":"title","item":{"id":"b1i","type":"title"},"datasource":{"embedded":{"mainText":"Welcome title"}}}"""
        val TITLE_BUTTON = """{"id":"b2","type":"title_button","item":{"id":"b2i","type":"title_button"},"datasource":{"embedded":
            {"mainText.text":"News head","linkButton.text":"See all","linkButton.action.url":"$HOST/api/tab/catalog/3"}}}"""
        val VIDEO = """{"id":"b6","type":"video","item":{"id":"b6i","type":"video"},"datasource":{"embedded":
            {"mainVideo":"$HOST/media/clip.mp4","mainImage":"$HOST/img/poster.png"}}}"""

        /** A block whose data comes from the data POST of the stand-in. */
        fun block(id: String, type: String, item: String) =
            """{"id":"$id","type":"$type","item":{"id":"${id}i","type":"$item"},"datasource":{"url":"$HOST/api/tab/atom/data?page_id=p1&block_id=$id"}}"""

        fun layout(vararg blocks: String) = """{"layout":{"page":{"id":"p1","type":"basic","spaces":[{"id":"s1","type":"main",
            "analytics":{"screen_name":"Atom home","screen_name_id":"s1"},
            "groups":[{"id":"g1","type":"vertical_group","blocks":[${blocks.joinToString(",")}]}]}]}},
            "properties_url":"$HOST/api/properties/7"}"""

        /** An empty appearance for the page, space, group and every block and item of the layout. */
        fun properties(vararg blocks: String): String {
            val ids = listOf("p1", "s1", "g1") + blocks.flatMap { Regex("\"id\":\"([^\"]+)\"").findAll(it).map { m -> m.groupValues[1] } }
            return ids.joinToString(",", """{"properties":{""", "}}") { """"$it":{"appearance":{}}""" }
        }

        val RECORDS = """{"records":[
            {"attributes":{"mainText":"First record","mainImage":"$HOST/img/a.png","action.url":"$HOST/api/tab/catalog/3"}},
            {"attributes":{"mainText":"Second record","mainImage":"$HOST/img/b.png"}}]}"""
        val VIDEO_RECORDS = """{"records":[{"attributes":{"mainVideo":"$HOST/media/item.mp4","mainImage":"$HOST/img/a.png"}},
            {"attributes":{"mainVideo":"$HOST/media/item2.mp4"}}]}"""
        val POINT_CARD = """{"records":[{"attributes":{"login.pointText":"1200","login.pointText.unit":"pt",
            "login.barcode":"4901234567894","login.barcode.type":"ean13","login.text1":"Gold member"}}]}"""
        val CATALOG = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}]},
            {"id":"p2","title":"Green tea","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}]}]}}"""
    }
}
