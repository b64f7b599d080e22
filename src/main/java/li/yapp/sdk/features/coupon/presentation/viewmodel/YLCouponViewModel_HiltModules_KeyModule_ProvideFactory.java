/*
 * Supplies the key module's constant true through a single factory instance held in a nested
 * class. The JVM creates that instance once, on the first call to create. get boxes provide's
 * result into a Boolean.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLCouponViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
