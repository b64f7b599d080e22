/*
 * Dagger factory for LocationRepository, whose constructor takes an m6.a_2 and an l_2. get fetches
 * one value from each provider on every call and passes them to newInstance.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import m6.l_2;

public final class LocationRepository_Factory implements Factory {
  public final Provider locationSourceProvider;

  public final Provider locationClientProvider;

  public LocationRepository_Factory(Provider locationSourceProvider,
      Provider locationClientProvider) {
    this.locationSourceProvider = locationSourceProvider;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public LocationRepository get() {
    // Order matters here: the first provider must supply m6.a_2 and the second l_2, or the casts
    // throw ClassCastException.
    return newInstance((m6.a_2) locationSourceProvider.get(), (l_2) locationClientProvider.get());
  }

  public static LocationRepository_Factory create(Provider locationSourceProvider,
      Provider locationClientProvider) {
    return new LocationRepository_Factory(locationSourceProvider, locationClientProvider);
  }

  public static LocationRepository newInstance(m6.a_2 locationSource,
      l_2 locationClient) {
    return new LocationRepository(locationSource, locationClient);
  }
}
