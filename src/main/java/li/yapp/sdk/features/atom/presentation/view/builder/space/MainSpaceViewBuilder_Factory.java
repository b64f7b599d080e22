/*
 * Creates MainSpaceViewBuilder instances for Dagger. get() reads the
 * blueprint-class-to-ComposableBuilder map from builderMapProvider on every call and passes it to
 * newInstance, so each call returns a separate builder built from the provider's current map.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

public final class MainSpaceViewBuilder_Factory implements Factory {
  public final Provider builderMapProvider;

  public MainSpaceViewBuilder_Factory(Provider builderMapProvider) {
    this.builderMapProvider = builderMapProvider;
  }

  @Override
  public MainSpaceViewBuilder get() {
    // The unchecked cast means a provider that yields something other than a Map fails here with
    // ClassCastException.
    return newInstance((Map) builderMapProvider.get());
  }

  public static MainSpaceViewBuilder_Factory create(Provider builderMapProvider) {
    return new MainSpaceViewBuilder_Factory(builderMapProvider);
  }

  public static MainSpaceViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builderMap) {
    return new MainSpaceViewBuilder(builderMap);
  }
}
