package li.yapp.sdk.features.legal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun legal(rights: String): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal",$rights
            "entry":[
            {"id":"t","title":"Terms of use","link":[{"_href":"$HOST/terms.html","_type":"text/html"}]},
            {"id":"p","title":"Privacy policy","link":[{"_href":"$HOST/privacy.html","_type":"text/html"}]}
        ]}}""")
        return run.main()
    }

    private fun list(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theLegalTabShowsTheTermsAndTheRights() {
        val main = legal(""""rights":"(c) Tea House","logo":"",""")
        assertTrue(run.requests().toString(), run.shows(main, "Terms of use"))
        val texts = run.texts(main)
        assertTrue(texts.toString(), "Privacy policy" in texts && "(c) Tea House" in texts && main.getString(R.string.license) in texts)
    }

    @Test
    fun theLicencesItemOpensTheLicencesScreen() {
        val main = legal(""""rights":"(c) Tea House","logo":"",""")
        assertTrue(run.requests().toString(), run.shows(main, "Terms of use"))
        val list = list(main.window.decorView)!!
        list.performItemClick(list.getChildAt(2), 2, 2)
        assertTrue(run.started().any { it.component?.className == OssLicensesMenuActivity::class.java.name })
    }

    @Test
    fun aFeedWithoutRightsShowsTheTermsAlone() {
        val main = legal(""""logo":"",""")
        assertTrue(run.texts(main).toString(), run.shows(main, "Terms of use"))
        assertFalse(run.texts(main).toString(), run.texts(main).any { it.contains("(c)") })
    }
}
