/*
 * Creates a LocationManager from a permission manager and a permission request launcher supplied
 * by the caller, and adds the location repository taken from the app component's provider. Both
 * caller arguments are passed through unchanged.
 */
package app.injection;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManagerFactory implements LocationManager.Factory {
    public final ComponentProvider holder;

    public LocationManagerFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public LocationManager create(
            PermissionManager permissionManager,
            SynchronousActivityResultLauncher requestPermissionLauncher
    ) {
        return new LocationManager(
                (LocationRepository) this.holder.appComponent.locationRepositoryProvider.get(),
                permissionManager,
                requestPermissionLauncher
        );
    }
}
