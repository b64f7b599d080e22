package li.yapp.sdk.core.presentation

import android.content.Intent
import android.os.Looper
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)
    private val app = ApplicationProvider.getApplicationContext<YappliApplication>()

    @After
    fun stop() = server.stop()

    private fun serve(path: String, body: String) =
        File(content, path).apply { parentFile!!.mkdirs() }.writeText(body)

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theReviewDialogAppearsOnTheActiveDayAndItsRatingIsSent() {
        // Robolectric creates manifest providers only on demand; the system starts this one with the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build()
        )
        serve("api/tabbar.json", """{"feed":{"entry":[
            {"title":"Home","link":[{"_href":"https://app.apphost.example/api/tab/1","_type":"text/html"}]}]}}""")
        serve("api/review_setting.json", """{"mode":"closed","trigger":[{"function":"active","days":"1"}]}""")
        serve(".json", "")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(YLSplashActivity::class.java, launcher).setup()
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(YLMainActivity::class.java, next!!).setup().get()

        var dialog: DialogFragment? = null
        idleUntil { (main.supportFragmentManager.findFragmentByTag(ReviewDialogManager::class.java.name) as? DialogFragment)
            ?.also { dialog = it }?.view != null }
        assertNotNull(dialog?.view)

        val stars = dialog!!.requireView().findViewById<RatingBar>(R.id.rating_bar)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        dialog!!.requireView().findViewById<android.view.View>(R.id.review_send_button).performClick()

        val sent = { server.requests.any { it.method == "POST" && it.path == "/" && it.body.contains("ストアレビュー") && it.body.contains("\\\"4\\\"") } }
        val workManager = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        idleUntil {
            workManager.getWorkInfosByTag(YappliDataHubProxy.Worker::class.java.name).get()
                .filter { !it.state.isFinished }.forEach { driver.setAllConstraintsMet(it.id) }
            sent()
        }
        assertTrue(server.requests.map { "${it.method} ${it.path} ${it.body}" }.toString(), sent())
    }
}
