/*
 * Wraps the fused location provider and the location settings client as coroutine calls.
 * checkLocationSettings suspends until the settings task finishes and answers true on success;
 * otherwise it passes a resolvable failure to the caller's handler. getLastLocation suspends for
 * the cached fix and returns null on failure. requestLocationUpdates exposes updates as a cold
 * Flow: each collector registers its own callback and removes it when collection ends. The shared
 * defaultRequest (high accuracy, 1000 ms fastest interval) drives the settings check and is the
 * default for updates.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class LocationRepository(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient
) {
    companion object {
        /**
         * 位置情報リクエストのデフォルト設定
         */
        private val defaultRequest = LocationRequest.create().apply {
            // The fastest interval caps updates at one per 1000 ms even if other requests ask for
            // more.
            setFastestInterval(1000L)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    /**
     * 位置情報設定が可能かどうかを判定
     *
     * @param resolveHandler 解決を試みる際にnullでないlambdaを指定
     * @return 位置情報設定が可能か否かを返却
     */
    suspend fun checkLocationSettings(
        resolveHandler: (suspend (ResolvableApiException) -> Boolean)?
    ): Boolean {
        // The builder holds only defaultRequest, so the check asks whether device settings allow
        // high-accuracy updates, not whether they allow a custom request later given to
        // requestLocationUpdates.
        val locationRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(defaultRequest)

        // Turns the task listeners into a single suspension, and wraps each outcome in a Result so
        // that a failure is inspected below instead of being thrown.
        val result = suspendCoroutine<Result<Boolean>> { continuation ->
            val request = locationRequest.build()
            val task = settingsClient.checkLocationSettings(request)
            task.addOnSuccessListener {
                continuation.resume(Result.success(true))
            }
            task.addOnFailureListener {
                continuation.resume(Result.failure(it))
            }
        }

        // A success always carries true, so getOrDefault never falls back to false here.
        if (result.isSuccess) {
            return result.getOrDefault(false)
        }
        val exception = result.exceptionOrNull()
        // With no handler, or with a failure that is not a ResolvableApiException, nothing can be
        // resolved and the answer is false.
        if (resolveHandler == null || exception !is ResolvableApiException) {
            return false
        }
        // The handler's boolean becomes the final answer.
        return resolveHandler(exception)
    }

    /**
     * 最後に既知となった端末位置情報を取得
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? = suspendCoroutine { continuation ->
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            continuation.resume(location)
        }.addOnFailureListener {
            // A failed lookup is reported as null, the same as having no known location, so
            // callers cannot tell the two apart.
            continuation.resume(null)
        }
    }

    /**
     * 位置情報の更新リクエストを開始
     *
     * @param locationRequest 位置情報リクエスト設定
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(
        locationRequest: LocationRequest = defaultRequest
    ): Flow<Location> = callbackFlow {
        // The callback pushes each result into this flow's channel.
        val callback = LocationRepositoryRequestLocationUpdatesCallbackClosure1x1(this)
        // Passing the main looper means location callbacks run on the main thread.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.getMainLooper()
        )

        // awaitClose keeps the producer open until the collector cancels, and callbackFlow
        // requires it. Removing the callback then stops the provider from sending updates for this
        // collector.
        awaitClose {
            fusedLocationProviderClient.removeLocationUpdates(callback)
        }
    }
}
