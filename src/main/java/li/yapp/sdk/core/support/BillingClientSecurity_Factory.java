/*
 * Builds BillingClientSecurity instances with the no-argument constructor.
 */
package li.yapp.sdk.core.support;

import dagger.internal.Factory;

public final class BillingClientSecurity_Factory implements Factory<BillingClientSecurity> {
  @Override
  public BillingClientSecurity get() {
    return newInstance();
  }

  /**
   * The holder class gives one shared factory, created lazily on first use under the JVM's
   * class-initialisation locking, but each get still returns a new BillingClientSecurity.
   */
  public static BillingClientSecurity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingClientSecurity newInstance() {
    return new BillingClientSecurity();
  }

  private static final class InstanceHolder {
    static final BillingClientSecurity_Factory INSTANCE = new BillingClientSecurity_Factory();
  }
}
