/*
 * Refreshes push registration with the server. updateToken takes an FCM token, or an empty string
 * when push permission is denied. It calls registerDevice only when an activation code is known,
 * either from the argument or from ActivationManager. registerDevice sends the token in two
 * arguments with type fcm and the Firebase sender id, and swallows any exception.
 */
package li.yapp.sdk.core.domain.usecase

import java.util.Objects
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val apiYLService : YLService,
    private val ylFirebase: YLFirebase,
    private val activationManager : ActivationManager,
){

    interface RuntimeChecker{
        fun isPushPermissionGranted() : Boolean
    }
    /**
     * トークンを更新する
     */
    suspend fun updateToken(activationCode: String? = null) {
        // Without permission, registration still goes ahead, sending a blank token.
        val token = if (!runtimeChecker.isPushPermissionGranted()) {
            ""
        } else {
            ylFirebase.getToken()
        }

        val code = when {
            // An empty argument is treated like null and falls back to the stored code.
            activationCode.isNullOrEmpty() -> activationManager.getActivationCode()
            else -> activationCode
        }

        if (code.isEmpty()) {
            return
        }

        registerDevice(token)
    }

    /**
     * デバイス情報を更新する
     */
    @Throws(Exception::class)
    internal suspend fun registerDevice(token: String) {
        try {
            val senderId = ylFirebase.senderId
            val response = apiYLService.registerDevice(token, token, "fcm", senderId)
            Objects.toString(response)
        } catch (e: Exception) {
            e.message
        }
    }

    companion object
}
