/*
 * Supplies a HorizontalScrollBlockMapper from a LayoutAppearanceMapper and an ItemMapper. The
 * constructor and create only store the providers. get() resolves them, layout appearance first,
 * and newInstance calls the mapper's constructor with the resolved pair.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class HorizontalScrollBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider itemMapperProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // Each call creates a new HorizontalScrollBlockMapper, and both providers are asked again
    // every time.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ItemMapper) itemMapperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    return new HorizontalScrollBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  /**
   * Usable without any provider, for example with hand-built mappers; it adds no checks before the
   * constructor call.
   */
  public static HorizontalScrollBlockMapper newInstance(
      LayoutAppearanceMapper layoutAppearanceMapper, ItemMapper itemMapper) {
    return new HorizontalScrollBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
