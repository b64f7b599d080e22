/*
 * Builds GridBlockMapper instances from the same three inputs as the other item-based block
 * mappers: a map from Item class to mapper provider, Resources, and a CoroutineScope. create only
 * stores the providers. Each get fetches all three values again, casts them and forwards them to
 * newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

public final class GridBlockMapper_Factory implements Factory {
  public final Provider mapProvider;

  public final Provider resourcesProvider;

  public final Provider helperProvider;

  public GridBlockMapper_Factory(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GridBlockMapper get() {
    // The Map cast does not check the map's type arguments. The Resources and CoroutineScope casts
    // throw a ClassCastException at once if a provider returns another type.
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (CoroutineScope) helperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    return new GridBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  public static GridBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> map, Resources resources,
      CoroutineScope applicationCoroutineScope) {
    return new GridBlockMapper(map, resources, applicationCoroutineScope);
  }
}
