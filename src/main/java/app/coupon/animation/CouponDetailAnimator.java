/*
 * Drives the coupon detail use button between two layouts as a ValueAnimator runs. Each frame maps
 * the animated integer, which also serves as the button's top margin, to a progress fraction
 * between startValue and endValue. It then interpolates the button height and all four margins
 * linearly from their start to end values. The same frame cross-fades the two button labels and
 * fades the confirmation container, reading the fragment's binding afresh before each view access.
 * The mode field picks the direction of the confirmation fade: 0 fades it in during the second
 * half of the progress, and any other value fades it out during the first half.
 */
package app.coupon.animation;

import kotlin.jvm.internal.Intrinsics;

import util.FloatHashUtil;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

/**
 * All fields are fixed at construction, and each frame recomputes everything from them and the
 * current animated value, so no state carries over from one frame to the next.
 */
public final class CouponDetailAnimator implements ValueAnimator.AnimatorUpdateListener {
  /**
   * Selects the confirmation fade: 0 runs the fade-in branch, and any other value runs the
   * fade-out branch. Both branches otherwise do the same work.
   */
  public final int mode;
  /**
   * Range of the animated integer. The value is also written back as the button's top margin, so
   * these are top-margin pixels too.
   */
  public final int startValue;
  public final int endValue;
  /**
   * Shared with the button view: it is changed in place each frame and then reassigned to
   * binding.useButton so that the new size takes effect.
   */
  public final ViewGroup.MarginLayoutParams buttonLayoutParams;
  public final int startHeight;
  public final int endHeight;
  public final int startLeftMargin;
  public final int endLeftMargin;
  public final int startRightMargin;
  public final int endRightMargin;
  public final int startBottomMargin;
  public final int endBottomMargin;
  public final YLCouponDetailFragment fragment;
  /**
   * Passed with endAlpha and the progress to FloatHashUtil.interpolate to get the button-text
   * alpha on each frame.
   */
  public final float startAlpha;
  public final float endAlpha;

