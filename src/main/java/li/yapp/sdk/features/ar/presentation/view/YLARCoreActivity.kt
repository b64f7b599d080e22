/*
 * Opens an AR or OCR screen chosen from the intent extras and hosts it in the content container.
 * The request URL extra is required; a URL with a query string picks the OCR fragment, otherwise
 * the controller extra picks the AR fragment. The OCR and AR-snap fragments are built by class
 * name, and a load failure is logged to New Relic before a dialog closes the activity. A hosted
 * fragment ends the flow through finishActivity, which hands a transition URL back to the caller.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import java.security.InvalidParameterException

@AndroidEntryPoint
internal class YLARCoreActivity : Hilt_YLARCoreActivity() {

  /**
   * Intent extra keys shared with callers, plus the fully qualified class names the fragments are
   * loaded by.
   */
  companion object {
    const val EX_CONTROLLER = "EX_CONTROLLER"
    const val EX_REQUEST_URL = "EX_REQUEST_URL"
    const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

    const val CLASS_NAME_OCR = "li.yapp.ocr.view.fragment.YLOCRFragment"
    const val CLASS_NAME_AR_SNAP_FRAGMENT = "li.yapp.ar.presentation.view.YLARSnapFragment"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_arcore)

    window.hideStatusBar()

    // Runs only on first creation; after recreation the fragment manager restores the existing
    // fragment, so adding another here would duplicate it.
    if (savedInstanceState == null) {

      // リクエストURL取得
      val requestUrl: String = intent.getStringExtra(EX_REQUEST_URL)
        ?: throw InvalidParameterException()

      val uri = Uri.parse(requestUrl)
      val query = uri.query
      if (query != null) {
        // FragmentFactory loads the class through this activity's class loader; if the class can't
        // be loaded or built, the exception is recorded with the URL and the result is null.
        val fragment = try {
          FragmentFactory().instantiate(
            classLoader,
            CLASS_NAME_OCR
          ).apply {
            arguments = Bundle().apply { putString("BUNDLE_REQUEST_URL", requestUrl) }
          }
        } catch (e: Exception) {
          NewRelic.recordHandledException(
            e,
            mapOf("errorNo" to "202311-115", "data" to requestUrl)
          )
          null
        }
        // A null fragment shows a message, and the activity finishes when the positive button is
        // pressed.
        if (fragment == null) {
          this.showConfirmMessageDialog(
            message = R.string.arcore_message_not_support_ocr,
            positiveButtonListener = { finish() }
          )
        } else {
          supportFragmentManager.commit {
            replace(R.id.content, fragment)
          }
        }
      } else {
        // コントローラ名取得
        val controller: String = intent.getStringExtra(EX_CONTROLLER)
          ?: throw InvalidParameterException()

        // Only "arsnap" selects the snap fragment; any other value, unknown ones included, gets
        // the augmented image fragment, built directly without a try.
        val fragment = when (controller) {
          "arsnap" -> {
            try {
              FragmentFactory().instantiate(
                classLoader,
                CLASS_NAME_AR_SNAP_FRAGMENT
              ).apply {
                arguments = Bundle().apply { putString("BUNDLE_REQUEST_URL", requestUrl) }
              }
            } catch (e: Exception) {
              NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-116", "data" to requestUrl)
              )
              null
            }
          }
          else -> {
            YLARCoreAugmentedImageFragment.newInstance(requestUrl)
          }
        }

        if (fragment == null) {
          this.showConfirmMessageDialog(
            message = R.string.arcore_message_not_support_ar,
            positiveButtonListener = { finish() }
          )
        } else {
          supportFragmentManager.commit {
            add(R.id.content, fragment)
          }
        }
      }
    }
  }

  /**
   * Sets RESULT_OK with the URL under EX_TRANSITION_URL, then closes the activity.
   */
  fun finishActivity(transitionUrl: String) {
    val intent = Intent()
    val bundle = Bundle()
    bundle.putString(EX_TRANSITION_URL, transitionUrl)
    intent.putExtras(bundle)
    this.setResult(RESULT_OK, intent)
    finish()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Re-applied each time the window regains focus: hides the navigation bar in sticky immersive
    // mode and keeps the screen on.
    if (hasFocus) {
      window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }
}
