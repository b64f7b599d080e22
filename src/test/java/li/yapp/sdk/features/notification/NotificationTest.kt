package li.yapp.sdk.features.notification

import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun notices(vararg entries: String) {
        run.serve("api/notification.json", """{"feed":{"id":"n","title":"Notices","entry":[${entries.joinToString(",")}]}}""")
        run.serve("api/tab/notification/7.json", """{"feed":{"id":"7","title":"Shop notices","entry":[]}}""")
        run.serve("api/tab/bio/6.json", """{"feed":{"id":"6","title":"Page two","entry":[
            {"id":"p1","title":"Second page","summary":"More about us"},{"id":"p2","title":"Contact","summary":"Call us"}]}}""")
    }

    private fun notice(id: String, title: String, body: String, updated: String) =
        """{"id":"$id","title":"$title","summary":"$body","updated":"$updated",
            "link":[{"_href":"$HOST/api/tab/bio/6","_type":"application/json"}]}"""

    /** Closes the start-up dialog of the newest unread notice, if it shows. */
    private fun closeDialog() {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
        run.step()
    }

    @Test
    fun aNotificationTabListsTheNoticesAndAsksItsName() {
        run.serve("api/tabbar.json", AppRun.tabbar("Notices" to "/api/tab/notification/7", "Other" to "/api/tab/bio/6"))
        notices(notice("n1", "Sale starts", "Half price", NEW), notice("n2", "New shop open", "Near the station", OLD))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "New shop open"))
        closeDialog()
        assertTrue(run.texts(main).toString(), run.shows(main, "Sale starts"))
        assertTrue(run.requests().toString(), "GET /api/tab/notification/7" in run.requests())
        assertFalse(run.texts(main).toString(), run.texts(main).contains(run.app.getString(R.string.no_data_found)))
    }

    @Test
    fun aShownNoticeIsMarkedReadAndATapOpensItsLink() {
        run.serve("api/tabbar.json", AppRun.tabbar("Notices" to "/api/tab/notification/7", "Other" to "/api/tab/bio/6"))
        notices(notice("n1", "Sale starts", "Half price", NEW), notice("n2", "New shop open", "Near the station", OLD))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "New shop open"))
        closeDialog()
        // The older notice is not the start-up dialog's: only the list marks it read.
        val key = "n2_${Instant.parse(OLD).toEpochMilli()}"
        assertTrue(run.waitFor { YLDefaultManager.getInstance(run.app).getLastNotificationTime("push", key).takeIf { it > 0 } } != null)

        assertTrue(run.click(main, "New shop open"))
        val page = run.next(YLFragmentBaseActivity::class.java)
        assertNotNull(run.requests().toString(), page)
        assertTrue(run.texts(page!!).toString(), run.shows(page, "Second page"))
    }

    @Test
    fun anUnreadNoticeShowsItsDialogAtStartAndItsLinkOpensTheScreen() {
        run.serve("api/tabbar.json", AppRun.tabbar("Other" to "/api/tab/bio/6", "More" to "/api/tab/bio/6"))
        // Ids of their own: the other tests' lists mark theirs read.
        notices(notice("d1", "Sale starts", "Half price", NEW), notice("d2", "New shop open", "Near the station", OLD))
        val main = run.main()
        assertTrue(run.requests().toString(), run.waitFor(600) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } != null)
        assertTrue(run.texts(main).toString(), run.shows(main, "Sale starts"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Half price"))

        assertTrue(run.click(main, "Half price"))
        val page = run.next(YLFragmentBaseActivity::class.java)
        assertNotNull(run.requests().toString(), page)
        assertTrue(run.texts(page!!).toString(), run.shows(page, "Second page"))
    }

    @Test
    fun aFeedWithNoNoticesShowsTheNoDataText() {
        run.serve("api/tabbar.json", AppRun.tabbar("Notices" to "/api/tab/notification/7", "Other" to "/api/tab/bio/6"))
        notices()
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, run.app.getString(R.string.no_data_found)))
        assertFalse(run.texts(main).toString(), ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    companion object {
        const val NEW = "2026-12-01T10:00:00Z"
        const val OLD = "2026-11-20T09:00:00Z"
    }
}
