package li.yapp.sdk.core.data;

import H9.a_2;

import k9.e_2;

import m6.l_2;

/**
 * Needs a location source and a location client; both are resolved on every get call.
 */
public final class LocationRepository_Factory implements e_2 {
  public final a_2 locationSourceProvider;

  public final a_2 locationClientProvider;

  public LocationRepository_Factory(a_2 locationSourceProvider,
      a_2 locationClientProvider) {
    this.locationSourceProvider = locationSourceProvider;
    this.locationClientProvider = locationClientProvider;
  }

  @Override
  public LocationRepository get() {
    // The first argument is cast with its qualified name because a different type named a_2 is
    // imported.
    return newInstance((m6.a_2) locationSourceProvider.get(), (l_2) locationClientProvider.get());
  }

  public static LocationRepository_Factory create(a_2 locationSourceProvider,
      a_2 locationClientProvider) {
    return new LocationRepository_Factory(locationSourceProvider, locationClientProvider);
  }

  public static LocationRepository newInstance(m6.a_2 locationSource,
      l_2 locationClient) {
    return new LocationRepository(locationSource, locationClient);
  }
}
