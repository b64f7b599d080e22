/*
 * Builds PointCardBlockMapper instances for Dagger. On every get it fetches Android Resources from
 * the stored provider and passes them to the constructor.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class PointCardBlockMapper_Factory implements Factory {
  public final Provider resourcesProvider;

  public PointCardBlockMapper_Factory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // If the provider returns something other than Resources, this fails with a
    // ClassCastException.
    return newInstance((Resources) resourcesProvider.get());
  }

  public static PointCardBlockMapper_Factory create(Provider resourcesProvider) {
    return new PointCardBlockMapper_Factory(resourcesProvider);
  }

  public static PointCardBlockMapper newInstance(Resources resources) {
    return new PointCardBlockMapper(resources);
  }
}
