package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import appearanceholders.ThumbnailImageAppearanceMapperHolder;

import dagger.internal.Factory;

/**
 * Dependency-free factory; create returns the shared holder instance, though each get builds a new
 * mapper.
 */
public final class ThumbnailImageAppearanceMapper_Factory implements Factory<ThumbnailImageAppearanceMapper> {
  @Override
  public ThumbnailImageAppearanceMapper get() {
    return newInstance();
  }

  public static ThumbnailImageAppearanceMapper_Factory create() {
    return ThumbnailImageAppearanceMapperHolder.INSTANCE;
  }

  public static ThumbnailImageAppearanceMapper newInstance() {
    return new ThumbnailImageAppearanceMapper();
  }
}
