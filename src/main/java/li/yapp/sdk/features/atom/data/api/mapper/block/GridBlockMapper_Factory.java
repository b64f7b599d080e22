/*
 * Supplies a GridBlockMapper with the same two dependencies as the carousel and horizontal scroll
 * factories, a LayoutAppearanceMapper and an ItemMapper, resolved through providers when get()
 * runs.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class GridBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider itemMapperProvider;

  public GridBlockMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public GridBlockMapper get() {
    // The raw Provider fields return Object, so these casts are the only type check. A provider
    // bound to the wrong type fails with ClassCastException here rather than when the factory is
    // constructed.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ItemMapper) itemMapperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    return new GridBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static GridBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new GridBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
