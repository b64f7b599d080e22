package app.coupon;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class YLCouponViewModelKeyModule {
    /**
     * One factory instance for the coupon view model, created at class load and shared.
     */
    public static final YLCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponViewModel_HiltModules_KeyModule_ProvideFactory();
}
