package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import appearanceholders.TextAppearanceMapperHolder;

import dagger.internal.Factory;

/**
 * Dependency-free factory; create returns the shared holder instance.
 */
public final class TextAppearanceMapper_Factory implements Factory<TextAppearanceMapper> {
  @Override
  public TextAppearanceMapper get() {
    return newInstance();
  }

  public static TextAppearanceMapper_Factory create() {
    return TextAppearanceMapperHolder.INSTANCE;
  }

  public static TextAppearanceMapper newInstance() {
    return new TextAppearanceMapper();
  }
}
