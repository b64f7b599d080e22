package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

/**
 * Factory for HorizontalScrollBlockMapper with the layout appearance and item mapper providers,
 * always in that order.
 */
public final class HorizontalScrollBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 itemMapperProvider;

  public HorizontalScrollBlockMapper_Factory(
      a_2 layoutAppearanceMapperProvider,
      a_2 itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // A fresh HorizontalScrollBlockMapper per call, from whatever the two providers return at that
    // moment; a wrong-typed provider fails at these casts.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ItemMapper) itemMapperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 itemMapperProvider) {
    return new HorizontalScrollBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(
      LayoutAppearanceMapper layoutAppearanceMapper, ItemMapper itemMapper) {
    return new HorizontalScrollBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
