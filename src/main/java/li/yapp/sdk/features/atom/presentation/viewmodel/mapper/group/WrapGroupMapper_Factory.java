/*
 * Creates WrapGroupMapper instances for Dagger from one provider. That provider supplies the map
 * from AtomObject class to ViewBlueprintMapper provider, which the mapper receives as
 * blockMappers.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class WrapGroupMapper_Factory implements Factory {
  public final Provider mapProvider;

  public WrapGroupMapper_Factory(
      Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public WrapGroupMapper get() {
    // Each call fetches the map again and builds a fresh mapper, so two mappers share one map only
    // if the provider returns the same object.
    return newInstance((Map) mapProvider.get());
  }

  public static WrapGroupMapper_Factory create(
      Provider mapProvider) {
    return new WrapGroupMapper_Factory(mapProvider);
  }

  public static WrapGroupMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> blockMappers) {
    return new WrapGroupMapper(blockMappers);
  }
}
