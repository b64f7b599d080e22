package li.yapp.sdk.features.point1

import android.app.Activity
import android.webkit.WebView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MypageTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aMypageTabShowsItsFirstPageAndItsFlipLinkShowsTheOther() {
        run.serve("api/tabbar.json", AppRun.tabbar("My page" to "/api/tab/mypage/4", "Other" to "/api/tab/mypage/5"))
        run.serve("api/tab/mypage/4.json", MYPAGE)
        val main = run.main()
        val front = run.waitFor { shown(main).singleOrNull() }
        assertNotNull(run.requests().toString(), front)
        assertEquals("$HOST/mypage/front.html", shadowOf(front).lastLoadedUrl)
        // A tap on the page's flip link: the web view asks its client.
        run.tapLink(front!!, "https://sdk.example/api/transition/flipfromleft")
        val back = run.waitFor { shown(main).singleOrNull()?.takeIf { it !== front } }
        assertNotNull(back)
        assertEquals("$HOST/mypage/back.html", shadowOf(back).lastLoadedUrl)
    }

    /**
     * The web views the screen shows with a size above 0. Robolectric's WebView takes no frame
     * (its setFrame goes to a provider that does nothing), so the size is the one its layout measured.
     */
    private fun shown(main: Activity) =
        run.roots(main).flatMap { run.views<WebView>(it) }.filter { it.isShown && it.measuredWidth > 0 && it.measuredHeight > 0 }

    companion object {
        val MYPAGE = """{"feed":{"id":"4","title":"My page","entry":[
            {"id":"e1","title":"Front","content":{"_src":"$HOST/mypage/front.html","_type":"text/html"}},
            {"id":"e2","title":"Back","content":{"_src":"$HOST/mypage/back.html","_type":"text/html"}}
        ]}}"""
    }
}
