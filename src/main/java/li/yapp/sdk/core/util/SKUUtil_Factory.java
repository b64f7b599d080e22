/*
 * Dagger factory that builds an SKUUtil from a YLDefaultManager provider.
 */
package li.yapp.sdk.core.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;

public final class SKUUtil_Factory implements Factory<SKUUtil> {
  public final Provider<YLDefaultManager> managerProvider;

  public SKUUtil_Factory(Provider<YLDefaultManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Fetches the manager on every call and returns a new SKUUtil each time; this factory caches no
   * instance.
   */
  @Override
  public SKUUtil get() {
    return newInstance(managerProvider.get());
  }

  public static SKUUtil_Factory create(Provider<YLDefaultManager> managerProvider) {
    return new SKUUtil_Factory(managerProvider);
  }

  public static SKUUtil newInstance(YLDefaultManager manager) {
    return new SKUUtil(manager);
  }
}
