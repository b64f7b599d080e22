package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import H9.a_2;

import android.content.res.Resources;

import k9.e_2;

/**
 * Builds an UnknownBlockMapper that needs only Resources.
 */
public final class UnknownBlockMapper_Factory implements e_2 {
  public final a_2 resourcesProvider;

  public UnknownBlockMapper_Factory(a_2 resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownBlockMapper get() {
    // Resources is read from the provider anew on each call.
    return newInstance((Resources) resourcesProvider.get());
  }

  public static UnknownBlockMapper_Factory create(a_2 resourcesProvider) {
    return new UnknownBlockMapper_Factory(resourcesProvider);
  }

  public static UnknownBlockMapper newInstance(Resources resources) {
    return new UnknownBlockMapper(resources);
  }
}
