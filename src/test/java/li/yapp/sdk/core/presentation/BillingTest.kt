package li.yapp.sdk.core.presentation

import android.content.pm.PackageManager
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val run = AppRun()

    @Before
    fun feed() = run.serve("api/tabbar.json", TABBAR)

    @After
    fun stop() = run.stop()

    /** The paid code's product is not purchased (stand-in): activation falls back to the default code. */
    @Test
    fun aCodeOfAnUnpurchasedProductFallsBackToTheDefaultCode() {
        run.start(run.launcher().putExtra("code", "paidcode"))!!
        assertEquals(run.app.getString(R.string.activation_code), ActivationManager.getInstance(run.app).getActivationCode())
    }

    /** A purchase link with the stand-in unpaid: no purchase, no dialog, no other screen. */
    @Test
    fun aPurchaseLinkWithTheStandInUnpaidEndsWithoutPurchaseOrRedirect() {
        val activity = run.main() as YLMainActivity
        run.waitFor(10) { null }
        run.started() // the start's own permission request
        val fragments = activity.supportFragmentManager.fragments.size
        val dialog = ShadowDialog.getLatestDialog()
        val result = YLRedirectConfig.from(activity).fakeEntry("native:///action/purchase?product_id=premium").redirect()
        assertEquals(Router.RedirectResult.RedirectType.Billing, (result as Router.RedirectResult.Success).type)
        run.waitFor(30) { null }
        assertSame(dialog, ShadowDialog.getLatestDialog())
        // The start's permission request may come late; any other started activity is a redirect.
        assertTrue(run.started().none { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS })
        assertEquals(fragments, activity.supportFragmentManager.fragments.size)
    }

    companion object {
        val TABBAR = """{"feed":{
            "contributor":[{"name":"launch?premium","uri":"native://?code=paidcode"}],
            "entry":[{"title":"Home","link":[{"_href":"${AppRun.HOST}/api/tab/1","_type":"text/html"}]}]
        }}"""
    }
}
