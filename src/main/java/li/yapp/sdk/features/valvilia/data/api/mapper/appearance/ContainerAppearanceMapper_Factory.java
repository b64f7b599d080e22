package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import appearanceholders.ContainerAppearanceMapperHolder;

import dagger.internal.Factory;

/**
 * Dependency-free factory; create returns the single holder instance, while get still makes a new
 * mapper each time.
 */
public final class ContainerAppearanceMapper_Factory implements Factory<ContainerAppearanceMapper> {
  @Override
  public ContainerAppearanceMapper get() {
    return newInstance();
  }

  public static ContainerAppearanceMapper_Factory create() {
    return ContainerAppearanceMapperHolder.INSTANCE;
  }

  public static ContainerAppearanceMapper newInstance() {
    return new ContainerAppearanceMapper();
  }
}
