/*
 * Measures the straight-line distance from a device location to this point and turns it into a
 * label: metres below 1 km, kilometres otherwise, and blank once the distance reaches
 * maxDisplayDistance kilometres.
 */
package li.yapp.sdk.features.shop.domain.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.LocationDistance

fun LatLng.calculateDistance(
    location: Location,
    maxDisplayDistance: Double = Double.MAX_VALUE
): LocationDistance {
    val distances = FloatArray(3)
    Location.distanceBetween(
        location.latitude,
        location.longitude,
        latitude,
        longitude,
        distances
    )
    // distanceBetween puts the distance in metres at index 0. Example: 1500 m gives distanceKm
    // 1.5, which is labelled "1.5 km".
    val distance = distances[0]
    val distanceKm = distance / 1000
    val distanceTitle = if (distanceKm < maxDisplayDistance)
        if (distanceKm < 1)
            String.format("%.1f m", distance)
        else
            String.format("%.1f km", distanceKm)
    else ""
    return LocationDistance(distance, distanceKm, distanceTitle)
}
