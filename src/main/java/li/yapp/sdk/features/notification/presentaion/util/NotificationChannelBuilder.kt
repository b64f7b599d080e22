/*
 * Registers two notification channels with the system, each named by its own string resource: a
 * default channel that uses vibration, lights and the default notification sound, and a silent one
 * with all three turned off, both at default importance.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

class NotificationChannelBuilder(
    private val context: Context
){
    fun build() {
        // If the NotificationManager service cannot be obtained, the method returns and no channel
        // is registered.
        val notificationManager: NotificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        // デフォルトの通知チャンネル
        val defaultChannelId = context.getString(R.string.notification_channel_default_id)
        val defaultChannelDescription = context.getString(R.string.notification_channel_default_description)
        val defaultChannel = NotificationChannel(defaultChannelId, defaultChannelDescription, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableVibration(true)
            enableLights(true)
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }

        // サイレントの通知チャンネル
        val slientChannelId = context.getString(R.string.notification_channel_silent_id)
        val silentChannelDescription = context.getString(R.string.notification_channel_silent_description)
        // Same importance as the default channel, so only the sound, vibration and light settings
        // set below make it silent.
        val silentChannel = NotificationChannel(slientChannelId, silentChannelDescription, NotificationManager.IMPORTANCE_DEFAULT).apply {
            enableVibration(false)
            enableLights(false)
            setSound(null, null)
        }

        // 通知チャンネルを登録
        notificationManager.createNotificationChannel(defaultChannel)
        // Calling build again with the same ids does not reset the settings a user has changed for
        // an existing channel.
        notificationManager.createNotificationChannel(silentChannel)
    }

    companion object
}
