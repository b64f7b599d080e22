/*
 * Dagger factory that builds a BillingClientMapper from a Context provider and a
 * BillingClientSecurity provider.
 */
package li.yapp.sdk.core.support;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BillingClientMapper_Factory implements Factory<BillingClientMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<BillingClientSecurity> securityProvider;

  public BillingClientMapper_Factory(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Resolves both providers on every call and returns a new mapper each time; objects are shared
   * only if the providers themselves return shared ones.
   */
  @Override
  public BillingClientMapper get() {
    return newInstance(contextProvider.get(), securityProvider.get());
  }

  public static BillingClientMapper_Factory create(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    return new BillingClientMapper_Factory(contextProvider, securityProvider);
  }

  /**
   * Calls the constructor directly and needs no providers.
   */
  public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
    return new BillingClientMapper(context, security);
  }
}
