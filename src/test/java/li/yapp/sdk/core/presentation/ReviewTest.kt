package li.yapp.sdk.core.presentation

import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import li.yapp.YappliApplication
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private val run = AppRun(firebase = false)
    private val app = run.app as YappliApplication

    @After
    fun stop() = run.stop()

    private fun idleUntil(done: () -> Boolean) = run.waitFor { done().takeIf { it } }

    @Test
    fun theReviewDialogAppearsOnTheActiveDayAndItsRatingIsSent() {
        // Robolectric creates manifest providers only on demand; the system starts this one with the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build()
        )
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/1"))
        run.serve("api/review_setting.json", """{"mode":"closed","trigger":[{"function":"active","days":"1"}]}""")
        run.serve(".json", "")
        val main = run.main() as YLMainActivity

        var dialog: DialogFragment? = null
        idleUntil { (main.supportFragmentManager.findFragmentByTag(ReviewDialogManager::class.java.name) as? DialogFragment)
            ?.also { dialog = it }?.view?.isLaidOut == true }
        assertNotNull(dialog?.view)

        val stars = dialog!!.requireView().findViewById<RatingBar>(R.id.rating_bar)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        run.step() // the send button is enabled once a star is given
        run.press(dialog!!.requireView().findViewById<android.view.View>(R.id.review_send_button))

        val sent = { run.server.requests.any { it.method == "POST" && it.path == "/" && it.body.contains("ストアレビュー") && it.body.contains("\\\"4\\\"") } }
        val workManager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        idleUntil {
            workManager.getWorkInfosByTag(YappliDataHubProxy.Worker::class.java.name).get()
                .filter { !it.state.isFinished }.forEach { driver.setAllConstraintsMet(it.id) }
            sent()
        }
        assertTrue(run.server.requests.map { "${it.method} ${it.path} ${it.body}" }.toString(), sent())
    }
}
