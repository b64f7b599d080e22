/*
 * Creates HorizontalScrollBlockMapper objects for Dagger from three stored providers: a map from
 * Item class to ItemViewBlueprintMapper provider, Android Resources, and a CoroutineScope. create
 * only stores the providers, and nothing is read until get. Each get yields a new mapper built
 * from freshly fetched values.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

public final class HorizontalScrollBlockMapper_Factory implements Factory {
  public final Provider mapProvider;

  public final Provider resourcesProvider;

  /**
   * Holds the CoroutineScope source; the constructor parameter that receives it is named
   * applicationCoroutineScope.
   */
  public final Provider helperProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (CoroutineScope) helperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    return new HorizontalScrollBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  /**
   * Static entry for building the mapper directly from values that are already resolved, with no
   * providers involved.
   */
  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> map, Resources resources,
      CoroutineScope applicationCoroutineScope) {
    return new HorizontalScrollBlockMapper(map, resources, applicationCoroutineScope);
  }
}
