/*
 * Shows the system dialog carried by the exception's resolution and suspends until it returns;
 * only RESULT_OK gives true, while a cancel or a null result gives false.
 */
package app.billing

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import li.yapp.sdk.core.presentation.LocationManager

suspend fun resolveLocationSettings(locationManager: LocationManager, apiException: ResolvableApiException): Boolean {
    val launcher = locationManager.launcher

    val intentSenderRequest = IntentSenderRequest.Builder(apiException.resolution).build()
    val result = launcher.launchSync(intentSenderRequest)
    return result?.resultCode == Activity.RESULT_OK
}
