/*
 * Sets the router field of a YLCheckinDialog. injectMembers pulls a Router from the stored
 * provider on each call and passes it to injectRouter, a static setter that writes the field
 * directly and can be called on its own.
 */
package li.yapp.sdk.features.shop.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class YLCheckinDialog_MembersInjector implements MembersInjector<YLCheckinDialog> {
  public final Provider<Router> routerProvider;

  public YLCheckinDialog_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCheckinDialog> create(Provider<Router> routerProvider) {
    return new YLCheckinDialog_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCheckinDialog instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(YLCheckinDialog instance, Router router) {
    instance.router = router;
  }
}
