package li.yapp.sdk.features.widget

import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aWidgetLinkToTheSplashOpensTheScreenItNames() {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"","logo":"","entry":[]}}""")
        run.serve("api/tab/catalog/3.json", """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"$HOST/api/tab/catalog/3/p1","_type":"text/html"}]},
            {"id":"p2","title":"Green tea","link":[{"_href":"$HOST/api/tab/catalog/3/p2","_type":"text/html"}]}
        ]}}""")
        run.main("native-widget:/tab/catalog/3")
        val screen = run.next(YLFragmentBaseActivity::class.java)
        assertTrue(run.requests().toString(), screen != null && run.shows(screen, "Blue teapot"))
    }
}
