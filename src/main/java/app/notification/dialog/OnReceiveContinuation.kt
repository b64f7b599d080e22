/*
 * Shows a notification dialog for an incoming intent, using the JSON item embedded in the intent
 * when present and otherwise syncing notification history and finding the entry by its FCM id.
 */
package app.notification.dialog

import android.content.Intent
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findByFcmId
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver

suspend fun onReceiveNotification(intent: Intent, receiver: NotificationDialogRequestReceiver) {
    if (intent.hasExtra("notificationItem")) {
        val json = intent.getStringExtra("notificationItem")
        val item = YLGsonUtil.gson().fromJson(json, NotificationItem::class.java)
        receiver.showNotificationDialog(intent, item)
    } else {
        // Without either extra the function returns without showing anything.
        val fcmId = intent.getParcelableExtra<FcmId>("fcmId") ?: return
        // The dialog is only shown inside the success callback, so a failed sync shows nothing.
        receiver.notificationHistoryUseCase.sync()
            .onSuccess { cacheable ->
                val notifications = cacheable.get()
                val notification = notifications.findByFcmId(fcmId)
                // No dialog appears if no synced notification matches the id.
                notification?.let {
                    receiver.showNotificationDialog(intent, it)
                }
            }
    }
}
