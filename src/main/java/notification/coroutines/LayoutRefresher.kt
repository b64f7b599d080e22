/*
 * Reloads the history screen layout by running a new LayoutFetcher on the view model's default
 * dispatcher; the fetcher switches to the main dispatcher for its callbacks.
 */
package notification.coroutines

import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import kotlinx.coroutines.withContext

/**
 * 履歴画面レイアウトデータの再読み込み
 */
class LayoutRefresher(
    private val yLNotificationViewModel: YLNotificationViewModel
) {
    suspend operator fun invoke() {
        withContext(yLNotificationViewModel.defaultDispatcher) {
            LayoutFetcher(yLNotificationViewModel).invoke()
        }
    }
}
