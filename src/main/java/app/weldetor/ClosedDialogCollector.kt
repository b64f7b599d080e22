/*
 * Reloads the fragment's data for each closed-dialog event; collect suspends until the event flow
 * ends or the calling coroutine is cancelled.
 */
package app.weldetor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

/**
 * 自由レイアウトダイアログが閉じたイベント受信
 */
context(fragment: YLWeldetorFragment)
internal suspend fun collectClosedDialog() {
    EventSingleton.closedTelreTorDialog
        .events
        .collect {
            fragment.reloadData()
        }
}
