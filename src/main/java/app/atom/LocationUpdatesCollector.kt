/*
 * Turns the view model's location source into values for a collector. It builds a location manager
 * from the view model's permission manager and activity result launcher. It then forwards every
 * location update, or emits a single null when permission is denied, location settings are off or
 * either dependency is absent.
 */
package app.atom

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

internal class LocationUpdatesCollector(
    private val viewModel: AtomViewModel,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val permissionManager = viewModel.permissionManager
        val activityResultLauncher = viewModel.activityResultLauncher

        if (permissionManager != null && activityResultLauncher != null) {
            val locationManager = viewModel.locationManagerFactory.create(permissionManager, activityResultLauncher)
            when (val request = locationManager.requestLocationUpdates()) {
                is LocationManager.RequestLocationUpdatesResult.Success -> {
                    // emitAll suspends until the update flow completes, so collect keeps running
                    // for as long as updates arrive.
                    collector.emitAll(request.locationUpdates)
                }

                LocationManager.RequestLocationUpdatesResult.PermissionDenied -> {
                    // pass null when permission denied.
                    collector.emit(null)
                }

                LocationManager.RequestLocationUpdatesResult.UseLocationSettingsDisabled -> {
                    // pass null when disabled Location Settings.
                    collector.emit(null)
                }
            }
        } else {
            // pass null when no permission manager or activity result launcher is available
            collector.emit(null)
        }
    }
}
