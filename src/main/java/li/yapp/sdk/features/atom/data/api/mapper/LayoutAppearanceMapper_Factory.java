/*
 * Assembles the LayoutAppearanceMapper that LayoutMapper_Factory consumes, from space, page,
 * group, block and item appearance mappers. create stores one provider per part, and each get
 * reads all five and calls newInstance, which invokes the constructor. The block and item mappers
 * are built from the same background, border, text and image mapper kinds, so how many copies of
 * those exist depends on how their providers are scoped.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LayoutAppearanceMapper_Factory implements Factory {
  public final Provider spaceMapperProvider;

  public final Provider pageMapperProvider;

  public final Provider groupMapperProvider;

  public final Provider blockMapperProvider;

  public final Provider itemMapperProvider;

  public LayoutAppearanceMapper_Factory(Provider spaceMapperProvider,
      Provider pageMapperProvider,
      Provider groupMapperProvider,
      Provider blockMapperProvider,
      Provider itemMapperProvider) {
    this.spaceMapperProvider = spaceMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public LayoutAppearanceMapper get() {
    // The order is space, page, group, block, item, and each provider is read exactly once per
    // get.
    return newInstance((SpaceAppearanceMapper) spaceMapperProvider.get(), (PageAppearanceMapper) pageMapperProvider.get(), (GroupAppearanceMapper) groupMapperProvider.get(), (BlockAppearanceMapper) blockMapperProvider.get(), (ItemAppearanceMapper) itemMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      Provider spaceMapperProvider,
      Provider pageMapperProvider,
      Provider groupMapperProvider,
      Provider blockMapperProvider,
      Provider itemMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceMapperProvider, pageMapperProvider, groupMapperProvider, blockMapperProvider, itemMapperProvider);
  }

  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper);
  }
}
