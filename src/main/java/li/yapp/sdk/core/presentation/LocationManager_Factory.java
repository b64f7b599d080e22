/*
 * Holds LocationManager's single injected dependency, the location repository provider, while the
 * caller supplies the permission manager and the result launcher at creation time.
 * get(permissionManager, launcher) asks the repository provider again on each call and passes all
 * three values to newInstance.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import javax.inject.Provider;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

/**
 * It does not implement Factory, whose get() takes no arguments; LocationManager_Factory_Impl
 * adapts it to LocationManager.Factory instead.
 */
public final class LocationManager_Factory {
  public final Provider locationRepositoryProvider;

  public LocationManager_Factory(Provider locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public LocationManager get(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return newInstance((LocationRepository) locationRepositoryProvider.get(), permissionManager, launcher);
  }

  public static LocationManager_Factory create(
      Provider locationRepositoryProvider) {
    return new LocationManager_Factory(locationRepositoryProvider);
  }

  public static LocationManager newInstance(LocationRepository locationRepository,
      PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return new LocationManager(locationRepository, permissionManager, launcher);
  }
}
