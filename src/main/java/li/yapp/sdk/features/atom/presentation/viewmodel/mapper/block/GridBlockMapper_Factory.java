package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import H9.a_2;

import android.content.res.Resources;

import java.util.Map;

import k9.e_2;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import nb.A_2;

/**
 * Builds a GridBlockMapper from an item-class-keyed provider map, Resources, and a coroutine
 * scope.
 */
public final class GridBlockMapper_Factory implements e_2 {
  public final a_2 mapProvider;

  public final a_2 resourcesProvider;

  public final a_2 helperProvider;

  public GridBlockMapper_Factory(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GridBlockMapper get() {
    // The three providers are resolved on each call in declaration order; the Map cast is
    // unchecked.
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (A_2) helperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    return new GridBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  public static GridBlockMapper newInstance(
      Map<Class<? extends Item>, a_2> map, Resources resources,
      A_2 applicationCoroutineScope) {
    // helperProvider's value is what the mapper receives as its coroutine scope.
    return new GridBlockMapper(map, resources, applicationCoroutineScope);
  }
}
