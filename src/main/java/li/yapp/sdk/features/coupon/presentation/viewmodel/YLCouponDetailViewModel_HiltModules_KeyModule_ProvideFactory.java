package li.yapp.sdk.features.coupon.presentation.viewmodel;

import dagger.internal.Factory;

import holders.YLCouponDetailViewModelKeyFactoryHolder;

/**
 * Supplies the key flag for YLCouponDetailViewModel. create() returns a shared holder instance
 * instead of allocating.
 */
public final class YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLCouponDetailViewModelKeyFactoryHolder.INSTANCE;
  }

  /**
   * Delegates so the flag stays defined in one place, KeyModule.
   */
  public static boolean provide() {
    return YLCouponDetailViewModel_HiltModules.KeyModule.provide();
  }
}
