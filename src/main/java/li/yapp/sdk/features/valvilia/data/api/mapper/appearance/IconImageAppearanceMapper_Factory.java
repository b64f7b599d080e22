/*
 * Supplies IconImageAppearanceMapper objects, which need no dependencies. A single factory
 * instance is shared by every caller of create.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class IconImageAppearanceMapper_Factory implements Factory<IconImageAppearanceMapper> {
  @Override
  public IconImageAppearanceMapper get() {
    return newInstance();
  }

  public static IconImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconImageAppearanceMapper newInstance() {
    // Each call builds a fresh mapper; only the factory is shared.
    return new IconImageAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final IconImageAppearanceMapper_Factory INSTANCE = new IconImageAppearanceMapper_Factory();
  }
}
