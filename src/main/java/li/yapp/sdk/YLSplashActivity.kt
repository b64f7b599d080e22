/*
 * Decides which screen follows the splash by asking SplashViewModel to run activation on the
 * launching intent every time the activity resumes. Depending on the result, it opens the
 * introduction or main screen and closes itself, or it opens auth or preview activation through a
 * result launcher and stays underneath. Because activation runs in onResume, coming back from a
 * launched screen repeats the decision. An activation error closes the splash. Any other failure
 * only shows a toast, leaving the splash open until the next resume retries.
 */
package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.databinding.ActivitySplashBinding
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.support.SFMC

class YLSplashActivity : Hilt_YLSplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A cancelled auth or activation screen closes the app; otherwise onResume runs
        // activation again and the view model decides the next screen.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The progress bar is hidden only in the preview variant.
        if (viewModel.isPreviewYappli()) {
            binding.progressBar.isGone = true
        }
    }

    override fun onResume() {
        super.onResume()
        // A new coroutine starts on every resume, tied to the activity lifecycle, so the call is
        // cancelled if the activity is destroyed mid-activation.
        lifecycleScope.launch {
            viewModel.activation(intent).onSuccess { screen ->
                when (screen) {
                    is SplashViewModel.Screen.Introduction -> {
                        startActivity(
                           YLWelcomeActivity.createStartIntent(
                               this@YLSplashActivity,
                               emptyList(),
                               screen.doSkipLoadedLinksOnStartup,
                               showIntroAfterAppLaunched = false
                           ).apply {
                               // Passes the FCM id, the notification string, the data URI and any
                               // SFMC deep-link extras from the launching intent on to the welcome
                               // screen.
                               putExtra(EXTRA_LAUNCHED_FCM_ID, intent.getParcelableExtra<Parcelable>(EXTRA_LAUNCHED_FCM_ID))
                               putExtra(EXTRA_LAUNCHED_NOTIFICATION, intent.getStringExtra(EXTRA_LAUNCHED_NOTIFICATION))
                               setData(intent.data)
                               val deeplinkData = SFMC.getDeepLink(intent)
                               if (deeplinkData != null) {
                                   putExtras(deeplinkData)
                               }
                           }
                        )
                        // Finishing removes the splash from the back stack, so Back from the
                        // welcome screen does not land here again.
                        finish()
                    }
                    SplashViewModel.Screen.Auth -> {
                        // The splash stays open under auth, so its result callback can finish the
                        // app on cancel.
                        resultLauncher.launch(Intent(this@YLSplashActivity, YLAuthActivity::class.java))
                    }
                    SplashViewModel.Screen.Main -> {
                        // Hands the launching intent to the main screen, along with whether the
                        // splash was not the task root.
                        startActivity(YLMainActivity.createLaunchIntent(this@YLSplashActivity, intent, isTaskRoot.not()))
                        finish()
                    }
                    SplashViewModel.Screen.PreviewYappliAuth -> {
                        // In non-preview builds this branch launches nothing.
                        if (viewModel.isPreviewYappli()) {
                            try {
                                // The class is looked up by name at runtime, so it only has to
                                // exist in builds that contain it. When it is absent, the catch
                                // below shows an error toast instead of crashing.
                                val activationActivity: Class<*> = Class.forName("li.yapp.preview.view.activity.YLActivationActivity")
                                val launchIntent = Intent(this@YLSplashActivity, activationActivity).apply {
                                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                                }
                                resultLauncher.launch(launchIntent)
                            } catch (e: ClassNotFoundException) {
                                Toast.makeText(this@YLSplashActivity, getString(R.string.splash_message_preview_login_error), Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                // The fade transition is applied after every successful branch, including the ones
                // that keep the splash open.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }.onFailure { throwable ->
                when (throwable) {
                    is SplashViewModel.ActivationErrorException -> {
                        // An activation error closes the splash with no message.
                        finish()
                    }
                    else -> {
                        // Other failures, such as connection errors, keep the splash visible so a
                        // later resume can retry.
                        Toast.makeText(this@YLSplashActivity, getString(R.string.boot_connection_error_message), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read from the launching intent and copied onto the welcome intent.
         */
        const val EXTRA_LAUNCHED_FCM_ID = "LAUNCHED_FCM_ID"
        const val EXTRA_LAUNCHED_NOTIFICATION = "LAUNCHED_NOTIFICATION"
    }
}
