/*
 * Feeds fused-location updates to a coroutine producer: registers a callback built from the
 * producer scope, then suspends until the producer closes and unregisters it.
 */
package normelia

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.ProducerLocationCallback

class RequestLocationUpdates(
    private val repository: LocationRepository,
    private val request: LocationRequest
) {
    suspend operator fun invoke(scope: ProducerScope<LocationResult>) {
        val locationUpdateCallback = ProducerLocationCallback(scope)

        // Passing the main looper means callbacks arrive on the main thread, whatever thread the
        // calling coroutine runs on.
        repository.fusedLocationClient.requestLocationUpdates(
            request,
            locationUpdateCallback,
            Looper.getMainLooper()
        )

        // Removal must use this same callback instance; without it, the location client keeps
        // delivering updates after the flow is cancelled.
        scope.awaitClose {
            repository.fusedLocationClient.removeLocationUpdates(locationUpdateCallback)
        }
    }
}
