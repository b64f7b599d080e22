package li.yapp.sdk.core.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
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
import stubs.StubServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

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

    /** Launcher intent -> splash -> the main screen, resumed. */
    private fun launchMain(): YLMainActivity {
        serve("api/tabbar.json", TABBAR)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(YLSplashActivity::class.java, launcher).setup()
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(YLMainActivity::class.java, next!!).setup().get()
    }

    private fun receive() = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app@fcm").addData("id", "n1").addData("message", "Hello push").build())

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun inTheForegroundAMessageShowsItsDialog() {
        serve("api/notification.json", """{"feed":{"id":"notification","entry":[
            {"id":"n1","title":"Sale","summary":"Hello push","updated":"2024-01-01T00:00:00+09:00"}]}}""")
        val main = launchMain()
        receive()
        var dialog: DialogFragment? = null
        idleUntil { (main.supportFragmentManager.findFragmentByTag("NotificationDialogFragment") as? DialogFragment)?.also { dialog = it }?.dialog != null }
        assertTrue(texts(dialog!!.dialog!!.window!!.decorView).contains("Hello push"))
    }

    @Test
    fun inTheBackgroundAMessagePostsANotificationThatOpensTheSplash() {
        receive()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Hello push", notification.extras.getCharSequence("android.text").toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(YLSplashActivity::class.java.name, opens.component?.className)
    }

    companion object {
        val TABBAR = """{"feed":{"entry":[
            {"title":"Home","link":[{"_href":"https://app.apphost.example/api/tab/1","_type":"text/html"}]}
        ]}}"""
    }
}
