/*
 * Supplies TextAppearanceMapper objects, which need no dependencies. A single lazily initialised
 * factory is shared by all create callers.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class TextAppearanceMapper_Factory implements Factory<TextAppearanceMapper> {
  @Override
  public TextAppearanceMapper get() {
    return newInstance();
  }

  public static TextAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextAppearanceMapper newInstance() {
    // Returns a new mapper per call; only the factory is shared.
    return new TextAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final TextAppearanceMapper_Factory INSTANCE = new TextAppearanceMapper_Factory();
  }
}
