package li.yapp.sdk.features.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.weldetor.WeldetorTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class BarcodeTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** The stamp card's scan button opens the reader: returns the card's screen, the intent and the reader. */
    private fun openReader(): Triple<Activity, Intent, YLBarcodeReaderActivity> {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.serve("api/tabbar.json", AppRun.tabbar("Stamps" to "/api/tab/stamp/7", "Other" to "/api/tab/stamp/7"))
        run.serve("api/tab/stamp/7.json", WeldetorTest.card(stamped = 1))
        val main = run.main()
        assertTrue(run.shows(main, "Scan a stamp"))
        run.step() // a frame lays out the footer the feed set
        assertTrue(run.click(main, "Scan a stamp"))
        val intent = run.waitFor { run.started().lastOrNull { it.component?.className == YLBarcodeReaderActivity::class.java.name } }
        assertNotNull("the barcode reader was not opened", intent)
        val reader = run.open(intent!!) as YLBarcodeReaderActivity
        run.step()
        return Triple(main, intent, reader)
    }

    @Test
    fun aCodeReadByTheReaderGoesBackToTheScreenThatOpenedIt() {
        val (main, intent, reader) = openReader()
        assertTrue(run.texts(reader).toString(), run.shows(reader, reader.getString(R.string.barcode_reader_explanation)))
        reader.finishActivity("SHOP-0042")
        assertTrue(reader.isFinishing)
        val result = shadowOf(reader)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("SHOP-0042", result.resultIntent.getStringExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE))
        assertTrue(result.resultIntent.getBooleanExtra(YLBarcodeReaderActivity.EX_IS_VALID_BARCODE, false))
        shadowOf(main).receiveResult(intent, result.resultCode, result.resultIntent)
        // The stamp card takes a code that is not its stamp link as an invalid code.
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.invalid_code)))
    }

    @Test
    fun aCodeOfWideCharactersIsReturnedAsInvalidWithoutItsText() {
        val (_, _, reader) = openReader()
        reader.finishActivity("クーポン")
        val result = shadowOf(reader).resultIntent
        assertFalse(result.getBooleanExtra(YLBarcodeReaderActivity.EX_IS_VALID_BARCODE, true))
        assertFalse(result.hasExtra(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE))
    }

    /** A page's code-reader link opens the reader; [read] is the code it reads, handed back as its scan callback does. */
    private fun readFromLink(query: String, read: String): Activity {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.serve("api/tabbar.json", AppRun.tabbar("Shop" to "/api/tab/bio/5", "Other" to "/api/tab/bio/5"))
        run.serve("api/tab/bio/5.json", """{"feed":{"id":"5","title":"Our shop","entry":[
            {"id":"c1","title":"Scan a code","link":[{"_href":"$HOST/api/action/code_reader?$query","_type":"text/html"}]},
            {"id":"c2","title":"Opening hours","summary":"Nine to five"}]}}""")
        val main = run.main()
        assertTrue(run.texts(main).toString(), run.shows(main, "Opening hours") && run.click(main, "Scan a code"))
        val intent = run.waitFor { run.started().lastOrNull { it.component?.className == YLBarcodeReaderActivity::class.java.name } }
        assertNotNull("the code reader was not opened; ${run.requests()}", intent)
        val reader = run.open(intent!!) as YLBarcodeReaderActivity
        reader.finishActivity(read)
        shadowOf(main).receiveResult(intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        // The same link again: its reader's history lists the code read.
        if (reader.isHistory) {
            val again = run.open(intent)
            val history = again.getString(R.string.barcode_reader_footer_text)
            assertTrue(run.texts(again).toString(), run.shows(again, history) && run.click(again, history))
            assertTrue(run.texts(again).toString(), run.shows(again, read))
        }
        return main
    }

    @Test
    fun aCodeReadFromTheReadersLinkOpensTheLinkItCompletesAndIsListedInTheHistory() {
        val completion = URLEncoder.encode("https://shop.example/item?code=##BARCODE_URL_REPLACEMENT##", "UTF-8")
        readFromLink("url=$completion&history=1", "SHOP-0042")
        assertEquals("https://shop.example/item?code=SHOP-0042", run.started().firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
    }

    @Test
    fun aCodeThatIsNoLinkShowsItsText() {
        val main = readFromLink("type=qr", "TABLE-7")
        assertTrue(run.texts(main).toString(), run.shows(main, "TABLE-7"))
    }
}
