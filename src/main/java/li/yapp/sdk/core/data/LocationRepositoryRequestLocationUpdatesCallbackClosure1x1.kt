/*
 * Forwards fused location results into a flow's producer. It sends only the newest fix in each
 * batch and skips empty batches.
 */
package li.yapp.sdk.core.data

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

internal class LocationRepositoryRequestLocationUpdatesCallbackClosure1x1(
    private val producer: ProducerScope<Location>
) : LocationCallback() {

    override fun onLocationResult(
        locationResult: LocationResult
    ) {
        // If a batch holds three locations, only the third is sent.
        val location = locationResult.locations.lastOrNull()
        if (location != null) {
            producer.trySendBlocking(location)
        }
    }
}
