package li.yapp.sdk.features.weldetor

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.GridView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeldetorTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun startOnStampCard(): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Stamps" to "/api/tab/stamp/7", "Other" to "/api/tab/stamp/7"))
        run.serve("api/tab/stamp/7.json", card(stamped = 1))
        return run.main()
    }

    /** The stamp shown in the cell at [position] of the card's grid, or null before it is drawn. */
    private fun stampShown(activity: Activity, position: Int): Boolean? {
        val grid = activity.findViewById<GridView>(R.id.gridView) ?: return null
        val cell = grid.getChildAt(position - grid.firstVisiblePosition) ?: return null
        return cell.findViewById<View>(R.id.stampImage).visibility == View.VISIBLE
    }

    /** Taps the card's scan button and returns the code read by the barcode reader it opens. */
    private fun scan(main: Activity, code: String) {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(run.click(main, "Scan a stamp"))
        val intent = run.waitFor { run.started().lastOrNull { it.component?.className == YLBarcodeReaderActivity::class.java.name } }
        assertNotNull("the barcode reader was not opened", intent)
        val reader = run.open(intent!!) as YLBarcodeReaderActivity
        reader.finishActivity(code)
        val result = shadowOf(reader)
        shadowOf(main).receiveResult(intent, result.resultCode, result.resultIntent)
        run.step()
    }

    @Test
    fun aStampCardShowsItsHeaderFooterAndStamps() {
        val main = startOnStampCard()
        assertTrue(run.requests().toString(), run.shows(main, "Three stamps win a prize"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Scan a stamp"))
        assertEquals(true, run.waitFor { stampShown(main, 0) })
        assertEquals(false, stampShown(main, 1))
        assertEquals(3, main.findViewById<GridView>(R.id.gridView).adapter.count)
    }

    @Test
    fun aScannedStampCodeIsPostedAndTheCardShowsTheNewStamp() {
        run.serve("api/qr/s2.json", """{"feed":{"entry":[]}}""")
        val main = startOnStampCard()
        assertEquals(true, run.waitFor { stampShown(main, 0) })
        scan(main, "$HOST/api/qr/s2")
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.dialog_weldetor_stamped_title)))
        run.serve("api/tab/stamp/7.json", card(stamped = 2))
        assertTrue(run.click(main, "OK"))
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "GET /api/qr/s2" } })
        assertEquals(true, run.waitFor { stampShown(main, 1)?.takeIf { it } })
        assertEquals(main.getString(R.string.message_weldetor_added_stamp), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCodeThatIsNotAStampCodeShowsTheInvalidCodeMessageAndPostsNothing() {
        val main = startOnStampCard()
        assertTrue(run.shows(main, "Scan a stamp"))
        scan(main, "https://shop.example.org/coupon/42")
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.invalid_code)))
        assertFalse(run.requests().any { it.contains("/qr/") })
        assertEquals(false, stampShown(main, 1))
    }

    @Test
    fun aStampListListsTheCardsAndShowsTheNewest() {
        run.serve("api/tabbar.json", AppRun.tabbar("Stamps" to "/api/tab/stamplist/8", "Other" to "/api/tab/stamplist/8"))
        run.serve("api/tab/stamplist/8.json", """{"feed":{"id":"8","entry":[
            {"id":"c2","title":"Summer card","link":[{"_href":"$HOST/api/tab/stamp/9","_type":"text/html"}]},
            {"id":"c1","title":"Spring card","link":[{"_href":"$HOST/api/tab/stamp/7","_type":"text/html"}]}
        ]}}""")
        run.serve("api/tab/stamp/7.json", card(stamped = 1))
        run.serve("api/tab/stamp/9.json", card(stamped = 0).replace("Three stamps win a prize", "Summer rally: two stamps so far"))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Summer rally"))
        assertEquals(2, main.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    @Test
    fun aStampListOpenedWithAStampEventAddsTheStampOnlyOnce() {
        run.serve("api/tabbar.json", AppRun.tabbar("Stamps" to "/api/tab/stamplist/8?$HOST/api/qr/s2", "Other" to "/api/tab/stamplist/8"))
        run.serve("api/tab/stamplist/8.json", """{"feed":{"id":"8","entry":[
            {"id":"c1","title":"Spring card","link":[{"_href":"$HOST/api/tab/stamp/7","_type":"text/html"}]}]}}""")
        run.serve("api/tab/stamp/7.json", card(stamped = 2))
        run.serve("api/qr/s2.json", """{"feed":{"entry":[]}}""")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Three stamps win a prize"))
        assertEquals(main.getString(R.string.message_weldetor_added_stamp), run.waitFor { ShadowToast.getTextOfLatestToast() })
        // The card reloads after the stamp; the stamp event is not sent again.
        run.step(5000)
        assertEquals(run.requests().toString(), 1, run.requests().count { it == "GET /api/qr/s2" })
    }

    companion object {
        private const val APPEARANCE = """{"column-number":3,"background-color":"#ffffff","text-color":"#333333","text-font-size":14}"""

        private fun stamp(id: String, stamped: Boolean) = """{"id":"$id","title":"","image":{
            "background":{"_type":"image/png","_src":"$HOST/img/bg.png"},
            "stamp":{"_type":"${if (stamped) "image/png" else ""}","_src":"${if (stamped) "$HOST/img/stamp.png" else ""}"}}}"""

        fun card(stamped: Int) = """{"feed":{"id":"7","title":"Rally","appearance":$APPEARANCE,
            "header":{"title":"Prizes","summary":"Three stamps win a prize","appearance":$APPEARANCE,
                "link":[{"_href":"$HOST/api/tab/custom/1","_type":"text/html"}]},
            "footer":{"title":"Scan a stamp","appearance":{"background-color":"#3366cc","text-color":"#ffffff"}},
            "entry":[${(1..3).joinToString(",") { stamp("s$it", it <= stamped) }}]}}"""
    }
}
