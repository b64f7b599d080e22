/*
 * Dagger factory for PermissionRepository: get takes a PermissionDataStoreDataSource from its
 * single provider on every call and passes it to newInstance, which runs the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;

public final class PermissionRepository_Factory implements Factory {
  public final Provider dataSourceProvider;

  public PermissionRepository_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionRepository get() {
    // A provider bound to the wrong type makes this cast throw ClassCastException.
    return newInstance((PermissionDataStoreDataSource) dataSourceProvider.get());
  }

  public static PermissionRepository_Factory create(
      Provider dataSourceProvider) {
    return new PermissionRepository_Factory(dataSourceProvider);
  }

  public static PermissionRepository newInstance(PermissionDataStoreDataSource dataSource) {
    return new PermissionRepository(dataSource);
  }
}
