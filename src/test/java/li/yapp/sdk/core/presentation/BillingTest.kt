package li.yapp.sdk.core.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stop() = server.stop()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the splash with [intent]; returns the activity it starts, or null after 20 s. */
    private fun launch(intent: Intent): Intent? {
        File(content, "api/tabbar.json").apply { parentFile!!.mkdirs() }.writeText(TABBAR)
        Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup()
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The paid code's product is not purchased (stand-in): activation falls back to the default code. */
    @Test
    fun aCodeOfAnUnpurchasedProductFallsBackToTheDefaultCode() {
        val next = launch(launcherIntent().putExtra("code", "paidcode"))
        assertEquals(YLMainActivity::class.java.name, next?.component?.className)
        assertEquals(app.getString(R.string.activation_code), ActivationManager.getInstance(app).getActivationCode())
    }

    /** A purchase link with the stand-in unpaid: no purchase, no dialog, no other screen. */
    @Test
    fun aPurchaseLinkWithTheStandInUnpaidEndsWithoutPurchaseOrRedirect() {
        val next = launch(launcherIntent())!!
        ActivityScenario.launch<YLMainActivity>(next).use { scenario ->
            scenario.onActivity { activity ->
                idle(1000)
                while (shadowOf(app).nextStartedActivity != null) Unit // the start's own permission request
                val fragments = activity.supportFragmentManager.fragments.size
                val dialog = ShadowDialog.getLatestDialog()
                val result = YLRedirectConfig.from(activity).fakeEntry("native:///action/purchase?product_id=premium").redirect()
                assertEquals(Router.RedirectResult.RedirectType.Billing, (result as Router.RedirectResult.Success).type)
                repeat(30) { idle(100); Thread.sleep(100) }
                assertSame(dialog, ShadowDialog.getLatestDialog())
                // The start's permission request may come late; any other started activity is a redirect.
                assertNull(generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS })
                assertEquals(fragments, activity.supportFragmentManager.fragments.size)
            }
        }
    }

    companion object {
        val TABBAR = """{"feed":{
            "contributor":[{"name":"launch?premium","uri":"native://?code=paidcode"}],
            "entry":[{"title":"Home","link":[{"_href":"https://app.apphost.example/api/tab/1","_type":"text/html"}]}]
        }}"""
    }
}
