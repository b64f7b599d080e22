package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

/**
 * Combines the layout appearance mapper with the block mapper from the block package to build the
 * layout mapper the repository needs.
 */
public final class LayoutMapper_Factory implements e_2 {
  public final a_2 layoutAppearanceMapperProvider;

  public final a_2 blockMapperProvider;

  public LayoutMapper_Factory(a_2 layoutAppearanceMapperProvider,
      a_2 blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (BlockMapper) blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      a_2 layoutAppearanceMapperProvider,
      a_2 blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  public static LayoutMapper newInstance(
      LayoutAppearanceMapper layoutAppearanceMapper, BlockMapper blockMapper) {
    return new LayoutMapper(layoutAppearanceMapper, blockMapper);
  }
}
