/*
 * Supplies ThumbnailImageAppearanceMapper objects, which take no constructor arguments. Callers of
 * create share one factory instance, held in a lazily loaded nested class.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class ThumbnailImageAppearanceMapper_Factory implements Factory<ThumbnailImageAppearanceMapper> {
  @Override
  public ThumbnailImageAppearanceMapper get() {
    return newInstance();
  }

  public static ThumbnailImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThumbnailImageAppearanceMapper newInstance() {
    // Each call builds a new mapper, even though every caller reaches the same factory.
    return new ThumbnailImageAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final ThumbnailImageAppearanceMapper_Factory INSTANCE = new ThumbnailImageAppearanceMapper_Factory();
  }
}
