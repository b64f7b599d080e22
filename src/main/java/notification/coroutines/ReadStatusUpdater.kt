/*
 * Handles the first opening of a notification item. It asks the read use case whether the item is
 * already read. Only for an unread item does it send the open event with the given date on the
 * main dispatcher and then store the item as read.
 */
package notification.coroutines

import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.notification.presentaion.viewmodel.SendNotificationOpenEvent
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 履歴アイテムの既読・未読状態更新処理
 */
class ReadStatusUpdater(
    private val yLNotificationViewModel: YLNotificationViewModel,
    private val item: NotificationItem,
    private val date: Date
) {
    suspend operator fun invoke() {
        val isReadResult = yLNotificationViewModel.readNotificationUseCase.isReadItem(item)
        // A failed lookup ends here with no event sent and nothing stored, as does a null result
        // below.
        isReadResult.exceptionOrNull()?.let {
            return
        }
        val isRead = isReadResult.getOrNull() ?: return
        if (isRead) {
            return
        }

        withContext(
            yLNotificationViewModel.mainDispatcher,
            SendNotificationOpenEvent(yLNotificationViewModel, item, date, null) as suspend CoroutineScope.() -> Any?
        )

        // This runs only after the open event block returns, so the event is sent before the item
        // counts as read.
        yLNotificationViewModel.readNotificationUseCase.setReadItem(item)
    }
}
