/*
 * Fetches the history screen layout for the view model's tab URL and handles the result on the
 * main dispatcher. On failure it runs the error action. On success it reports the screen, warns
 * when the data came from cache, and hides the loading indicator.
 */
package notification.coroutines

import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.view.model.ErrorType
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
            withContext(
                yLNotificationViewModel.mainDispatcher,
                ShowErrorAction(yLNotificationViewModel, cause, null) as suspend CoroutineScope.() -> Any?
            )
            // Returning here skips the success handling, so on failure this method never calls the
            // loading visibility callback itself.
            return
        }.let { cacheable ->
            withContext(yLNotificationViewModel.mainDispatcher) {
                // Handling runs on the main dispatcher like the error path: the screen is reported,
                // cached data gets a warning, and the loader is always hidden last.
                val layout = cacheable.get()
                // When the callback is null, each of these calls is skipped, but the layout is
                // still read.
                yLNotificationViewModel.callback?.sendScreen(layout.screenId, layout.tabName)
                if (cacheable.isCache) {
                    // A cached result that has no recorded exception is reported with
                    // UnknownError.
                    val errorType = cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                        ?: ErrorType.UnknownError
                    yLNotificationViewModel.callback?.showCacheWarning(errorType)
                }
                yLNotificationViewModel.callback?.changeLoadingVisibility(false)
            }
        }
    }
}
