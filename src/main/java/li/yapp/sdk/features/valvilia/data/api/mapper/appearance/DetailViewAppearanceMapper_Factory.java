package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import appearanceholders.DetailViewAppearanceMapperHolder;

import dagger.internal.Factory;

/**
 * Dependency-free factory; create returns the shared holder instance rather than a new factory.
 */
public final class DetailViewAppearanceMapper_Factory implements Factory<DetailViewAppearanceMapper> {
  @Override
  public DetailViewAppearanceMapper get() {
    return newInstance();
  }

  public static DetailViewAppearanceMapper_Factory create() {
    return DetailViewAppearanceMapperHolder.INSTANCE;
  }

  public static DetailViewAppearanceMapper newInstance() {
    return new DetailViewAppearanceMapper();
  }
}
