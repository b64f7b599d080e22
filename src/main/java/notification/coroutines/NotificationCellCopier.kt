/*
 * Prepares notification cells for display by copying each one with the view model as its callback.
 * When the device is offline, it also launches the network warning action in the view model's
 * scope without waiting for it to finish.
 */
package notification.coroutines

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.notification.presentaion.viewmodel.ShowNetworkWarningAction

/**
 * [YLNotificationCell]のコピー
 */
class NotificationCellCopier(
    private val yLNotificationViewModel: YLNotificationViewModel
) : Function1<List<YLNotificationCell>, List<YLNotificationCell>> {
    override fun invoke(cells: List<YLNotificationCell>): List<YLNotificationCell> {
        // Being offline does not stop the mapping, so cells are returned either way.
        if (!YLNetworkUtil.isOnline(yLNotificationViewModel.application)) {
            yLNotificationViewModel.viewModelScope.launch(
                block = ShowNetworkWarningAction(yLNotificationViewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // The result keeps the size and order of the input, and an empty list gives an empty list.
        return cells.map {
            it.copy(callback = yLNotificationViewModel)
        }
    }
}
