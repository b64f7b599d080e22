package li.yapp.sdk.features.coupon.presentation.view;

/**
 * The component casts to this type in inject() and fills the fragment's fields once.
 */
public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment fragment);
}
