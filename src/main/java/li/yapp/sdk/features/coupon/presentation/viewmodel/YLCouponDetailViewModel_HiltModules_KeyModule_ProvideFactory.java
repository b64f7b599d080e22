/*
 * Supplies the key module's constant true through a factory whose single instance sits in a nested
 * holder class. The JVM creates that instance once, on the first call to create, and every later
 * call returns the same object. get boxes provide's result into a Boolean.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import dagger.internal.Factory;

public final class YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLCouponDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
