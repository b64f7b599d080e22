/*
 * Per-frame update listener that grows a coupon card toward its expanded look and then opens the
 * coupon detail with shared-element view pairs. Each frame turns the animator's float value into
 * progress = value / 0.01 and interpolates the margins, the title padding and size, and the
 * subtitle padding and size. The shared needsTransition flag gates the detail opening. Clearing it
 * after the first opening stops later frames from opening the detail again, and any other holder
 * of the same BooleanRef sees that change.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Ref;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLCouponCell cell;
    public final YLCouponFragment fragment;
    /**
     * Shared mutable flag; true means the detail has not been opened yet for this animation.
     */
    public final Ref.BooleanRef needsTransition;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMarginBase;
    public final int startMarginScale;
    public final int endMarginBase;
    public final int bottomMarginBase;
    public final int bottomMarginScale;
    public final View view;
    public final int paddingFrom;
    public final int paddingTo;
    public final TextView titleTextView;
    public final int textSizeFrom;
    public final int textSizeTo;
    public final int contentPaddingStartFrom;
    public final int contentPaddingStartTo;
    public final int contentPaddingTopFrom;
    public final int contentPaddingTopTo;
    public final int contentPaddingEndFrom;
    public final int contentPaddingEndTo;
    public final int contentPaddingBottomFrom;
    public final int contentPaddingBottomTo;
    public final TextView subtitleTextView;
    public final float subtitleTextSizeFrom;
    public final float subtitleTextSizeTo;

    public CouponExpandAnimationListener(ViewGroup.MarginLayoutParams marginLayoutParams, int startMarginBase, int startMarginScale, int endMarginBase, int bottomMarginBase, int bottomMarginScale, View view, int paddingFrom, int paddingTo, TextView titleTextView, int textSizeFrom, int textSizeTo, int contentPaddingStartFrom, int contentPaddingStartTo, int contentPaddingTopFrom, int contentPaddingTopTo, int contentPaddingEndFrom, int contentPaddingEndTo, int contentPaddingBottomFrom, int contentPaddingBottomTo, TextView subtitleTextView, float subtitleTextSizeFrom, float subtitleTextSizeTo, Ref.BooleanRef needsTransition, YLCouponFragment fragment, YLCouponCell cell) {
        this.layoutParams = marginLayoutParams;
        this.startMarginBase = startMarginBase;
        this.startMarginScale = startMarginScale;
        this.endMarginBase = endMarginBase;
        this.bottomMarginBase = bottomMarginBase;
        this.bottomMarginScale = bottomMarginScale;
        this.view = view;
        this.paddingFrom = paddingFrom;
        this.paddingTo = paddingTo;
        this.titleTextView = titleTextView;
        this.textSizeFrom = textSizeFrom;
        this.textSizeTo = textSizeTo;
        this.contentPaddingStartFrom = contentPaddingStartFrom;
        this.contentPaddingStartTo = contentPaddingStartTo;
        this.contentPaddingTopFrom = contentPaddingTopFrom;
        this.contentPaddingTopTo = contentPaddingTopTo;
        this.contentPaddingEndFrom = contentPaddingEndFrom;
        this.contentPaddingEndTo = contentPaddingEndTo;
        this.contentPaddingBottomFrom = contentPaddingBottomFrom;
        this.contentPaddingBottomTo = contentPaddingBottomTo;
        this.subtitleTextView = subtitleTextView;
        this.subtitleTextSizeFrom = subtitleTextSizeFrom;
        this.subtitleTextSizeTo = subtitleTextSizeTo;
        this.needsTransition = needsTransition;
        this.fragment = fragment;
        this.cell = cell;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        View view = this.view;
        Object animatedValue = valueAnimator.getAnimatedValue();
        Number number;
        if (animatedValue instanceof Float) {
            number = (Float) animatedValue;
        } else {
            number = null;
        }
        if (number != null) {
            // An animated value of 0.004 gives progress 0.4; values outside 0..0.01 push the
            // interpolations past their end points.
            float progress = number.floatValue() / 0.01F;
            // The offset is truncated to int before it is added: with base 16, scale 800 and
            // progress 0.5, (int)(8 * 0.5) = 4 gives a start margin of 20. The end margin adds the
            // same offset to its own base.
            int marginOffset = (int) (this.startMarginScale * 0.01F * progress);
            layoutParams.setMarginStart(this.startMarginBase + marginOffset);
            layoutParams.setMarginEnd(this.endMarginBase + marginOffset);
            // The bottom offset is twice the side offset: scale 800 at progress 0.5 gives (int)(8
            // * 0.5 * 2) = 8.
            int bottomOffset = (int) (this.bottomMarginScale * 0.01F * progress * 2);
            layoutParams.bottomMargin = this.bottomMarginBase + bottomOffset;
            // Setting the params again is what makes the new margins take effect in this frame.
            view.setLayoutParams(layoutParams);
            int paddingFrom = this.paddingFrom;
            // Linear interpolation truncated to int; for example, 10 to 30 at progress 0.25 gives
            // 15.
            int padding = (int) ((this.paddingTo - paddingFrom) * progress + paddingFrom);
            TextView titleTextView = this.titleTextView;
            titleTextView.setPadding(padding, padding, padding, padding);
            int textSizeFrom = this.textSizeFrom;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these sizes are raw pixels.
            titleTextView.setTextSize(0, (this.textSizeTo - textSizeFrom) * progress + textSizeFrom);
            int startFrom = this.contentPaddingStartFrom;
            int paddingStart = (int) ((this.contentPaddingStartTo - startFrom) * progress + startFrom);
            int topFrom = this.contentPaddingTopFrom;
            int paddingTop = (int) ((this.contentPaddingTopTo - topFrom) * progress + topFrom);
            int endFrom = this.contentPaddingEndFrom;
            int paddingEnd = (int) ((this.contentPaddingEndTo - endFrom) * progress + endFrom);
            int bottomFrom = this.contentPaddingBottomFrom;
            int paddingBottom = (int) ((this.contentPaddingBottomTo - bottomFrom) * progress + bottomFrom);
            TextView subtitleTextView = this.subtitleTextView;
            subtitleTextView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            float subtitleSizeTo = this.subtitleTextSizeTo;
            float subtitleSizeFrom = this.subtitleTextSizeFrom;
            subtitleTextView.setTextSize(0, (subtitleSizeTo - subtitleSizeFrom) * progress + subtitleSizeFrom);
            // Opens the coupon detail once, after 80% of the animation
            if (progress > 0.8F && this.needsTransition.element) {
                // Four pairs tie the card, its image, its image-title container and its title to
                // their transition name strings; findViewById returns null for any of these ids
                // that the card's layout lacks.
                Pair[] pairs = new Pair[4];
                View imageView = view.findViewById(R.id.image);
                View imageTitleContainer = view.findViewById(R.id.image_title_container);
                View titleView = view.findViewById(R.id.title);
                pairs[0] = new Pair<>(view, this.fragment.getString(R.string.element_coupon_container));
                pairs[1] = new Pair<>(imageView, this.fragment.getString(R.string.element_coupon_image));
                pairs[2] = new Pair<>(imageTitleContainer, this.fragment.getString(R.string.element_coupon_image_no_image));
                pairs[3] = new Pair<>(titleView, this.fragment.getString(R.string.element_coupon_title));
                // Arrays.copyOf passes a fresh array of the same four pairs as the varargs.
                this.fragment.showCouponDetail(this.cell, Arrays.copyOf(pairs, 4));
                // Cleared only after showCouponDetail returns, so later frames above 0.8 skip this
                // block.
                this.needsTransition.element = false;
            }
        }
    }
}
