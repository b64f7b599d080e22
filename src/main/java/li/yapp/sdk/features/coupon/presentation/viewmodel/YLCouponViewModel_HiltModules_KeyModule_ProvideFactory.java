package li.yapp.sdk.features.coupon.presentation.viewmodel;

import dagger.internal.Factory;

import holders.YLCouponViewModelKeyFactoryHolder;

/**
 * Supplies the key flag for YLCouponViewModel; create() hands back one shared instance from the
 * holder.
 */
public final class YLCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLCouponViewModelKeyFactoryHolder.INSTANCE;
  }

  /**
   * Reads the flag from KeyModule so both paths report the same value.
   */
  public static boolean provide() {
    return YLCouponViewModel_HiltModules.KeyModule.provide();
  }
}
