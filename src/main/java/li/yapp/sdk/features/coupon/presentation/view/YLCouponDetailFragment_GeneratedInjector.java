package li.yapp.sdk.features.coupon.presentation.view;

/**
 * The component casts to this type in inject() and fills the fragment's fields once.
 */
public interface YLCouponDetailFragment_GeneratedInjector {
  void injectYLCouponDetailFragment(YLCouponDetailFragment fragment);
}
