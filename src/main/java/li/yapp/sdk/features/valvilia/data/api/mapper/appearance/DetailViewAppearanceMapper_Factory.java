/*
 * Supplies DetailViewAppearanceMapper objects, which need no constructor arguments. Every create
 * call returns the same lazily built factory.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class DetailViewAppearanceMapper_Factory implements Factory<DetailViewAppearanceMapper> {
  @Override
  public DetailViewAppearanceMapper get() {
    return newInstance();
  }

  public static DetailViewAppearanceMapper_Factory create() {
    // The holder class is initialised on first access, so the factory is created once, the first
    // time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static DetailViewAppearanceMapper newInstance() {
    return new DetailViewAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final DetailViewAppearanceMapper_Factory INSTANCE = new DetailViewAppearanceMapper_Factory();
  }
}
