/*
 * Supplies the two retained-scope bindings by numeric id: id 0 gives a retained lifecycle and id 1
 * a main use case. No result is cached here, so callers wrap the factory in DoubleCheck to get one
 * instance per component.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Factory;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

public final class ProviderFactory implements Factory {
  public final ApplicationComponent appComponent;

  public final int providerId;

  public ProviderFactory(ApplicationComponent appComponent, int providerId) {
    this.appComponent = appComponent;
    this.providerId = providerId;
  }

  // Creates the binding selected by providerId.
  @Override
  public Object get() {
    Object obj;
    switch (providerId) {
      // Builds a new RetainedLifecycleImpl on every call to get().
      case 0: {
        obj = new RetainedLifecycleImpl();

        break;
      }

      case 1: {
        // Builds a new PermissionRepository and use case on every call. Only the data store source
        // comes from the application component's provider.
        obj = new YLMainUseCase(new PermissionRepository(appComponent.permissionDataStoreDataSourceProvider.get()));
        break;
      }

      default: {
        // Any id other than 0 or 1 throws an AssertionError carrying that id, so the ids passed in
        // by RetainedInjector must match these cases.
        throw new AssertionError(providerId);
      }
    }
    return obj;
  }
}
