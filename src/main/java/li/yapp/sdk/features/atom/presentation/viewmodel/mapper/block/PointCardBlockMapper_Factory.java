package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import H9.a_2;

import android.content.res.Resources;

import k9.e_2;

/**
 * Builds a PointCardBlockMapper that needs only Resources.
 */
public final class PointCardBlockMapper_Factory implements e_2 {
  public final a_2 resourcesProvider;

  public PointCardBlockMapper_Factory(a_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // Resources is resolved from the provider on each call instead of being cached in this
    // factory.
    return newInstance((Resources) resourcesProvider.get());
  }

  public static PointCardBlockMapper_Factory create(a_2 resourcesProvider) {
    return new PointCardBlockMapper_Factory(resourcesProvider);
  }

  public static PointCardBlockMapper newInstance(Resources resources) {
    return new PointCardBlockMapper(resources);
  }
}
