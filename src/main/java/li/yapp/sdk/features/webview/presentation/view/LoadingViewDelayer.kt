/*
 * Shows the loading view after a two-second suspend, unless the coroutine is cancelled first.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun YLCustomDetailFragment.loadingViewDelayer() {
    delay(2000L) // 2秒待つ
    loadingView?.visibility = View.VISIBLE
}
