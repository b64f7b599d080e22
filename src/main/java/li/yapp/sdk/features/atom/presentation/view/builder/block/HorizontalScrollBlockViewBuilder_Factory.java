package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

/**
 * Supplies HorizontalScrollBlockViewBuilder objects; the factory keeps only the map provider, and
 * each get() reads the current map from it and passes it to newInstance, so no map is requested
 * until a builder is needed.
 */
public final class HorizontalScrollBlockViewBuilder_Factory implements Factory {
  public final Provider buildersProvider;

  public HorizontalScrollBlockViewBuilder_Factory(
      Provider buildersProvider) {
    this.buildersProvider = buildersProvider;
  }

  @Override
  public HorizontalScrollBlockViewBuilder get() {
    // Unchecked cast: the map should pair each ViewBlueprint class with a ComposableBuilder
    // provider, and a mismatch shows up only when the builder uses an entry.
    return newInstance((Map) buildersProvider.get());
  }

  public static HorizontalScrollBlockViewBuilder_Factory create(
      Provider buildersProvider) {
    return new HorizontalScrollBlockViewBuilder_Factory(buildersProvider);
  }

  public static HorizontalScrollBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builders) {
    return new HorizontalScrollBlockViewBuilder(builders);
  }
}
