/*
 * Supplies an ItemMapper, the type that the grid, carousel and horizontal scroll block factories
 * cast their item provider results to. It combines a LayoutAppearanceMapper, an AccessoryMapper,
 * an ActionMapper and an AtomDataRemoteDataSource, each from its own provider. The constructor and
 * create only store them, and get() resolves all four in that order before calling newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ItemMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider accessoryMapperProvider;

  public final Provider actionMapperProvider;

  public final Provider atomDataRemoteDataSourceProvider;

  public ItemMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider accessoryMapperProvider,
      Provider actionMapperProvider,
      Provider atomDataRemoteDataSourceProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.accessoryMapperProvider = accessoryMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.atomDataRemoteDataSourceProvider = atomDataRemoteDataSourceProvider;
  }

  @Override
  public ItemMapper get() {
    // Each call builds a new ItemMapper, and whether its four dependencies are fresh or shared is
    // decided by the providers, not here. If the remote data source provider throws, the three
    // mappers already resolved are discarded and nothing is returned.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (AccessoryMapper) accessoryMapperProvider.get(), (ActionMapper) actionMapperProvider.get(), (AtomDataRemoteDataSource) atomDataRemoteDataSourceProvider.get());
  }

  public static ItemMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider accessoryMapperProvider,
      Provider actionMapperProvider,
      Provider atomDataRemoteDataSourceProvider) {
    return new ItemMapper_Factory(layoutAppearanceMapperProvider, accessoryMapperProvider, actionMapperProvider, atomDataRemoteDataSourceProvider);
  }

  public static ItemMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      AccessoryMapper accessoryMapper, ActionMapper actionMapper,
      AtomDataRemoteDataSource atomDataRemoteDataSource) {
    // Takes the four dependencies already resolved, so callers can build an ItemMapper without
    // going through any provider.
    return new ItemMapper(layoutAppearanceMapper, accessoryMapper, actionMapper, atomDataRemoteDataSource);
  }
}
