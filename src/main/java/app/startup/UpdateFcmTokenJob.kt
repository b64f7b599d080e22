/*
 * Asks the Firebase Cloud Messaging use case to update the app's messaging token.
 */
package app.startup

import li.yapp.sdk.BaseApplication

internal suspend inline fun updateFcmTokenJob(
    application: BaseApplication
) {
    application.firebaseCloudMessagingUseCase.updateToken()
}
