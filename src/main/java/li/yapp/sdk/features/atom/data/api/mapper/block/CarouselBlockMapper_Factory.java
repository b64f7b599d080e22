/*
 * Supplies a CarouselBlockMapper from a LayoutAppearanceMapper and an ItemMapper. The factory only
 * holds the two providers; get() resolves both and passes them to newInstance in that order.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class CarouselBlockMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider itemMapperProvider;

  public CarouselBlockMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // Both providers are asked again on every call. Whether two CarouselBlockMapper instances
    // share an ItemMapper therefore depends on the binding behind itemMapperProvider, not on this
    // factory.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ItemMapper) itemMapperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider itemMapperProvider) {
    return new CarouselBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static CarouselBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new CarouselBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
