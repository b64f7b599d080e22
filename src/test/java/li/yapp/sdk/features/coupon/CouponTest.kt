package li.yapp.sdk.features.coupon

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aCouponTabListsTheServedCoupons() {
        val main = openList()
        assertTrue(run.requests().toString(), run.shows(main, "Free coffee"))
        // No "no coupons" message over served coupons.
        assertFalse(main.findViewById<View>(R.id.empty_message).isShown)
        val list = main.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(1)
        assertTrue(run.texts(main).toString(), run.shows(main, "Half-price cake"))
        assertTrue(run.requests().toString(), "GET /api/favorite/ids" in run.requests())
    }

    @Test
    fun aTappedCouponOpensItsDetailAndUsingItPostsTheUse() {
        run.serve("api/tab/coupon/5/c1.json", detail())
        run.serve("api/coupon/c1/use", "{}")
        val detail = openDetail()
        // The information rows show; the confirmation waits for the use button.
        assertTrue(run.texts(detail).toString(), run.shows(detail, "How to use"))
        assertFalse(run.texts(detail).toString(), run.shows(detail, "Use this coupon?", steps = 1))
        run.press(detail.findViewById(R.id.use_button))
        assertTrue(run.texts(detail).toString(), run.shows(detail, "Use this coupon?"))
        run.waitFor(20) { null }
        val confirm = detail.findViewById<View>(R.id.confirmation_use)
        confirm.requestRectangleOnScreen(Rect(0, 0, confirm.width, confirm.height), true) // scrolled to, as a user would
        run.press(confirm)
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "POST /api/coupon/c1/use" } })
        assertTrue(run.texts(detail).toString(), run.shows(detail, "Used"))
    }

    @Test
    fun aFavouriteTappedWhileTheFavouritesCannotBeFetchedShowsTheFavouriteError() {
        // Style 7: the detail shows the favourite heart.
        run.serve("api/tab/coupon/5/c1.json", detail().replace("""coupon?style","_term":"3"""", """coupon?style","_term":"7""""))
        val detail = openDetail()
        assertTrue(run.texts(detail).toString(), run.shows(detail, "How to use"))
        // The server stops answering the favourite ids (404) before the user taps the heart.
        assertTrue(File(run.content, "api/favorite/ids.json").delete())
        run.press(detail.findViewById(R.id.favorite))
        assertTrue(run.texts(detail).toString(), run.shows(detail, detail.getString(R.string.common_message_favorite_error)))
    }

    @Test
    fun aCouponTheServerAnswersAsUsedShowsItIsUsed() {
        run.serve("api/tab/coupon/5/c1.json", detail(USED))
        val detail = openDetail()
        assertTrue(run.texts(detail).toString(), run.shows(detail, "Used"))
    }

    @Test
    fun aCouponInItsCountdownShowsTheTimeLeft() {
        run.serve("api/tab/coupon/5/c1.json", detail(COUNTDOWN))
        val detail = openDetail()
        assertTrue(run.texts(detail).toString(), run.shows(detail, "残り01:"))
    }

    private fun openList(): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Coupons" to "/api/tab/coupon/5", "Other" to "/api/tab/coupon/5"))
        run.serve("api/tab/coupon/5.json", LIST)
        run.serve("api/favorite/ids.json", """{"c2":true}""")
        return run.main()
    }

    /** Taps the first coupon of the list and returns the screen its detail shows on. */
    private fun openDetail(): Activity {
        val main = openList()
        assertTrue(run.requests().toString(), run.shows(main, "Free coffee"))
        assertTrue(run.click(main, "Free coffee"))
        val detail = run.next(YLFragmentBaseActivity::class.java)
        assertNotNull(run.requests().toString(), detail)
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "GET /api/tab/coupon/5/c1" } })
        return detail!!
    }

    companion object {
        private fun available() = """[{"_scheme":"coupon?available","_term":"1"}]"""
        private const val USED = """,{"_scheme":"coupon?consumable","_term":"1"},{"_scheme":"coupon?used","_term":"1"}"""

        private fun coupon(id: String, title: String) = """{"id":"$id","title":"$title",
            "link":[{"_href":"$HOST/api/tab/coupon/5/$id","_type":"text/html"}],
            "content":{"_src":"$HOST/img/$id.png","_type":"image/png"},"category":${available()}}"""

        val LIST = """{"feed":{"id":"5","title":"Coupons","subtitle":"Valid until","updated":"2026-12-01T00:00:00+0900","icon":"",
            "category":[{"_scheme":"/#!/coupon?style","_term":"7"}],"state":{"expired_text":"Expired","used_text":"Used"},
            "entry":[${coupon("c1", "Free coffee")},${coupon("c2", "Half-price cake")}]}}"""

        private const val COLOURS = """,{"_scheme":"appearance?tint-color","_term":"#3366cc"},{"_scheme":"appearance?tint-text-color","_term":"#ffffff"},
            {"_scheme":"appearance?detail-title-color","_term":"#333333"},{"_scheme":"appearance?detail-text-color","_term":"#333333"}"""
        private const val COUNTDOWN = """,{"_scheme":"coupon?countdown","_term":"1"},{"_scheme":"coupon?in-countdown","_term":"1"},
            {"_scheme":"coupon?countdown-limitation-sec","_term":"7200"},{"_scheme":"coupon?countdown-remaining-sec","_term":"5400"}"""

        fun detail(categories: String = "") = """{"feed":{"id":"c1","title":"Coupons","subtitle":"Valid until","updated":"2026-12-01T00:00:00+0900","icon":"",
            "category":[{"_scheme":"/#!/coupon?style","_term":"3"},{"_scheme":"coupon?available","_term":"1"}$COLOURS$categories],
            "state":{"expired_text":"Expired","used_text":"Used"},
            "confirm":{"title":"Use this coupon?","summary_title":"Show it at the counter","summary":"Staff will check it","use_text":"Use","cancel_text":"Cancel"},
            "entry":[{"id":"c1","title":"Free coffee","summary":"One small coffee","content":{"_src":"$HOST/img/c1.png","_type":"image/png"}},
                     {"id":"i1","title":"How to use","summary":"Show it at the counter"}]}}"""
    }
}
