package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

/**
 * Supplies CarouselBlockViewBuilder objects; create() and the constructor only keep the provider,
 * and each get() fetches the builder map from it, so every new carousel builder receives whatever
 * map the provider returns at that moment.
 */
public final class CarouselBlockViewBuilder_Factory implements Factory {
  public final Provider buildersProvider;

  public CarouselBlockViewBuilder_Factory(
      Provider buildersProvider) {
    this.buildersProvider = buildersProvider;
  }

  @Override
  public CarouselBlockViewBuilder get() {
    // Unchecked cast: keys are expected to be ViewBlueprint classes and values ComposableBuilder
    // providers, but nothing here verifies that.
    return newInstance((Map) buildersProvider.get());
  }

  public static CarouselBlockViewBuilder_Factory create(
      Provider buildersProvider) {
    return new CarouselBlockViewBuilder_Factory(buildersProvider);
  }

  public static CarouselBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builders) {
    return new CarouselBlockViewBuilder(builders);
  }
}
