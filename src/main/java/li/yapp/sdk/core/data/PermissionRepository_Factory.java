package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;

/**
 * Single dependency: the permission data store source is passed straight through.
 */
public final class PermissionRepository_Factory implements e_2 {
  public final a_2 dataSourceProvider;

  public PermissionRepository_Factory(a_2 dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PermissionRepository get() {
    return newInstance((PermissionDataStoreDataSource) dataSourceProvider.get());
  }

  public static PermissionRepository_Factory create(
      a_2 dataSourceProvider) {
    return new PermissionRepository_Factory(dataSourceProvider);
  }

  public static PermissionRepository newInstance(PermissionDataStoreDataSource dataSource) {
    return new PermissionRepository(dataSource);
  }
}
