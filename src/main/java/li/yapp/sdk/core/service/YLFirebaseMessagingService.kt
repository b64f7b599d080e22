/*
 * Receives FCM messages and token refreshes. Each incoming message goes through a chain of checks:
 * Repro pushes, Karte-handled messages and SFMC pushes are left to those modules. Any other
 * message is displayed only when it has an id, has message text and is not silent. If the app is
 * in the foreground it is shown as an in-app dialog, otherwise as a system notification. A new
 * token is registered synchronously before onNewToken returns.
 */
package li.yapp.sdk.core.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

@AndroidEntryPoint
internal class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    @Inject lateinit var application: BaseApplication

    @Inject lateinit var systemNotificationManager: SystemNotificationManager

    @Inject lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any work still running in the scope once the service is destroyed.
        job.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.data.let { data ->
            // 通知からのdata param
            val messageText = data["message"] ?: ""
            // A missing id or message becomes an empty string, which the display check below
            // treats as "do not show".
            val fcmId = data["id"] ?: ""
            // The image URL stays nullable here and is turned into an empty string only when it is
            // passed to the system notification.
            val imageUrl = data["image-url"]

            // silent payload
            val contentAvailable = data["content-available"]

            // Repro pushes end here, and this service displays nothing for them.
            if (YLRepro.isReproPush(this, data)) return

            // Karte処理してるなら、配信しない
            if (YLKarteTracker.handleMessage(this, message)) {
                return
            }

            // SFMC処理してるなら、配信しない
            if (SFMC.isMarketingCloudPush(message)) {
                SFMC.handleMessage(message)
            } else if (contentAvailable != "1" &&
                    fcmId.isNotEmpty() &&
                    messageText.isNotEmpty()) {
                    // In the foreground the dialog is requested only if the FcmId is unread; in
                    // the background a system notification is posted with the text and image.
                    if (application.isAppInForeground()) {
                            NotificationDialogRequestReceiver.showNotificationDialogIfUnread(applicationContext, FcmId(fcmId))
                    } else {
                            systemNotificationManager.notify(FcmId(fcmId), messageText, imageUrl ?: "")
                    }
            }
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // runBlocking holds the calling thread until all three registrations finish. Any exception
        // from them propagates out of onNewToken.
        runBlocking(Dispatchers.IO) {
            registerToken(context = this@YLFirebaseMessagingService, token)
        }
    }

    /**
     * Registers the new token: with the app's server (the device registration) and with the
     * optional push modules.
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun registerToken(context: Context, token: String) {
        // The server registration runs first, so if it throws, the Repro and Karte registrations
        // are never reached.
        firebaseCloudMessagingUseCase.registerDevice(token)
        YLRepro.setRegistrationID(token)
        YLKarteTracker.registerFCMToken(token)
    }

    companion object
}
