/*
 * Builds VerticalGroupMapper instances from a single provider of the map that links each
 * AtomObject subclass to the provider of its ViewBlueprintMapper. get reads that provider each
 * time and passes the map on as blockMappers.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class VerticalGroupMapper_Factory implements Factory {
  public final Provider mapProvider;

  public VerticalGroupMapper_Factory(
      Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public VerticalGroupMapper get() {
    // The raw cast drops the map's type arguments, so its entries are not checked here.
    return newInstance((Map) mapProvider.get());
  }

  public static VerticalGroupMapper_Factory create(
      Provider mapProvider) {
    return new VerticalGroupMapper_Factory(mapProvider);
  }

  public static VerticalGroupMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> blockMappers) {
    return new VerticalGroupMapper(blockMappers);
  }
}
