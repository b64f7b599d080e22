package li.yapp.sdk.features.atom.data.api.mapper.block;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

/**
 * Factory for GridBlockMapper. Both fields share one provider type, so keeping layout appearance
 * before item mapper is what keeps the casts valid.
 */
public final class GridBlockMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 itemMapperProvider;

  public GridBlockMapper_Factory(a_2 layoutAppearanceMapperProvider,
      a_2 itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public GridBlockMapper get() {
    // Each call yields a new GridBlockMapper; the two providers are read in field order and cast
    // to their expected types.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (ItemMapper) itemMapperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 itemMapperProvider) {
    return new GridBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static GridBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new GridBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
