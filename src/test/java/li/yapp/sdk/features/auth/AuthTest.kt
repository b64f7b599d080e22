package li.yapp.sdk.features.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.platform.app.InstrumentationRegistry
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.firebase.YLFirebaseAuthenticationModule
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The auth setting (R.string.y4b_auth_enabled) is "1" under the mcc999 qualifier. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AuthTest {
    private val run = AppRun()

    @Before
    fun signOut() = YLFirebaseAuthentication.signOut { }

    @After
    fun stop() = run.stop()

    /** Starts the app, opens the login screen it reaches and waits for the intro animation. */
    private fun loginScreen(auth: String = AUTH, block: (Activity, YLAuthFragment) -> Unit) {
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/1"))
        run.serve("api/auth.json", auth)
        val activity = run.start(until = YLAuthActivity::class.java)!!
        run.waitFor { run.server.requests.firstOrNull { it.path == "/api/auth" } }
        run.waitFor(40) { null }
        val fragment = (activity as YLAuthActivity).supportFragmentManager.findFragmentById(R.id.login) as YLAuthFragment
        block(activity, fragment)
    }

    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        run.step()
    }

    @Test
    fun theStartReachesTheLoginScreen() = loginScreen { activity, _ ->
        assertTrue(run.server.requests.any { it.path == "/api/auth" })
        assertTrue(run.shows(activity, "Member login"))
    }

    @Test
    fun aButtonColourThatIsNotAColourStillReachesTheLoginScreen() =
        loginScreen(AUTH.replace("]}}", """,{"_scheme":"appearance?button-color","_term":"blue-ish"}]}}""")) { activity, _ ->
            assertTrue(run.texts(activity).toString(), run.shows(activity, "Member login"))
        }

    @Test
    fun anEmptyIdKeepsLoginDisabledAndARefusedLoginShowsItsError() = loginScreen { activity, fragment ->
        activity.type(R.id.password_input, "secret")
        assertEquals(false, fragment.viewModel.loginEnabled.value)

        activity.type(R.id.id_input, "nobody@example.com")
        assertEquals(true, fragment.viewModel.loginEnabled.value)
        assertTrue(run.click(activity, activity.getString(R.string.auth_text_login)))
        assertTrue(run.shows(activity, activity.getString(R.string.auth_message_login_error)))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theForgottenPasswordFlowReachesTheMailSentScreen() = loginScreen { activity, fragment ->
        assertTrue(run.click(activity, activity.getString(R.string.auth_title_forgotten)))
        run.waitFor(5) { null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.forget_container).visibility)
        assertEquals(false, fragment.viewModel.sendEnabled.value)

        YLFirebaseAuthenticationModule.registerAccount("user@example.com", "secret")
        activity.type(R.id.forget_email_input, "user@example.com")
        assertEquals(true, fragment.viewModel.sendEnabled.value)
        assertTrue(run.click(activity, activity.getString(R.string.auth_text_forgotten_send_mail)))
        run.waitFor(5) { null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.send_mail_complete_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.send_mail_container).visibility)
    }

    @Test
    fun aVideoBackgroundPlaysOnWhenTheLoginScreenIsPausedAndResumed() =
        loginScreen(AUTH.replace("]}}", """,{"_scheme":"appearance?background-video-url","_term":"$HOST/video/background.mp4"}]}}""")) { activity, _ ->
            val field = YLAuthActivity::class.java.getDeclaredField("player").apply { isAccessible = true }
            val player = run.waitFor { field.get(activity) as ExoPlayer? }
            assertNotNull(run.requests().toString(), player)
            assertTrue(player!!.playWhenReady)
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(activity)
            run.step()
            assertFalse(player.playWhenReady)
            instrumentation.callActivityOnResume(activity)
            assertNotNull(run.waitFor { player.playWhenReady.takeIf { it } })
        }

    companion object {
        val AUTH = """{"feed":{"id":"auth1","analytics":{"screen-name":"Login","category":"auth"},
            "category":[{"_scheme":"appearance?logo-text","_term":"Member login"}]}}"""
    }
}
