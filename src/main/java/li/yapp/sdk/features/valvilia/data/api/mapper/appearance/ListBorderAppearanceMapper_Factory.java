/*
 * Supplies ListBorderAppearanceMapper objects, which take no constructor arguments. Callers of
 * create share one lazily created factory.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class ListBorderAppearanceMapper_Factory implements Factory<ListBorderAppearanceMapper> {
  @Override
  public ListBorderAppearanceMapper get() {
    return newInstance();
  }

  public static ListBorderAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListBorderAppearanceMapper newInstance() {
    // A new mapper is returned every time, even though the factory itself is a single shared
    // instance.
    return new ListBorderAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final ListBorderAppearanceMapper_Factory INSTANCE = new ListBorderAppearanceMapper_Factory();
  }
}
