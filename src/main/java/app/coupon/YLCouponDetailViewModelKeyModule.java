package app.coupon;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class YLCouponDetailViewModelKeyModule {
    /**
     * One factory instance created at class load and shared by all users.
     */
    public static final YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
