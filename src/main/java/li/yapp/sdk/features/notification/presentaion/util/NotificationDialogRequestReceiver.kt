/*
 * Shows a notification dialog in YLMainActivity when a local broadcast asks for one. The receiver
 * registers itself on each onStart and unregisters on each onStop of that activity. The companion
 * functions send the request broadcast, carrying either a Gson-serialized item or an fcmId, plus a
 * showOnlyUnread flag. onReceive hands each intent and this receiver to onReceiveNotification
 * inside the activity's lifecycle scope. showNotificationDialog then reads showOnlyUnread to
 * decide between showing the dialog at once and first checking read state.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notification.dialog.onReceiveNotification
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment

class NotificationDialogRequestReceiver(
    activity: Activity,
    internal val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase
) : BroadcastReceiver() {

    /**
     * Construction throws IllegalStateException unless the given activity is a YLMainActivity.
     */
    private val mainActivity: YLMainActivity = activity as? YLMainActivity ?: throw IllegalStateException("このクラスはMainActivityでしか利用できません")

    /**
     * The observer is added once, at construction. Broadcasts sent while the activity is stopped
     * reach no receiver and are dropped.
     */
    init {
        LocalBroadcastManager.getInstance(mainActivity).apply {
            mainActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onStart(owner: LifecycleOwner) {
                    registerReceiver(
                        this@NotificationDialogRequestReceiver,
                        IntentFilter("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST")
                    )
                }

                override fun onStop(owner: LifecycleOwner) {
                    unregisterReceiver(this@NotificationDialogRequestReceiver)
                }
            })
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Runs in the activity's lifecycleScope, so suspending work is allowed and is cancelled
        // when the activity is destroyed.
        mainActivity.lifecycleScope.launch {
            onReceiveNotification(intent, this@NotificationDialogRequestReceiver)
        }
    }

    /**
     * If the intent has no showOnlyUnread extra, it counts as false and the dialog is shown
     * unconditionally.
     */
    internal suspend fun showNotificationDialog(intent: Intent, notificationItem: NotificationItem) {
        if (intent.getBooleanExtra("showOnlyUnread", false)) {
            // 既読でなければダイアログ表示を行う
            val isRead = readNotificationUseCase.isReadItem(notificationItem).getOrDefault(false)
            if (!isRead) {
                YLNotificationDialogFragment.show(mainActivity, notificationItem)
            }
        } else {
            // 無条件でダイアログ表示を行う
            YLNotificationDialogFragment.show(mainActivity, notificationItem)
        }
    }

    companion object {
        /**
         * [notificationItem]のNotificationItemの通知を表示する(Pop notification)
         */
        fun showNotificationDialog(
            context: Context,
            notificationItem: NotificationItem
        ) {
            // The action must match the IntentFilter registered in onStart, or no receiver gets
            // the broadcast.
            Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST").apply {
                // The item travels as a JSON string, not as a Parcelable.
                putExtra("notificationItem", YLGsonUtil.gson().toJson(notificationItem))
                putExtra("showOnlyUnread", false)
            }.let {
                LocalBroadcastManager.getInstance(context).sendBroadcast(it)
            }
        }

        /**
         * [fcmId]のNotificationItemが未読のときに通知を表示する(Pop notification)
         */
        fun showNotificationDialogIfUnread(
            context: Context,
            fcmId: FcmId
        ) {
            // Only the fcmId is sent here, with showOnlyUnread set to true, so the receiver checks
            // read state before showing anything.
            Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST").apply {
                putExtra("fcmId", fcmId)
                putExtra("showOnlyUnread", true)
            }.let {
                LocalBroadcastManager.getInstance(context).sendBroadcast(it)
            }
        }
    }
}
