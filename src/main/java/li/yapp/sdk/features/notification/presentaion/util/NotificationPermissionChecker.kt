/*
 * Requests runtime permissions in a fixed order. First it asks for notification permission on
 * Android 13 and later, refreshing the FCM token if it is granted. Then, when geo push has any
 * setting, it asks for foreground location. Background location is requested only after all
 * foreground location permissions are granted.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.os.Build
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

class NotificationPermissionChecker(
    private val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
) {

    /**
     * ユーザーのセットアップ内容に応じて権限の要求を行う
     * [PermissionManager]
     */
    suspend fun checkPermissions(
        permissionManager: PermissionManager,
        shouldShowPushPermission: Boolean = true,
        shouldShowGeoPushPermission: Boolean = true
    ) {
        // プッシュ通知の権限要求
        if (shouldShowPushPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = listOf(PermissionManager.Permission.POST_NOTIFICATIONS)
            val requirePermissions =
                permissionManager.checkPermissionStates(permissions).requireRequestPermissions
            // The request is made only when the check reports the permission as still needed, so
            // an already granted permission skips the token update.
            if (requirePermissions.isNotEmpty()) {
                val grantedPermissions =
                    permissionManager.requestPermissions(permissions).grantedPermissions
                // If the user denies the permission, the token is left as it is.
                if (grantedPermissions.isNotEmpty()) {
                    // 通知を許可したらFCMTokenを更新する
                    firebaseCloudMessagingUseCase.updateToken()
                }
            }
        }

        // ジオプッシュの権限要求
        if (!shouldShowGeoPushPermission) return
        // Without any geo push setting, no location permission is requested.
        if (!geoPushSettingsUseCase.hasAnySetting()) return

        // 位置情報の権限を要求する
        val foregroundResult = permissionManager.requestPermissionsIfNeed(
            listOf(
                PermissionManager.Permission.ACCESS_FINE_LOCATION,
                PermissionManager.Permission.ACCESS_COARSE_LOCATION
            )
        )

        // フォアグラウンドでの位置情報の権限を許可した場合、バックグラウンドの権限要求を行う
        if (foregroundResult.allGranted) {
            // Background location is asked for only after foreground location is fully granted,
            // because Android does not grant background location before foreground location.
            permissionManager.requestPermissionsIfNeed(
                listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)
            )
        }
    }
}
