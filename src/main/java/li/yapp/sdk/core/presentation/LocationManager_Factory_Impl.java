/*
 * Adapts LocationManager_Factory to the LocationManager.Factory interface, so code holding that
 * interface can create a LocationManager by passing a permission manager and a launcher. Each
 * create call forwards both to the delegate's get, which supplies the repository.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

public final class LocationManager_Factory_Impl implements LocationManager.Factory {
  public final LocationManager_Factory delegateFactory;

  public LocationManager_Factory_Impl(LocationManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationManager create(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return delegateFactory.get(permissionManager, launcher);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time; the two methods differ only in their declared return type.
   */
  public static Provider create(
      LocationManager_Factory delegateFactory) {
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }

  public static Factory createFactoryProvider(LocationManager_Factory delegateFactory) {
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }
}
