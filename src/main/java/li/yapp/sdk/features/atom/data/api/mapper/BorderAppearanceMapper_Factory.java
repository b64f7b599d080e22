/*
 * Dagger factory for the dependency-free BorderAppearanceMapper, an input of the button, group,
 * block and item appearance mapper factories. Each get builds a new one.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.BorderAppearanceMapperHolder;

import dagger.internal.Factory;

public final class BorderAppearanceMapper_Factory implements Factory {
  @Override
  public BorderAppearanceMapper get() {
    return newInstance();
  }

  public static BorderAppearanceMapper_Factory create() {
    // Returns the factory held in BorderAppearanceMapperHolder.INSTANCE.
    return BorderAppearanceMapperHolder.INSTANCE;
  }

  public static BorderAppearanceMapper newInstance() {
    return new BorderAppearanceMapper();
  }
}
