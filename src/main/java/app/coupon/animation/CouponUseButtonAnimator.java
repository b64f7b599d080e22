/*
 * Moves the coupon use button while cross-fading it with a countdown container, driven by a
 * ValueAnimator running from startMarginTop to endMarginTop. Each frame turns the animated integer
 * into progress along that range and sets the button's bottom margin from it. Over the first half
 * of the progress it fades the button and the confirmation container out. Over the second half the
 * countdown fades in and slides down to a zero top margin. Every view access goes through the
 * fragment's binding, which is re-read each time.
 */
package app.coupon.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponUseButtonAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final int startMarginTop;
  public final int endMarginTop;
  public final ViewGroup.MarginLayoutParams useButtonLayoutParams;
  public final YLCouponDetailFragment fragment;

  public CouponUseButtonAnimator(int startMarginTop, int endMarginTop, ViewGroup.MarginLayoutParams useButtonLayoutParams, YLCouponDetailFragment fragment) {
    this.startMarginTop = startMarginTop;
    this.endMarginTop = endMarginTop;
    this.useButtonLayoutParams = useButtonLayoutParams;
    this.fragment = fragment;
  }
  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Recomputed each frame from the two fixed ends. When they are equal, the progress division
    // yields NaN or infinity instead of throwing.
    float distance = endMarginTop - startMarginTop;
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    ViewGroup.MarginLayoutParams useButtonLayoutParams = this.useButtonLayoutParams;
    Intrinsics.checkNotNullParameter(useButtonLayoutParams, "$useButtonLayoutParams");
    YLCouponDetailFragment hostFragment = fragment;
    Intrinsics.checkNotNullParameter(hostFragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");

    Object temp = animation.getAnimatedValue();
    if(!(temp instanceof Integer)) {
      temp = null;
    }
    Integer value = (Integer)temp;
    if (value != null) {
      int v = value.intValue();
      // For example, start 0, end 200 and value 150 give 0.75.
      float animationProgress = (v - startMarginTop) / distance;
      // The left, top and right slots keep their current values, with the start and end margins
      // passed as left and right. Only the bottom slot changes, to startMarginTop plus distance
      // times progress, which equals the animated value up to truncation.
      useButtonLayoutParams.setMargins(useButtonLayoutParams.getMarginStart(), useButtonLayoutParams.topMargin
              ,useButtonLayoutParams.getMarginEnd(), startMarginTop + (int) (distance * animationProgress));
      FragmentCouponDetailBinding binding = hostFragment.binding;
      if (binding != null) {
        binding.useButton.setLayoutParams(useButtonLayoutParams);
        // Fades out over the first half: 0 gives 1, 0.25 gives 0.5, and 0.5 onward gives 0. The
        // same alpha goes to both the confirmation container and the button.
        float useButtonAlpha = animationProgress < 0.5f ? 1.0f - animationProgress * 2.0f : 0.0f;
        binding = hostFragment.binding;
        if (binding != null) {
          binding.confirmationContainer.setAlpha(useButtonAlpha);
          binding = hostFragment.binding;
          if (binding != null) {
            binding.useButton.setAlpha(useButtonAlpha);
            // Fades in over the second half: below 0.5 it stays 0, 0.75 gives 0.5 and 1 gives 1,
            // so the two fades never overlap.
            float countdownAlpha = animationProgress < 0.5f ? 0.0f : (animationProgress - 0.5f) * 2.0f;
            // 10dp converted to pixels with the fragment's display metrics, for example 20 pixels
            // at density 2.
            float countdownMarginTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, hostFragment.getResources().getDisplayMetrics());
            int countdownCurrentMarginTop = -(int) countdownMarginTop;
            if (!(animationProgress < 0.5f)) {
              // Slides the countdown from minus 10dp to 0 as it fades in. At density 2 and
              // progress 0.75 the margin is 0.5 * -20 = -10. During the first half it stays at the
              // full negative offset.
              countdownCurrentMarginTop = (int) ((1.0f - countdownAlpha) * countdownCurrentMarginTop);
            }
            binding = hostFragment.binding;
            if (binding != null) {
              binding.countdownContainer.setAlpha(countdownAlpha);
              binding = hostFragment.binding;
              if (binding != null) {
                ViewGroup.LayoutParams lp = binding.countdownContainer.getLayoutParams();
                // The top margin is only changed when the countdown's params support margins;
                // otherwise only its alpha changes.
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                  temp = lp;
                } else {
                  temp = null;
                }
                ViewGroup.MarginLayoutParams countdownParam = (ViewGroup.MarginLayoutParams) temp;
                if (countdownParam != null) {
                  countdownParam.topMargin = countdownCurrentMarginTop;
                  binding = hostFragment.binding;
                  if (binding != null) {
                    binding.countdownContainer.setLayoutParams(countdownParam);
                  } else {
                    // As elsewhere, a null binding makes the helper throw, so the throw null is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
