/*
 * Posts one system notification for either a notification item or an FCM id, tapping which opens
 * YLSplashActivity with that item or id attached as an extra. Both public notify overloads go
 * through notifyWithOptionalImage. When an image URL is given, it is downloaded with Coil on the
 * application coroutine scope before showNotification builds and posts the notification. Every
 * post uses the same ID, so a new notification replaces the one shown. pendingJob holds the
 * running download so that a later notify or cancel can stop it first.
 */
package li.yapp.sdk.features.notification.presentaion

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationCompat
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.extension.ellipsize
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class SystemNotificationManager @Inject constructor(
    private val context: Context,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    private val notificationManager: NotificationManager,
    private val coilImageLoader: ImageLoader,
    private val gson: Gson
) {
    companion object {
        /**
         * Because this ID is fixed, each notification posted here replaces the previous one, and
         * cancel() always removes whichever is currently shown.
         */
        private const val ID = 0 // Create unique ID if there are multiple notification creation sources
    }

    /**
     * Selects the extra put on the launch intent: an FCM id is stored as it is under
     * LAUNCHED_FCM_ID, and a notification item is serialized to JSON with Gson under
     * LAUNCHED_NOTIFICATION.
     */
    private sealed interface IntentParameter {
        data class Fcm(val value: FcmId) : IntentParameter
        data class Notification(val value: NotificationItem) : IntentParameter
    }

    /**
     * The image download still in progress, if any; it is cancelled before every new post so a
     * slow earlier download cannot later overwrite a newer notification.
     */
    private var pendingJob: Job? = null

    fun notify(notificationItem: NotificationItem) {
        notifyWithOptionalImage(notificationItem.body, notificationItem.imageUrl, IntentParameter.Notification(notificationItem))
    }

    fun notify(fcmId: FcmId, message: String, imageUrl: String = "") {
        notifyWithOptionalImage(message, imageUrl, IntentParameter.Fcm(fcmId))
    }

    private fun showNotification(body: String, image: Bitmap? = null, intentParameter: IntentParameter) {
        val appNameText = context.getString(R.string.app_name)
        val intent = Intent(context, YLSplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            when (intentParameter) {
                is IntentParameter.Fcm -> putExtra("LAUNCHED_FCM_ID", intentParameter.value)
                is IntentParameter.Notification -> putExtra("LAUNCHED_NOTIFICATION", gson.toJson(intentParameter.value))
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with those of the latest intent, which matches the single notification ID.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channel = context.getString(R.string.notification_channel_default_id)

        // Without an image, the expanded text is the body cut by ellipsize(110); with an image,
        // the picture also shows when collapsed and the large icon is cleared in the expanded
        // view.
        val style = if (image == null) {
            NotificationCompat.BigTextStyle().bigText(body.ellipsize(110))
        } else {
            NotificationCompat.BigPictureStyle()
                .bigPicture(image)
                .bigLargeIcon(null as Bitmap?)
                .setBigContentTitle(body)
                .showBigPictureWhenCollapsed(true)
        }

        val builder = NotificationCompat.Builder(context, channel).apply {
            this.setPriority(NotificationCompat.PRIORITY_HIGH)
            this.setContentIntent(pending)
            this.setWhen(System.currentTimeMillis())
            this.setSmallIcon(R.drawable.notification_small)
            this.setLargeIcon(image)
            this.setTicker(appNameText)
            this.setContentTitle(appNameText)
            this.setContentText(body)
            this.setStyle(style)
            this.setDefaults(NotificationCompat.DEFAULT_ALL)
            this.setAutoCancel(true)
        }

        val notification = builder.build()
        notificationManager.notify(ID, notification)
    }

    /**
     * An empty URL posts immediately on the caller's thread and still cancels any earlier
     * download, so that download cannot replace this notification later.
     */
    private fun notifyWithOptionalImage(body: String, imageUrl: String, intentParameter: IntentParameter) {
        if (imageUrl.isNotEmpty()) {
            pendingJob?.cancel()
            pendingJob = coroutineScope.launch {
                val request = ImageRequest.Builder(context).data(imageUrl).build()
                val image = coilImageLoader.execute(request)
                // If the load fails or does not yield a BitmapDrawable, bitmap is null and the
                // text-only style is used instead.
                val bitmap = image.drawable?.let { it as? BitmapDrawable }?.bitmap
                showNotification(body, bitmap, intentParameter)
            }
        } else {
            pendingJob?.cancel()
            pendingJob = null
            showNotification(body, intentParameter = intentParameter)
        }
    }

    /**
     * Stops a pending download before removing the notification; otherwise the download could post
     * it again after the cancel.
     */
    fun cancel() {
        pendingJob?.cancel()
        pendingJob = null
        notificationManager.cancel(ID)
    }
}
