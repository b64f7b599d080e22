package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import H9.a_2;

import android.content.res.Resources;

import java.util.Map;

import k9.e_2;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import nb.A_2;

/**
 * Builds a HorizontalScrollBlockMapper with the same three dependencies as the carousel and grid
 * mappers.
 */
public final class HorizontalScrollBlockMapper_Factory implements e_2 {
  public final a_2 mapProvider;

  public final a_2 resourcesProvider;

  public final a_2 helperProvider;

  public HorizontalScrollBlockMapper_Factory(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // Providers are resolved on each call, so a new mapper gets fresh values; the raw Map cast is
    // unchecked.
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (A_2) helperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      a_2 mapProvider,
      a_2 resourcesProvider, a_2 helperProvider) {
    return new HorizontalScrollBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, a_2> map, Resources resources,
      A_2 applicationCoroutineScope) {
    // The value from helperProvider is handed over as the coroutine scope argument.
    return new HorizontalScrollBlockMapper(map, resources, applicationCoroutineScope);
  }
}
