package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group;

import H9.a_2;

import java.util.Map;

import k9.e_2;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

/**
 * Builds a VerticalGroupMapper from a map of block mapper providers keyed by AtomObject subclass.
 */
public final class VerticalGroupMapper_Factory implements e_2 {
  public final a_2 mapProvider;

  public VerticalGroupMapper_Factory(
      a_2 mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public VerticalGroupMapper get() {
    // The map is resolved on each call; the raw cast is unchecked against the AtomObject-keyed
    // type.
    return newInstance((Map) mapProvider.get());
  }

  public static VerticalGroupMapper_Factory create(
      a_2 mapProvider) {
    return new VerticalGroupMapper_Factory(mapProvider);
  }

  public static VerticalGroupMapper newInstance(
      Map<Class<? extends AtomObject>, a_2> blockMappers) {
    return new VerticalGroupMapper(blockMappers);
  }
}
