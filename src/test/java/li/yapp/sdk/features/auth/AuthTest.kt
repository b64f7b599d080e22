package li.yapp.sdk.features.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The auth setting (R.string.y4b_auth_enabled) is "1" under the mcc999 qualifier. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AuthTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Plays the system's side: starts the manifest's Firebase provider, as Android does at start. */
    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
        YLFirebaseAuthentication.signOut { }
    }

    @After
    fun stop() = server.stop()

    private fun serve(path: String, body: String) =
        File(content, path).apply { parentFile!!.mkdirs() }.writeText(body)

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launcher intent -> splash; returns the activity the splash starts, or null after 20 s. */
    private fun launch(): Intent? {
        serve("api/tabbar.json", TABBAR)
        serve("api/auth.json", AUTH)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup()
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Starts the app, opens the login screen it reaches and waits for the intro animation. */
    private fun loginScreen(block: (YLAuthActivity, YLAuthFragment) -> Unit) {
        val next = launch()
        assertEquals(YLAuthActivity::class.java.name, next?.component?.className)
        ActivityScenario.launch<YLAuthActivity>(next!!).use { scenario ->
            scenario.onActivity { activity ->
                repeat(50) { if (server.requests.none { it.path == "/api/auth" }) { Thread.sleep(100); idle(100) } }
                idle(4000)
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.login) as YLAuthFragment
                block(activity, fragment)
            }
        }
    }

    private fun YLAuthActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun YLAuthActivity.shows(text: String): Boolean {
        fun find(v: View): Boolean = (v is TextView && v.isShown && v.text.toString() == text) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(window.decorView)
    }

    @Test
    fun theStartReachesTheLoginScreen() = loginScreen { activity, _ ->
        assertTrue(server.requests.any { it.path == "/api/auth" })
        assertTrue(activity.shows("Member login"))
    }

    @Test
    fun anEmptyIdKeepsLoginDisabledAndARefusedLoginShowsItsError() = loginScreen { activity, fragment ->
        activity.type(R.id.password_input, "secret")
        assertEquals(false, fragment.viewModel.loginEnabled.value)

        activity.type(R.id.id_input, "nobody@example.com")
        assertEquals(true, fragment.viewModel.loginEnabled.value)
        compose.onNodeWithText(activity.getString(R.string.auth_text_login)).performClick()
        idle(500)
        assertTrue(activity.shows(activity.getString(R.string.auth_message_login_error)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theForgottenPasswordFlowReachesTheMailSentScreen() = loginScreen { activity, fragment ->
        compose.onNodeWithText(activity.getString(R.string.auth_title_forgotten)).performClick()
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forget_container).visibility)
        assertEquals(false, fragment.viewModel.sendEnabled.value)

        YLFirebaseAuthentication.registerStandInAccount("user@example.com", "secret")
        activity.type(R.id.forget_email_input, "user@example.com")
        assertEquals(true, fragment.viewModel.sendEnabled.value)
        compose.onNodeWithText(activity.getString(R.string.auth_text_forgotten_send_mail)).performClick()
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.send_mail_complete_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.send_mail_container).visibility)
    }

    companion object {
        val TABBAR = """{"feed":{"entry":[
            {"title":"Home","link":[{"_href":"https://app.apphost.example/api/tab/1","_type":"text/html"}]}
        ]}}"""
        val AUTH = """{"feed":{"id":"auth1","analytics":{"screen-name":"Login","category":"auth"},
            "category":[{"_scheme":"appearance?logo-text","_term":"Member login"}]}}"""
    }
}
