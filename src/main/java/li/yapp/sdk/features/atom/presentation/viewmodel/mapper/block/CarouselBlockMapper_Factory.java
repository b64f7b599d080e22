package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import H9.a_2;

import android.content.res.Resources;

import java.util.Map;

import k9.e_2;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import nb.A_2;

/**
 * Builds a CarouselBlockMapper from an item-class-keyed map of providers, Resources, and a
 * coroutine scope.
 */
public final class CarouselBlockMapper_Factory implements e_2 {
  public final a_2 mapProvider;

  public final a_2 resourcesProvider;

  public final a_2 helperProvider;

  public CarouselBlockMapper_Factory(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // All three providers are read on every get, so each mapper receives the current values; the
    // raw Map cast is unchecked.
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (A_2) helperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    return new CarouselBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, a_2> map, Resources resources,
      A_2 applicationCoroutineScope) {
    // The third argument arrives as helperProvider in the field but is passed as the coroutine
    // scope.
    return new CarouselBlockMapper(map, resources, applicationCoroutineScope);
  }
}
