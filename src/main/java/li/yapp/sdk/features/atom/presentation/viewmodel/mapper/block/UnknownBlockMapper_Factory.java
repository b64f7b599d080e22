/*
 * Builds UnknownBlockMapper instances whose only dependency is Android Resources. create just
 * wraps the provider, which is then read on each get call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class UnknownBlockMapper_Factory implements Factory {
  public final Provider resourcesProvider;

  public UnknownBlockMapper_Factory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownBlockMapper get() {
    return newInstance((Resources) resourcesProvider.get());
  }

  public static UnknownBlockMapper_Factory create(Provider resourcesProvider) {
    return new UnknownBlockMapper_Factory(resourcesProvider);
  }

  /**
   * Lets callers that already hold Resources build the mapper without going through a provider.
   */
  public static UnknownBlockMapper newInstance(Resources resources) {
    return new UnknownBlockMapper(resources);
  }
}
