package li.yapp.sdk.features.atom.data.api.mapper;

import H9.a_2;

import k9.e_2;

/**
 * Gathers the background and border mappers used by the group mapper; both are resolved again on
 * every get.
 */
public final class GroupAppearanceMapper_Factory implements e_2 {
  public final a_2 backgroundMapperProvider;

  public final a_2 borderMapperProvider;

  public GroupAppearanceMapper_Factory(a_2 backgroundMapperProvider,
      a_2 borderMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
  }

  @Override
  public GroupAppearanceMapper get() {
    return newInstance((BackgroundAppearanceMapper) backgroundMapperProvider.get(), (BorderAppearanceMapper) borderMapperProvider.get());
  }

  public static GroupAppearanceMapper_Factory create(
      a_2 backgroundMapperProvider,
      a_2 borderMapperProvider) {
    return new GroupAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider);
  }

  public static GroupAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper) {
    return new GroupAppearanceMapper(backgroundMapper, borderMapper);
  }
}
