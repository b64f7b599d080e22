package li.yapp.sdk.features.introduction

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** A tab-bar feed with one welcome page (and its permissions) besides its tabs. */
    private fun serveTabbar(page: String, permission: String = "") {
        val tabs = AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9").removeSuffix("]}}")
        run.serve("api/tabbar.json", """$tabs],
            "link":[{"_href":"$page","_type":"text/html","_rel":"related"}]$permission}}""")
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"(c) Tea House","logo":"","entry":[]}}""")
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun welcome(): Activity {
        val welcome = run.start(until = YLWelcomeActivity::class.java)
        assertNotNull(run.requests().toString(), welcome)
        return welcome!!
    }

    @Test
    fun aFirstStartShowsTheWelcomePageThenTheMainScreenAndTheNextStartGoesStraightToMain() {
        val page = "$HOST/api/welcome/page/1"
        serveTabbar(page)
        val welcome = welcome()
        val webView = run.waitFor { webView(welcome.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }!!
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        // The layout gives the page the whole screen (Robolectric's web view keeps no frame).
        assertTrue("${webView.measuredWidth}x${webView.measuredHeight}", webView.measuredWidth > 0 && webView.measuredHeight > 0)
        run.tapLink(webView, "native://next")
        val main = run.next(YLMainActivity::class.java)
        assertTrue(run.requests().toString(), main != null && run.shows(main, "(c) Tea House"))
        val next = run.start(until = YLMainActivity::class.java)
        assertTrue(next is YLMainActivity)
    }

    @Test
    fun aPermissionPageAsksForItsPermissionAndRemembersItWasShown() {
        val page = "$HOST/api/welcome/carousel/1"
        serveTabbar(page, ""","permission":[{"_href":"$page","_term":["push"]}]""")
        val welcome = welcome()
        val webView = run.waitFor { webView(welcome.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }!!
        run.tapLink(webView, "native://next")
        val request = run.waitFor { shadowOf(welcome).lastRequestedPermission }
        assertNotNull(request)
        assertTrue(request!!.requestedPermissions.toList().toString(), Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        val store = File(run.app.filesDir, "datastore/permissions.preferences_pb")
        assertTrue(run.waitFor { store.takeIf { it.isFile && String(it.readBytes()).contains("PUSH") } } != null)
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNotNull(run.next(YLMainActivity::class.java))
    }

    @Test
    fun aPermissionStoreThatCannotBeReadCountsAsNothingShownAndTheMainScreenAsksForPush() {
        run.serve("api/tabbar.json", AppRun.tabbar("Legal" to "/api/tab/legal/9", "Other" to "/api/tab/legal/9"))
        run.serve("api/tab/legal/9.json", """{"feed":{"id":"9","title":"Legal","rights":"(c) Tea House","logo":"","entry":[]}}""")
        File(run.app.filesDir, "datastore/permissions.preferences_pb").apply { parentFile!!.mkdirs() }.writeText("not a preferences file")
        val main = run.main()
        val request = run.waitFor { shadowOf(main).lastRequestedPermission }
        assertNotNull(request)
        assertTrue(request!!.requestedPermissions.toList().toString(), Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
    }
}
