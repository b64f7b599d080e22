/*
 * Handles geofence broadcasts and turns the triggering geofences into geo push notifications.
 * onReceive drops events with errors, then onSuccess reads a JSON list of notification items from
 * the intent's extras and matches each triggering geofence to an item by request id. Each match is
 * handed to notifyGeoMessage in its own coroutine on the injected application scope.
 * notifyGeoMessage runs the shouldSuppressGeoPush check, shows the message as a dialog or a system
 * notification depending on foreground state, and then records analytics and history.
 */
package li.yapp.sdk.core.receiver

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import java.util.Date
import javax.inject.Inject

@Instrumented
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    @Inject
    lateinit var application: BaseApplication

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    @Inject
    lateinit var notificationHistoryUseCase: NotificationHistoryUseCase

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    companion object {
        /**
         * Name of the intent extra that holds the JSON array of notification items.
         */
        const val KEY = "entries"
        /**
         * Converts geoPushFrequency, which is in seconds, to milliseconds.
         */
        const val MILLISECONDS = 1000
    }

    /**
     * Nothing happens unless the item is both unsuppressed and valid. Analytics and history are
     * recorded only after a message has actually been shown.
     */
    suspend fun notifyGeoMessage(context: Context, notificationItem: NotificationItem) {
        if (!shouldSuppressGeoPush(notificationItem) && notificationItem.isValid()) {
            if (application.isAppInForeground()) {
                NotificationDialogRequestReceiver.showNotificationDialog(context, notificationItem)
            } else {
                systemNotificationManager.notify(notificationItem)
            }
            AnalyticsManager.sendEventGeoPushNotify(context, notificationItem.body)
            notificationHistoryUseCase.saveGeoPushHistory(notificationItem)
        }
    }

    private fun onSuccess(
        context: Context,
        intent: Intent,
        geofenceEvent: GeofencingEvent,
    ) {
        val geofenceTransition = geofenceEvent.geofenceTransition
        // If the extras, the entries string or the triggering geofence list is missing, the method
        // returns and nothing is notified.
        val bundle = intent.extras ?: return
        val entriesJson: String = bundle.getString(KEY) ?: return
        val geofenceList = geofenceEvent.triggeringGeofences ?: return

        val notificationItems =
            YLGsonUtil.gson().fromJson<List<NotificationItem>>(
                entriesJson,
                object : TypeToken<List<NotificationItem>>() {}.type
            )

        when (geofenceTransition) {
            // Enter and exit transitions both notify; every other transition type is ignored.
            Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT -> {
                geofenceList.forEach { geofence ->
                    val notificationItem: NotificationItem? = notificationItems.find {
                        // Items with an empty id never match. If several items share an id, find
                        // returns only the first one.
                        it.id.isNotEmpty() && it.id == geofence.requestId
                    }
                    notificationItem?.let {
                        // The application scope lets the suspend work continue after onReceive
                        // returns. Each matched geofence gets its own coroutine.
                        applicationCoroutineScope.launch(Dispatchers.IO) {
                            notifyGeoMessage(context, it)
                        }
                    }
                }
            }
        }
    }

    // Suppressed while inside a disturbed term, or until geoPushFrequency seconds have passed since the last read.
    @VisibleForTesting
    suspend fun shouldSuppressGeoPush(notificationItem: NotificationItem): Boolean {
        val now = Date()
        // An active disturbed term suppresses the push at once, before the last read time is
        // looked up.
        if (notificationItem.geoPushDisturbedDates.any { it.isTerm && it.inRange(now) }) return true

        val millis = System.currentTimeMillis()
        // A frequency of zero or less never suppresses. Example: with a frequency of 60 and a last
        // read at 1,000,000 ms, the push stays suppressed until the clock reaches 1,060,000 ms.
        readNotificationUseCase.getLastReadTime(notificationItem).let { lastReadTime ->
            if (notificationItem.geoPushFrequency <= 0) {
                return false
            } else if (
                lastReadTime + (notificationItem.geoPushFrequency * MILLISECONDS) <= millis
            ) {
                return false
            }
            return true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because this super call is what fills the injected fields used later.
        super.onReceive(context, intent)
        val geofencingEvent: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
        // A null event or one that reports an error is ignored.
        geofencingEvent?.takeIf { !it.hasError() }?.let {
            onSuccess(context, intent, it)
        }
    }
}