  public CouponDetailAnimator(int startValue, int endValue, ViewGroup.MarginLayoutParams buttonLayoutParams, int startHeight, int endHeight, int startLeftMargin, int endLeftMargin, int startRightMargin, int endRightMargin, int startBottomMargin, int endBottomMargin, YLCouponDetailFragment fragment, float startAlpha, float endAlpha, int mode) {
    this.mode = mode;
    this.startValue = startValue;
    this.endValue = endValue;
    this.buttonLayoutParams = buttonLayoutParams;
    this.startHeight = startHeight;
    this.endHeight = endHeight;
    this.startLeftMargin = startLeftMargin;
    this.endLeftMargin = endLeftMargin;
    this.startRightMargin = startRightMargin;
    this.endRightMargin = endRightMargin;
    this.startBottomMargin = startBottomMargin;
    this.endBottomMargin = endBottomMargin;
    this.fragment = fragment;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;

  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (this.mode) {
      case 0: {
        int startHeight = this.startHeight;
        int startBottomMargin = this.startBottomMargin;
        int startRightMargin = this.startRightMargin;
        int startLeftMargin = this.startLeftMargin;
        float startAlpha = this.startAlpha;
        float endAlpha = this.endAlpha;
        int endHeight = this.endHeight;
        int endBottomMargin = this.endBottomMargin;
        int endRightMargin = this.endRightMargin;
        int endLeftMargin = this.endLeftMargin;
        int endValue = this.endValue;
        int startValue = this.startValue;
        YLCouponDetailFragment fragment = this.fragment;
        ViewGroup.MarginLayoutParams buttonLayoutParams = this.buttonLayoutParams;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        // Each of these checks throws if its argument is null, before any layout value is touched.
        Intrinsics.checkNotNullParameter(buttonLayoutParams, "$layoutParams");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Frames whose animated value is not an Integer are ignored: the cast yields null and the
        // whole update is skipped.
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer)) {
          object = null;
        }
        Integer value = (Integer) object;
        if (value != null) {
          // Progress is the position of the animated value within its range. For example,
          // startValue 100, endValue 300 and value 200 give 0.5. When startValue equals endValue,
          // the float division does not throw but yields NaN or infinity.
          float slidingProgress = (float) (value - startValue) / (float) (endValue - startValue);
          // Each dimension is start + (end - start) * progress, truncated toward zero. For
          // example, startHeight 40 and endHeight 80 at 0.5 give 60.
          buttonLayoutParams.height = startHeight + (int)((float)(endHeight - startHeight) * slidingProgress);
          // The top margin interpolates over the same range as the progress, so it equals the
          // animated value apart from truncation. setMargins takes left, top, right and bottom in
          // that order.
          buttonLayoutParams.setMargins(startLeftMargin + (int)((float)(endLeftMargin - startLeftMargin) * slidingProgress), startValue + (int)((float)(endValue - startValue) * slidingProgress), startRightMargin + (int)((float)(endRightMargin - startRightMargin) * slidingProgress), startBottomMargin + (int)((float)(endBottomMargin - startBottomMargin) * slidingProgress));
          // binding is re-read before every view access. A null binding makes the helper throw
          // UninitializedPropertyAccessException, so the throw null after it is never reached.
          FragmentCouponDetailBinding binding = fragment.binding;
          if (binding != null) {
            // Reassigning the layout params is what makes the view apply the new height and
            // margins.
            binding.useButton.setLayoutParams(buttonLayoutParams);
            binding = fragment.binding;
            if (binding != null) {
              // The coupon-text alpha is the complement of the interpolated button-text alpha, so
              // the two labels cross-fade with alphas summing to 1.
              float currentAlpha = FloatHashUtil.interpolate(endAlpha, startAlpha, slidingProgress, startAlpha);
              binding.useCouponButtonText.setAlpha(1.0f - currentAlpha);
              binding = fragment.binding;
              if (binding != null) {
                binding.useButtonText.setAlpha(currentAlpha);
                // The confirmation fade is skipped when the range is empty, since the progress is
                // then not a usable fraction.
                if (startValue != endValue) {
                  binding = fragment.binding;
                  if (binding != null) {
                    // Maps the second half of the progress onto 0 to 1: 0.5 gives 0, 0.75 gives
                    // 0.5 and 1 gives 1.
                    binding.confirmationContainer.setAlpha((slidingProgress - 0.5f) * 2.0f);
                  } else {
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
        }
        break;
      }
      // Same interpolation and label cross-fade as mode 0; only the confirmation fade below
      // differs.
      default: {
        int startHeight2 = this.startHeight;
        int startBottomMargin2 = this.startBottomMargin;
        int startRightMargin2 = this.startRightMargin;
        int startLeftMargin2 = this.startLeftMargin;
        float startAlpha2 = this.startAlpha;
        float endAlpha2 = this.endAlpha;
        int endHeight2 = this.endHeight;
        int endBottomMargin2 = this.endBottomMargin;
        int endRightMargin2 = this.endRightMargin;
        int endLeftMargin2 = this.endLeftMargin;
        int endValue2 = this.endValue;
        int startValue2 = this.startValue;
        YLCouponDetailFragment fragment2 = this.fragment;
        ViewGroup.MarginLayoutParams buttonLayoutParams2 = this.buttonLayoutParams;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(buttonLayoutParams2, "$layoutParams");
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer)) {
          object = null;
        }
        Integer value = (Integer) object;
        if (value != null) {
          float slidingProgress = (float) (value - startValue2) / (float) (endValue2 - startValue2);
          buttonLayoutParams2.height = startHeight2 + (int)((float)(endHeight2 - startHeight2) * slidingProgress);
          buttonLayoutParams2.setMargins(startLeftMargin2 + (int)((float)(endLeftMargin2 - startLeftMargin2) * slidingProgress), startValue2 + (int)((float)(endValue2 - startValue2) * slidingProgress), startRightMargin2 + (int)((float)(endRightMargin2 - startRightMargin2) * slidingProgress), startBottomMargin2 + (int)((float)(endBottomMargin2 - startBottomMargin2) * slidingProgress));
          FragmentCouponDetailBinding binding2 = fragment2.binding;
          if (binding2 != null) {
            binding2.useButton.setLayoutParams(buttonLayoutParams2);
            binding2 = fragment2.binding;
            if (binding2 != null) {
              float currentAlpha2 = FloatHashUtil.interpolate(endAlpha2, startAlpha2, slidingProgress, startAlpha2);
              binding2.useCouponButtonText.setAlpha(1.0f - currentAlpha2);
              binding2 = fragment2.binding;
              if (binding2 != null) {
                binding2.useButtonText.setAlpha(currentAlpha2);
                if (startValue2 != endValue2) {
                  binding2 = fragment2.binding;
                  if (binding2 != null) {
                    // Fades out during the first half: progress 0 gives 1, 0.25 gives 0.5, and 0.5
                    // or more gives 0.
                    binding2.confirmationContainer.setAlpha(slidingProgress < 0.5f ? 1.0f - slidingProgress * 2.0f : 0.0f);
                  } else {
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
        }
        break;
      }
    }
  }
}
