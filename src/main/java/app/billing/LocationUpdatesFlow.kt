/*
 * Emits the last known fix when permission is held, then live balanced-power updates; emitAll
 * suspends for as long as the update flow keeps running.
 */
package app.billing

import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import li.yapp.sdk.core.presentation.LocationManager

suspend fun FlowCollector<Location>.locationUpdatesFlow(
    hasPermission: Boolean,
    locationManager: LocationManager
) {
    val repository = locationManager.locationRepository
    if (hasPermission) {
        locationManager.locationRepository.getLastLocation()?.let {
            emit(it)
        }
    }

    val locationRequest = LocationRequest.create().apply {
        // Updates are delivered no faster than once every 5000 ms.
        fastestInterval = 5000L
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }

    // Only latitude and longitude are compared, and only within the update flow, so its first
    // update may still repeat the last known fix emitted above.
    val minChangeFlow = repository.requestLocationUpdates(locationRequest)
        .distinctUntilChanged { old, new -> old.latitude == new.latitude && old.longitude == new.longitude }

    emitAll(minChangeFlow)
}
