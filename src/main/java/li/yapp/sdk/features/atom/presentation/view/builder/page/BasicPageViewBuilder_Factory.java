/*
 * Supplies BasicPageViewBuilder instances for Dagger. Each get() call reads the map from blueprint
 * classes to ComposableBuilder providers out of the held provider and passes it to newInstance, so
 * every call builds a new builder around whatever map the provider returns at that moment.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

public final class BasicPageViewBuilder_Factory implements Factory {
  public final Provider builderMapProvider;

  public BasicPageViewBuilder_Factory(Provider builderMapProvider) {
    this.builderMapProvider = builderMapProvider;
  }

  @Override
  public BasicPageViewBuilder get() {
    // The raw provider result is cast to Map without a type check, so a non-Map value fails here
    // with ClassCastException.
    return newInstance((Map) builderMapProvider.get());
  }

  public static BasicPageViewBuilder_Factory create(Provider builderMapProvider) {
    return new BasicPageViewBuilder_Factory(builderMapProvider);
  }

  public static BasicPageViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builderMap) {
    return new BasicPageViewBuilder(builderMap);
  }
}
