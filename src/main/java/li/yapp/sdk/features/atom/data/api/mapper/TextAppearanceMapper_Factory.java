/*
 * Dagger factory for the dependency-free TextAppearanceMapper, which the button, block and item
 * appearance mapper factories take as input. Each get makes a new one.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import app.appearance.mapper.TextAppearanceMapperHolder;

import dagger.internal.Factory;

public final class TextAppearanceMapper_Factory implements Factory {
  @Override
  public TextAppearanceMapper get() {
    return newInstance();
  }

  public static TextAppearanceMapper_Factory create() {
    // Returns the factory in TextAppearanceMapperHolder.INSTANCE.
    return TextAppearanceMapperHolder.INSTANCE;
  }

  public static TextAppearanceMapper newInstance() {
    return new TextAppearanceMapper();
  }
}
