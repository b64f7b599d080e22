package li.yapp.sdk.features.point1

import android.webkit.WebView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    fun aMypageTabLoadsItsPagesIntoWebViews() {
        run.serve("api/tabbar.json", AppRun.tabbar("My page" to "/api/tab/mypage/4", "Other" to "/api/tab/mypage/5"))
        run.serve("api/tab/mypage/4.json", MYPAGE)
        val main = run.main()
        val urls = run.waitFor {
            run.views<WebView>(main.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }.takeIf { it.isNotEmpty() }
        }
        assertTrue(run.requests().toString(), run.requests().contains("GET /api/tab/mypage/4"))
        assertEquals(listOf("$HOST/mypage/front.html"), urls)
    }

    companion object {
        val MYPAGE = """{"feed":{"id":"4","title":"My page","entry":[
            {"id":"e1","title":"Front","content":{"_src":"$HOST/mypage/front.html","_type":"text/html"}},
            {"id":"e2","title":"Back","content":{"_src":"$HOST/mypage/back.html","_type":"text/html"}}
        ]}}"""
    }
}
