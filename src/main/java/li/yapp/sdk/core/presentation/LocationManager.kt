/*
 * Gets the app ready to receive location updates by checking permission and the device location
 * settings, and only then returns a stream of updates. requestLocationUpdates asks
 * PermissionManager whether fine or coarse location permission is held, and requests both only
 * when neither is granted. It then asks LocationRepository to check the settings, passing a
 * callback that calls resolveLocationSettings with the ApiException. Failures come back as
 * RequestLocationUpdatesResult cases rather than exceptions. The launcher is passed in by whoever
 * creates the instance through Factory.
 */
package li.yapp.sdk.core.presentation

import android.annotation.SuppressLint
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.billing.locationUpdatesFlow
import app.billing.resolveLocationSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

// 位置情報の取得などを担うクラス
class LocationManager
@AssistedInject
internal constructor(
    internal val locationRepository: LocationRepository,
    private val permissionManager: PermissionManager,
    @Assisted internal val launcher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {

    companion object {
        /**
         * Either permission is enough, because the check below only needs at least one of them to
         * be granted, so coarse-only access still goes on.
         */
        val LOCATION_PERMISSIONS =
            listOf(
                PermissionManager.Permission.ACCESS_FINE_LOCATION,
                PermissionManager.Permission.ACCESS_COARSE_LOCATION,
            )
    }

    sealed interface RequestLocationUpdatesResult {
        object PermissionDenied : RequestLocationUpdatesResult

        object UseLocationSettingsDisabled : RequestLocationUpdatesResult

        data class Success(val locationUpdates: Flow<Location?>) : RequestLocationUpdatesResult
    }

    // 位置情報の更新を要求する、位置情報の取得には、以下の条件が必要
    // 1. 権限が許可されていること
    // 2. ユーザーの位置情報設定が オンまたはセンサーのみになっていること
    // パーミッションがない場合は、その場でリクエストを挟む
    // 位置情報の設定がオフになっている場合は、 result を通してアプリ側で誘導させる
    @SuppressLint("MissingPermission")
    suspend fun requestLocationUpdates(
        needCachedLastLocation: Boolean = true
    ): RequestLocationUpdatesResult {
        // check permission
        val permissionCheckResult = permissionManager.checkPermissionStates(LOCATION_PERMISSIONS)
        // A permission dialog appears only when neither permission is held; for example, with only
        // coarse granted, grantedPermissions has one entry and no request is made.
        if (permissionCheckResult.grantedPermissions.isEmpty()) {
            // request permission
            val permissionRequestResult = permissionManager.requestPermissions(LOCATION_PERMISSIONS)
            // If the user still grants neither permission, return before the location settings are
            // touched.
            if (permissionRequestResult.grantedPermissions.isEmpty()) {
                return RequestLocationUpdatesResult.PermissionDenied
            }
        }

        // check user-location-setting
        val isReady = locationRepository.checkLocationSettings { apiException ->
            resolveLocationSettings(this, apiException)
        }
        // A false result from the settings check ends the call without building a flow.
        if (!isReady) {
            return RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }

        // request update
        // The flow is cold, so no location updates start until the caller collects it.
        return RequestLocationUpdatesResult.Success(
            locationUpdates = flow { locationUpdatesFlow(needCachedLastLocation, this@LocationManager) }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>
        ): LocationManager
    }
}
