/*
 * Builds CarouselBlockMapper instances for Dagger from three providers: a map from each Item
 * subclass to the provider of its ItemViewBlueprintMapper, Android Resources, and a
 * CoroutineScope. Each get call reads all three providers anew and casts their values, with the
 * Map cast unchecked. It then passes them to newInstance, which calls the constructor in map,
 * resources, scope order.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

public final class CarouselBlockMapper_Factory implements Factory {
  public final Provider mapProvider;

  public final Provider resourcesProvider;

  /**
   * Despite its name, this provider must supply a CoroutineScope; get casts its value to that type
   * and passes it as the application scope.
   */
  public final Provider helperProvider;

  public CarouselBlockMapper_Factory(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    this.mapProvider = mapProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    return newInstance((Map) mapProvider.get(), (Resources) resourcesProvider.get(), (CoroutineScope) helperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider mapProvider,
      Provider resourcesProvider, Provider helperProvider) {
    return new CarouselBlockMapper_Factory(mapProvider, resourcesProvider, helperProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> map, Resources resources,
      CoroutineScope applicationCoroutineScope) {
    return new CarouselBlockMapper(map, resources, applicationCoroutineScope);
  }
}
