/*
 * Binds the coupon detail view model as a ViewModel; the key module's provide always returns true.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLCouponDetailViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLCouponDetailViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
