/*
 * Collapses the coupon use button and its surrounding card to nothing as a ValueAnimator counts
 * from startValue down to 0. Each frame derives a progress fraction from the animated integer. It
 * shrinks the button's height and margins from their captured starts toward 0 and fades the
 * expiration date and confirmation views. It also reduces the card's bottom margin, both bottom
 * paddings and the corner radius toward 0. The fragment's binding is re-read before each view
 * access, and the button and card params are changed in place and then reassigned to their views.
 */
package app.coupon.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

public final class CouponUseContainerAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Starting top margin of the button and the animator's first value; 0 is the end point of
     * every interpolation here.
     */
    public final int startValue;
    public final ViewGroup.MarginLayoutParams buttonLayoutParams;
    public final int startHeight;
    public final int startLeftMargin;
    public final int startRightMargin;
    public final int startBottomMargin;
    public final YLCouponDetailFragment fragment;
    public final ViewGroup.MarginLayoutParams containerLayoutParams;
    /**
     * Captured start for the card's bottom margin. Unlike the paddings and the radius, this value
     * is not read from the view each frame.
     */
    public final int startContainerBottomMargin;

    public CouponUseContainerAnimator(int startValue, ViewGroup.MarginLayoutParams buttonLayoutParams,
                                      int startHeight, int startLeftMargin, int startRightMargin, int startBottomMargin,
                                      YLCouponDetailFragment fragment, ViewGroup.MarginLayoutParams containerLayoutParams,
                                      int startContainerBottomMargin) {
        this.startValue = startValue;
        this.buttonLayoutParams = buttonLayoutParams;
        this.startHeight = startHeight;
        this.startLeftMargin = startLeftMargin;
        this.startRightMargin = startRightMargin;
        this.startBottomMargin = startBottomMargin;
        this.fragment = fragment;
        this.containerLayoutParams = containerLayoutParams;
        this.startContainerBottomMargin = startContainerBottomMargin;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(buttonLayoutParams, "$buttonLayoutParams");
        YLCouponDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewGroup.MarginLayoutParams containerLayoutParams = this.containerLayoutParams;
        Intrinsics.checkNotNullParameter(containerLayoutParams, "$containerLayoutParams");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer)) {
            object = null;
        }
        Integer value = (Integer) object;
        if (value != null) {
            int v = value.intValue();
            float range = 0 - this.startValue;
            // Progress runs from 0 at startValue to 1 at 0. For example, startValue 200 and value
            // 50 give (50 - 200) / -200 = 0.75. With startValue 0 the division yields NaN instead
            // of throwing.
            float fittingProgress = (float) (v - this.startValue) / range;
            // Height shrinks linearly to 0. For example, startHeight 80 at progress 0.75 gives 80
            // + (int)(-60.0) = 20.
            this.buttonLayoutParams.height = this.startHeight + (int)((float)(0 - this.startHeight) * fittingProgress);
            ViewGroup.MarginLayoutParams buttonParams = this.buttonLayoutParams;
            int leftMargin = this.startLeftMargin;
            int leftDelta = 0 - this.startLeftMargin;
            int topMargin = this.startValue;
            int topDelta = 0 - this.startValue;
            int rightMargin = this.startRightMargin;
            int rightDelta = 0 - this.startRightMargin;
            int bottomMargin = this.startBottomMargin;
            int bottomDelta = 0 - this.startBottomMargin;
            // All four margins go from their captured starts to 0, and the top one follows the
            // animated value itself up to truncation.
            buttonParams.setMargins(leftMargin + (int)((float)leftDelta * fittingProgress), topMargin + (int)((float)topDelta * fittingProgress), rightMargin + (int)((float)rightDelta * fittingProgress), bottomMargin + (int)((float)bottomDelta * fittingProgress));
            FragmentCouponDetailBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.useButton.setLayoutParams(this.buttonLayoutParams);
                // The fades are skipped when there is no range to travel, since the progress is
                // then not a usable fraction.
                if (this.startValue != 0) {
                    binding = this.fragment.binding;
                    if (binding != null) {
                        // The expiration label and date fade out linearly with progress. The
                        // confirmation container is already fully faded by the halfway point, for
                        // example giving 0.5 at progress 0.25.
                        binding.expirationDateLabel.setAlpha(1.0f - fittingProgress);
                        binding = this.fragment.binding;
                        if (binding != null) {
                            binding.expirationDate.setAlpha(1.0f - fittingProgress);
                            binding = this.fragment.binding;
                            if (binding != null) {
                                binding.confirmationContainer.setAlpha(fittingProgress < 0.5f ? 1.0f - 2.0f * fittingProgress : 0.0f);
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
                // This part runs whether or not the fades above ran.
                binding = this.fragment.binding;
                if (binding != null) {
                    CardView useContainer = binding.useContainer;
                    Intrinsics.checkNotNullExpressionValue(useContainer, "useContainer");
                    ViewGroup.MarginLayoutParams containerParams = containerLayoutParams;
                    int containerMarginStart = containerLayoutParams.getMarginStart();
                    int containerTopMargin = containerLayoutParams.topMargin;
                    int containerMarginEnd = containerLayoutParams.getMarginEnd();
                    int containerBottomMargin = this.startContainerBottomMargin;
                    int containerBottomDelta = 0 - this.startContainerBottomMargin;
                    // Only the bottom margin changes, from startContainerBottomMargin to 0. The
                    // other three keep the values held in the same params object.
                    containerParams.setMargins(containerMarginStart, containerTopMargin, containerMarginEnd, containerBottomMargin + (int) ((float)containerBottomDelta * fittingProgress));
                    useContainer.setLayoutParams(containerLayoutParams);
                    int containerPaddingBottom = useContainer.getPaddingBottom();
                    // The bottom padding is read from the view each frame rather than from a
                    // captured start, so each update removes the current progress's share of
                    // whatever remains. For example, 40 at progress 0.25 becomes 30, and a next
                    // frame at 0.5 takes that 30 to 15. At progress 1 it reaches 0.
                    useContainer.setPadding(useContainer.getPaddingLeft(), useContainer.getPaddingTop(), useContainer.getPaddingRight(), containerPaddingBottom + (int) ((float)(0 - containerPaddingBottom) * fittingProgress));
                    binding = this.fragment.binding;
                    if (binding != null) {
                        View inner = binding.couponContainer;
                        Intrinsics.checkNotNullExpressionValue(inner, "couponContainer");
                        int couponPaddingBottom = inner.getPaddingBottom();
                        // The inner coupon container's bottom padding is reduced the same way,
                        // starting from its current value.
                        inner.setPadding(inner.getPaddingLeft(), inner.getPaddingTop(), inner.getPaddingRight(), couponPaddingBottom + (int) ((float)(0 - couponPaddingBottom) * fittingProgress));
                        float r = useContainer.getRadius();
                        // The radius also shrinks from its current value, with the reduction
                        // truncated to a whole number before it is added. For example, 12.5 at
                        // progress 0.5 gives 12.5 + (int)(-6.25) = 6.5.
                        useContainer.setRadius(r + (int) ((float)(0 - r) * fittingProgress));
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
        }
    }
}
