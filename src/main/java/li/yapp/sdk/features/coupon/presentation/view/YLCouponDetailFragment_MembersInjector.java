/*
 * Sets the Router field of a YLCouponDetailFragment for Dagger: injectMembers takes one Router
 * from the provider and hands it to the static injectRouter, which assigns it directly.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.Router;

public final class YLCouponDetailFragment_MembersInjector implements MembersInjector<YLCouponDetailFragment> {
  public final Provider<Router> routerProvider;

  public YLCouponDetailFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCouponDetailFragment> create(Provider<Router> routerProvider) {
    return new YLCouponDetailFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCouponDetailFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    // Plain field write, so router must be reachable from this package, and it stays unset until
    // injection runs.
    instance.router = router;
  }
}
