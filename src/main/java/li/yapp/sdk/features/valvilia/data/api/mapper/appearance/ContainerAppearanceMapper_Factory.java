/*
 * Supplies ContainerAppearanceMapper objects, which take no dependencies. A single factory
 * instance is shared through a lazily loaded holder class.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;


import dagger.internal.Factory;

public final class ContainerAppearanceMapper_Factory implements Factory<ContainerAppearanceMapper> {
  @Override
  public ContainerAppearanceMapper get() {
    // Returns a new mapper on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static ContainerAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContainerAppearanceMapper newInstance() {
    return new ContainerAppearanceMapper();
  }

  private static final class InstanceHolder {
    static final ContainerAppearanceMapper_Factory INSTANCE = new ContainerAppearanceMapper_Factory();
  }
}
