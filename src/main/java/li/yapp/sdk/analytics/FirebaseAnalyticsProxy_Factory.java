package li.yapp.sdk.analytics;

import android.content.res.Resources;

import li.yapp.sdk.config.YLDefaultManager;

/**
 * Builds a FirebaseAnalyticsProxy from two providers; each get call asks both providers again, so
 * scoping decides whether instances are shared.
 */
public final class FirebaseAnalyticsProxy_Factory implements k9.e_2 {
  public final H9.a_2 resourcesProvider;

  public final H9.a_2 defaultManagerProvider;

  public FirebaseAnalyticsProxy_Factory(H9.a_2 resourcesProvider,
      H9.a_2 defaultManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public FirebaseAnalyticsProxy get() {
    // The casts are unchecked; a provider bound to the wrong type fails here with
    // ClassCastException, not at wiring time.
    return newInstance((Resources) resourcesProvider.get(), (YLDefaultManager) defaultManagerProvider.get());
  }

  public static FirebaseAnalyticsProxy_Factory create(H9.a_2 resourcesProvider,
      H9.a_2 defaultManagerProvider) {
    return new FirebaseAnalyticsProxy_Factory(resourcesProvider, defaultManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies, bypassing the
   * providers.
   */
  public static FirebaseAnalyticsProxy newInstance(Resources resources,
      YLDefaultManager defaultManager) {
    return new FirebaseAnalyticsProxy(resources, defaultManager);
  }
}
