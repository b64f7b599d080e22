/*
 * Sets a HealthConnectFragment's router field from a Router provider. injectMembers fetches a
 * router and passes it to the static injectRouter, which writes the field directly. That field
 * therefore has to be reachable from this package, and it must not be private.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class HealthConnectFragment_MembersInjector implements MembersInjector<HealthConnectFragment> {
  public final Provider<Router> routerProvider;

  public HealthConnectFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HealthConnectFragment> create(Provider<Router> routerProvider) {
    return new HealthConnectFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(HealthConnectFragment instance) {
    // A router is fetched on every injection, so two fragments may receive different routers if
    // the provider does not reuse one.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(HealthConnectFragment instance, Router router) {
    instance.router = router;
  }
}
