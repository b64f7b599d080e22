package notification.coroutines

import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.notification.presentaion.viewmodel.LoadResultHandler
import li.yapp.sdk.features.notification.presentaion.viewmodel.ShowErrorAction
import kotlinx.coroutines.withContext

/**
 * 履歴画面レイアウトの取得処理
 */
class LayoutFetcher(
    private val yLNotificationViewModel: YLNotificationViewModel
) {
    suspend operator fun invoke() {
        yLNotificationViewModel.historyScreenLayoutUseCase.fetchLayout(
            yLNotificationViewModel.tabUrl
        ).getOrElse { cause ->
            withContext(yLNotificationViewModel.mainDispatcher) {
                ShowErrorAction(
                    yLNotificationViewModel,
                    cause
                ).invoke()
            }
            // Returns from invoke so a failed fetch never reaches the result handler below.
            return
        }.let { cacheable ->
            withContext(yLNotificationViewModel.mainDispatcher) {
                // Both the unwrapped value and the cacheable wrapper are passed; handling runs on
                // the main dispatcher like the error path.
                LoadResultHandler(
                    yLNotificationViewModel,
                    cacheable.get(),
                    cacheable
                ).invoke()
            }
        }
    }
}
