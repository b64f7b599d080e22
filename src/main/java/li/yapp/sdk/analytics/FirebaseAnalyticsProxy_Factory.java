/*
 * Dagger factory for FirebaseAnalyticsProxy: get takes a Resources and a YLDefaultManager from its
 * two providers on each call and hands them to newInstance. Callers that already hold both values
 * can also call newInstance directly.
 */
package li.yapp.sdk.analytics;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

public final class FirebaseAnalyticsProxy_Factory implements Factory {
  public final Provider resourcesProvider;

  public final Provider defaultManagerProvider;

  public FirebaseAnalyticsProxy_Factory(Provider resourcesProvider,
      Provider defaultManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public FirebaseAnalyticsProxy get() {
    // The providers are raw, so a binding of the wrong type fails here with ClassCastException,
    // not when the factory is constructed.
    return newInstance((Resources) resourcesProvider.get(), (YLDefaultManager) defaultManagerProvider.get());
  }

  public static FirebaseAnalyticsProxy_Factory create(Provider resourcesProvider,
      Provider defaultManagerProvider) {
    return new FirebaseAnalyticsProxy_Factory(resourcesProvider, defaultManagerProvider);
  }

  public static FirebaseAnalyticsProxy newInstance(Resources resources,
      YLDefaultManager defaultManager) {
    return new FirebaseAnalyticsProxy(resources, defaultManager);
  }
}
