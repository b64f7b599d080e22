/*
 * Waits one second, then shows a short stamp-added toast; if the fragment has no activity by then,
 * nothing is shown.
 */
package app.weldetor

import android.widget.Toast
import kotlinx.coroutines.delay
import li.yapp.sdk.R
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

context(fragment: YLWeldetorFragment)
internal suspend fun showStampAddedToast() {
    delay(1000)
    fragment.activity?.run { Toast.makeText(this, R.string.message_weldetor_added_stamp, Toast.LENGTH_SHORT).show() }
}
