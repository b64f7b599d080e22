package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group;

import H9.a_2;

import java.util.Map;

import k9.e_2;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

/**
 * Builds a WrapGroupMapper from block mapper providers keyed by AtomObject subclass.
 */
public final class WrapGroupMapper_Factory implements e_2 {
  public final a_2 mapProvider;

  public WrapGroupMapper_Factory(
      a_2 mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public WrapGroupMapper get() {
    // The map is fetched on each call; the raw cast to Map is unchecked.
    return newInstance((Map) mapProvider.get());
  }

  public static WrapGroupMapper_Factory create(
      a_2 mapProvider) {
    return new WrapGroupMapper_Factory(mapProvider);
  }

  public static WrapGroupMapper newInstance(
      Map<Class<? extends AtomObject>, a_2> blockMappers) {
    return new WrapGroupMapper(blockMappers);
  }
}
