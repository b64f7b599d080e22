/*
 * Slides the coupon's expiration or used label and its date by the same offset while fading both,
 * driven by a ValueAnimator's integer value. Each frame adds the value to the two views' starting
 * top margins. It derives one shared alpha from how far the value has travelled toward distance.
 * It then pushes the params and alpha to the views through the fragment's binding, re-reading the
 * binding before each access.
 */
package app.coupon.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponExpirationUsedAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Offset at which both views become fully transparent; the alpha is measured against it.
     */
    public final float distance;
    public final ViewGroup.MarginLayoutParams labelLayoutParams;
    /**
     * Top margins captured before the animation starts. Offsets are added to these rather than to
     * the current margins, so frames do not accumulate.
     */
    public final int startLabelTopMargin;
    public final ViewGroup.MarginLayoutParams dateLayoutParams;
    public final int startDateTopMargin;
    public final YLCouponDetailFragment fragment;

    public CouponExpirationUsedAnimator(float distance, ViewGroup.MarginLayoutParams labelLayoutParams, int startLabelTopMargin, ViewGroup.MarginLayoutParams dateLayoutParams, int startDateTopMargin, YLCouponDetailFragment fragment) {
        this.distance = distance;
        this.labelLayoutParams = labelLayoutParams;
        this.startLabelTopMargin = startLabelTopMargin;
        this.dateLayoutParams = dateLayoutParams;
        this.startDateTopMargin = startDateTopMargin;
        this.fragment = fragment;

    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float distance = this.distance;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        ViewGroup.MarginLayoutParams labelLayoutParams = this.labelLayoutParams;
        Intrinsics.checkNotNullParameter(labelLayoutParams, "$labelLayoutParams");
        ViewGroup.MarginLayoutParams dateLayoutParams = this.dateLayoutParams;
        Intrinsics.checkNotNullParameter(dateLayoutParams, "$dateLayoutParams");
        YLCouponDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object object = animation.getAnimatedValue();
        // A non-Integer animated value is treated as null and the frame is skipped.
        if (!(object instanceof Integer)) {
            object = null;
        }
        Integer value = (Integer)object;
        if (value != null) {
            int v = value.intValue();
            // Alpha falls linearly from 1 at value 0 to 0 at value distance. With distance 100, a
            // value of 25 gives (25 - 100) / -100 = 0.75. distance is truncated to an int only in
            // the subtraction.
            float alpha = (float)(v - (int)distance) / -distance;
            // Both margins move by the same v, which keeps the label and the date a fixed distance
            // apart.
            labelLayoutParams.topMargin = this.startLabelTopMargin + v;
            dateLayoutParams.topMargin = this.startDateTopMargin + v;
            // binding is re-read before each access. When it is null the helper throws
            // UninitializedPropertyAccessException, so the following throw null is never reached.
            FragmentCouponDetailBinding binding = fragment.binding;
            if (binding != null) {
                binding.expirationUsedLabel.setLayoutParams(labelLayoutParams);
                binding = fragment.binding;
                if (binding != null) {
                    binding.expirationUsedLabel.setAlpha(alpha);
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.expirationUsedDate.setLayoutParams(dateLayoutParams);
                        binding = fragment.binding;
                        if (binding != null) {
                            binding.expirationUsedDate.setAlpha(alpha);
                            return;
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
