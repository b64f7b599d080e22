/*
 * Builds the LayoutMapper that AtomPageRepository_Factory passes to the repository, combining a
 * LayoutAppearanceMapper with a BlockMapper from the block subpackage. create keeps both
 * providers, and each get reads them and calls newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;

public final class LayoutMapper_Factory implements Factory {
  public final Provider layoutAppearanceMapperProvider;

  public final Provider blockMapperProvider;

  public LayoutMapper_Factory(Provider layoutAppearanceMapperProvider,
      Provider blockMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // Each call yields a new LayoutMapper. Whether its two inputs are shared across calls is
    // decided by the providers, not here.
    return newInstance((LayoutAppearanceMapper) layoutAppearanceMapperProvider.get(), (BlockMapper) blockMapperProvider.get());
  }

  public static LayoutMapper_Factory create(
      Provider layoutAppearanceMapperProvider,
      Provider blockMapperProvider) {
    return new LayoutMapper_Factory(layoutAppearanceMapperProvider, blockMapperProvider);
  }

  public static LayoutMapper newInstance(
      LayoutAppearanceMapper layoutAppearanceMapper, BlockMapper blockMapper) {
    return new LayoutMapper(layoutAppearanceMapper, blockMapper);
  }
}
