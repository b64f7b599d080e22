package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Sits at the top of the appearance tree, collecting the space, page, group, block and item
 * mappers, which in turn pull in their own dependencies.
 */
public final class LayoutAppearanceMapper_Factory implements e_2 {
  public final a_2 spaceMapperProvider;

  public final a_2 pageMapperProvider;

  public final a_2 groupMapperProvider;

  public final a_2 blockMapperProvider;

  public final a_2 itemMapperProvider;

  public LayoutAppearanceMapper_Factory(a_2 spaceMapperProvider,
      a_2 pageMapperProvider,
      a_2 groupMapperProvider,
      a_2 blockMapperProvider,
      a_2 itemMapperProvider) {
    this.spaceMapperProvider = spaceMapperProvider;
    this.pageMapperProvider = pageMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.blockMapperProvider = blockMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public LayoutAppearanceMapper get() {
    // Order is space, page, group, block, item, matching the constructor; every get builds the
    // whole subtree again unless the providers are scoped.
    return newInstance((SpaceAppearanceMapper) spaceMapperProvider.get(), (PageAppearanceMapper) pageMapperProvider.get(), (GroupAppearanceMapper) groupMapperProvider.get(), (BlockAppearanceMapper) blockMapperProvider.get(), (ItemAppearanceMapper) itemMapperProvider.get());
  }

  public static LayoutAppearanceMapper_Factory create(
      a_2 spaceMapperProvider,
      a_2 pageMapperProvider,
      a_2 groupMapperProvider,
      a_2 blockMapperProvider,
      a_2 itemMapperProvider) {
    return new LayoutAppearanceMapper_Factory(spaceMapperProvider, pageMapperProvider, groupMapperProvider, blockMapperProvider, itemMapperProvider);
  }

  public static LayoutAppearanceMapper newInstance(SpaceAppearanceMapper spaceMapper,
      PageAppearanceMapper pageMapper, GroupAppearanceMapper groupMapper,
      BlockAppearanceMapper blockMapper, ItemAppearanceMapper itemMapper) {
    return new LayoutAppearanceMapper(spaceMapper, pageMapper, groupMapper, blockMapper, itemMapper);
  }
}
