package li.yapp.sdk.core.service

import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.RemoteMessage
import li.yapp.sdk.AppRun
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val run = AppRun()
    private val app = run.app

    @After
    fun stop() = run.stop()

    private fun idleUntil(done: () -> Boolean) = run.waitFor { done().takeIf { it } }

    /** Launcher intent -> splash -> the main screen, resumed. */
    private fun launchMain(): YLMainActivity {
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/1"))
        return run.main() as YLMainActivity
    }

    private fun receive() = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("id", "n1").addData("message", "Hello push").build())

    @Test
    fun inTheForegroundAMessageShowsItsDialog() {
        run.serve("api/notification.json", """{"feed":{"id":"notification","entry":[
            {"id":"n1","title":"Sale","summary":"Hello push","updated":"2024-01-01T00:00:00+09:00"}]}}""")
        val main = launchMain()
        receive()
        var dialog: DialogFragment? = null
        idleUntil { (main.supportFragmentManager.findFragmentByTag("NotificationDialogFragment") as? DialogFragment)?.also { dialog = it }?.dialog != null }
        assertTrue(run.texts(dialog!!.dialog!!.window!!.decorView).contains("Hello push"))
    }

    @Test
    fun inTheBackgroundAMessagePostsANotificationThatOpensTheSplash() {
        receive()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Hello push", notification.extras.getCharSequence("android.text").toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(YLSplashActivity::class.java.name, opens.component?.className)
    }
}
