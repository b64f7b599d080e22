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
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase
) : BroadcastReceiver() {

    /**
     * Fails at construction when the activity is not a YLMainActivity, because dialogs are shown
     * through that activity.
     */
    private val mainActivity: YLMainActivity = activity as? YLMainActivity ?: throw IllegalStateException("このクラスはMainActivityでしか利用できません")

    init {
        // Registration follows the activity lifecycle: broadcasts sent while the activity is
        // stopped are not received and are dropped rather than queued.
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

    /**
     * Work runs in the activity's lifecycle scope, so pending lookups are cancelled when the
     * activity is destroyed.
     */
    override fun onReceive(context: Context, intent: Intent) {
        mainActivity.lifecycleScope.launch {

            suspend fun showNotificationDialog(notificationItem: NotificationItem) {
                // With showOnlyUnread, a failed read-state lookup counts as unread, so the dialog
                // is shown.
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

            val showOnlyUnread: Boolean = intent.getBooleanExtra("showOnlyUnread", false)

            // The two senders fill different extras: the unread path looks up the item by fcmId in
            // history, the other parses the JSON item sent along.
            val notificationItem: NotificationItem? = if (showOnlyUnread) {
                // 指定したFCMのIDに一致する通知を履歴から取得する
                val fcmId: FcmId? = intent.getParcelableExtra<FcmId?>("fcmId")
                // A null history, or no item with a matching fcmId (including a null fcmId against
                // items whose fcmId is not null), yields null and no dialog.
                notificationHistoryUseCase.getNotificationList()?.firstOrNull {
                    it.fcmId == fcmId
                }
            } else {
                // The item is passed as JSON rather than as a Parcelable and is decoded here with
                // the same Gson instance.
                YLGsonUtil.gson().fromJson(intent.getStringExtra("notificationItem"), NotificationItem::class.java)
            }

            notificationItem?.let {
                showNotificationDialog(it)
            }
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
            // The action string must match the IntentFilter registered in init.
            Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST").apply {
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
            // Only the ID is sent; the receiver loads the item from history and checks whether it
            // was read.
            Intent("INTENT_ACTION_NOTIFICATION_DIALOG_REQUEST").apply {
                putExtra("fcmId", fcmId)
                putExtra("showOnlyUnread", true)
            }.let {
                LocalBroadcastManager.getInstance(context).sendBroadcast(it)
            }
        }
    }
}
