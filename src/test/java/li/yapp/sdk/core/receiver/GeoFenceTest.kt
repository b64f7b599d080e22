package li.yapp.sdk.core.receiver

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.google.android.gms.location.Geofence
import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeoFenceTest {
    private val run = AppRun()
    private val app = run.app

    @After
    fun stop() = run.stop()

    private fun idleUntil(done: () -> Boolean) = run.waitFor(60) { done().takeIf { it } }

    /** What location services add to the registered intent when the device enters geofence [id]. */
    private fun enterEvent(id: String = "g1") = Intent()
        .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(
            Geofence.Builder().setRequestId(id).setCircularRegion(35.6, 139.7, 100f)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
                .let { Parcel.obtain().run { (it as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } } }
        ))

    /**
     * Serves the geofence message [id] with its [rule] category, opens the main screen with the
     * location permission granted, and returns it with the broadcast its notification sync
     * registers for the geofence.
     */
    private fun registered(id: String, rule: String): Pair<YLMainActivity, PendingIntent> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/1"))
        run.serve("api/notification.json", """{"feed":{"id":"notification","entry":[
            {"id":"$id","title":"Near","summary":"Welcome to the shop","updated":"2024-01-01T00:00:00+09:00","category":[
              {"_scheme":"notification?type","_term":"geofence"},
              {"_scheme":"geofence?region","_term":"geo:35.6,139.7;u=100"},
              $rule]}]}}""")
        val main = run.main() as YLMainActivity
        val registered = run.waitFor(60) {
            PendingIntent.getBroadcast(app, 0, Intent(app, YLGeoFenceBroadcastReceiver::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        }
        assertNotNull(registered)
        return main to registered!!
    }

    @Test
    fun aGeofenceEnterShowsItsMessageOnceWithinTheFrequency() {
        val (main, registered) = registered("g1", """{"_scheme":"notification?frequency","_term":"P24H"}""")

        val dialog = { main.supportFragmentManager.findFragmentByTag("NotificationDialogFragment") as? DialogFragment }
        registered.send(app, 0, enterEvent())
        idleUntil { dialog()?.dialog != null }
        assertTrue(run.texts(dialog()!!.dialog!!.window!!.decorView).contains("Welcome to the shop"))
        dialog()!!.dismiss()
        idleUntil { dialog() == null }

        registered.send(app, 0, enterEvent())
        idleUntil { dialog() != null }
        assertNull(dialog())
    }

    @Test
    fun aGeofenceEnterWithAnHourAndMinuteDoNotDisturbTermStillShowsItsMessage() {
        val (main, registered) = registered("g2", """{"_scheme":"notification?do-not-disturb","_term":"22:00/23:00"}""")
        registered.send(app, 0, enterEvent("g2"))
        val shown = run.waitFor(60) { (main.supportFragmentManager.findFragmentByTag("NotificationDialogFragment") as? DialogFragment)?.dialog }
        assertNotNull("no message was shown on entering the geofence", shown)
        assertTrue(run.texts(shown!!.window!!.decorView).contains("Welcome to the shop"))
        shown.dismiss()
        run.step()
    }
}
