package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun loadedUrl(activity: Activity): String? = run.waitFor {
        run.views<WebView>(activity.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
    }

    @Test
    fun aWebPageTabLoadsItsUrlInTheWebView() {
        run.serve("api/tabbar.json", tabbar(PAGE))
        assertEquals(PAGE, loadedUrl(run.main()))
    }

    @Test
    fun aPdfLinkThatCannotBeDownloadedShowsTheNoDataMessageAndNoViewer() {
        run.serve("api/tabbar.json", tabbar(PAGE))
        val main = run.main()
        assertEquals(PAGE, loadedUrl(main))
        val webView = run.views<WebView>(main.window.decorView).first()
        // A PDF gone from the server (404), then one whose server cannot be reached: the page's
        // link is tapped and the web view hands the PDF to its download listener.
        for (pdf in listOf("$HOST/docs/menu.pdf", "http://127.0.0.1:1/docs/menu.pdf")) {
            ShadowToast.reset()
            run.tapLink(webView, pdf)
            shadowOf(webView).downloadListener.onDownloadStart(pdf, "", "", "application/pdf", 0)
            assertEquals(pdf, main.getString(R.string.no_data_found), run.waitFor { ShadowToast.getTextOfLatestToast() })
        }
        run.step(1000)
        val loaded = run.views<WebView>(main.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }
        assertTrue("the PDF viewer opened: $loaded", loaded.none { it.startsWith("file:") })
    }

    @Test
    fun aDownloadedPdfOpensInTheViewerWhosePageCannotReachOtherOrigins() {
        run.serve("api/tabbar.json", tabbar(PAGE))
        run.serve("docs/menu.pdf", "%PDF-1.4\n%%EOF\n")
        val main = run.main()
        assertEquals(PAGE, loadedUrl(main))
        val webView = run.views<WebView>(main.window.decorView).first()
        val pdf = "$HOST/docs/menu.pdf"
        run.tapLink(webView, pdf)
        shadowOf(webView).downloadListener.onDownloadStart(pdf, "", "", "application/pdf", 0)
        val viewer = run.waitFor {
            run.views<WebView>(main.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl?.startsWith("file:///android_asset/simpleviewer.html?file=") == true }
        }
        assertTrue("the PDF viewer did not open", viewer != null)
        // The viewer page reads its own downloaded file, but its scripts get no access to other origins.
        assertTrue(viewer!!.settings.allowFileAccess)
        assertFalse(viewer.settings.allowUniversalAccessFromFileURLs)
    }

    @Test
    fun anAllowedNativeDeepLinkOpensItsScreen() {
        run.serve("api/tabbar.json", tabbar(PAGE, allowList = true))
        run.serve("api/tab/custom/7.json", CUSTOM)
        run.main("native:/tab/custom/7")
        val screen = run.next(YLFragmentBaseActivity::class.java)!!
        assertEquals(CUSTOM_PAGE, loadedUrl(screen))
    }

    @Test
    fun aDeepLinkTheAllowListRefusesOpensNothing() {
        run.serve("api/tabbar.json", tabbar(PAGE, allowList = true))
        val main = run.main("https://other.example/page")
        assertEquals(PAGE, loadedUrl(main))
        assertEquals(emptyList<Intent>(), run.started().filter { it.data != null || it.component?.className == YLFragmentBaseActivity::class.java.name })
    }

    @Test
    fun theMoreTabListsTheMoreItemsAndATapOpensTheLinkedScreen() {
        run.serve("api/tabbar.json", tabbar(PAGE, more = true))
        val main = run.main()
        assertTrue(run.shows(main, "Web"))
        assertTrue(run.click(main, "More"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Extra"))
        assertTrue(run.click(main, "Extra"))
        assertEquals(MORE_PAGE, run.waitFor { run.views<WebView>(main.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl?.takeIf { it == MORE_PAGE } } })
    }

    @Test
    fun aCloseLinkClosesThePushedScreen() {
        run.serve("api/tabbar.json", tabbar(PAGE))
        run.serve("api/tab/custom/7.json", CUSTOM)
        run.main("native:/tab/custom/7")
        val screen = run.next(YLFragmentBaseActivity::class.java)!!
        assertEquals(CUSTOM_PAGE, loadedUrl(screen))
        val webView = run.views<WebView>(screen.window.decorView).first()
        assertTrue(run.tapLink(webView, "native:/action/close"))
        assertTrue(screen.isFinishing)
    }

    companion object {
        const val PAGE = "https://www.example.com/page.html"
        const val MORE_PAGE = "https://www.example.com/more.html"
        const val CUSTOM_PAGE = "https://www.example.com/custom7.html"
        val CUSTOM = """{"feed":{"link":[{"_href":"$CUSTOM_PAGE","_type":"text/html"}]}}"""

        fun tabbar(page: String, allowList: Boolean = false, more: Boolean = false): String {
            val extra = if (!more) "" else """,
                {"title":"Extra","link":[{"_href":"$MORE_PAGE","_type":"text/html"}],
                 "category":[{"_scheme":"tabbar?more","_term":"1"}]}"""
            val setting = if (!allowList) "" else
                ""","setting":{"deeplinkallowlist":{"enabled":"1","list":["https://www.example.com/"]}}"""
            val moreTab = if (!more) "" else ""","more":{"title":"More"}"""
            return """{"feed":{"entry":[
                {"title":"Web","link":[{"_href":"$page","_type":"text/html"}]},
                {"title":"Other","link":[{"_href":"$page","_type":"text/html"}]}$extra
            ]$setting$moreTab}}"""
        }
    }
}
