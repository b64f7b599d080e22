/*
 * Waits 1.5 seconds, then reloads the stamp-card data; if the coroutine is cancelled during the
 * wait, the reload is skipped.
 */
package app.weldetor

import kotlinx.coroutines.delay
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

/**
 * 少し待ってからスタンプカードをリフレッシュする
 */
context(fragment: YLWeldetorFragment)
private suspend fun refreshWeldetorAfterDelay() {
    delay(1500)
    fragment.reloadData()
}
