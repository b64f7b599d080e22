package li.yapp.sdk.features.shop.presentation.view;

import H9.a_2;

import b9.b_2;

import li.yapp.sdk.core.presentation.Router;

/**
 * Injects only the router, which must be a non-private field on YLCheckinDialog.
 */
public final class YLCheckinDialog_MembersInjector implements b_2<YLCheckinDialog> {
  public final a_2<Router> routerProvider;

  public YLCheckinDialog_MembersInjector(a_2<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static b_2<YLCheckinDialog> create(a_2<Router> routerProvider) {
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
