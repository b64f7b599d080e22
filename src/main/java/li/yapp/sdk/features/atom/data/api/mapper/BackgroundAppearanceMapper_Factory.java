/*
 * Dagger factory for the dependency-free BackgroundAppearanceMapper, which the space, group,
 * button, block and item appearance mapper factories take as input. Each get makes a new mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.BackgroundAppearanceMapperHolder;

import dagger.internal.Factory;

public final class BackgroundAppearanceMapper_Factory implements Factory {
  @Override
  public BackgroundAppearanceMapper get() {
    return newInstance();
  }

  public static BackgroundAppearanceMapper_Factory create() {
    // Returns the factory in BackgroundAppearanceMapperHolder.INSTANCE.
    return BackgroundAppearanceMapperHolder.INSTANCE;
  }

  public static BackgroundAppearanceMapper newInstance() {
    return new BackgroundAppearanceMapper();
  }
}
