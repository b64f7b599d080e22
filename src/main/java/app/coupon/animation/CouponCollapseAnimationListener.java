/*
 * Per-frame update listener that moves a coupon card between its expanded and compact look. Each
 * frame turns the animator's float value into a progress fraction, then interpolates the card
 * margins, the title padding and size, and the subtitle padding and size. All end values are fixed
 * in the constructor. The margin params object is changed in place and then set back on the view,
 * so it must be that view's own params. Frames whose animated value is not a Float change nothing.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CouponCollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Shared params object; its start, end and bottom margins are overwritten on every frame.
     */
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMarginBase;
    /**
     * startMarginScale and bottomMarginScale are multiplied by 0.01 to give the largest margin
     * offsets, applied in full at progress 0 and not at all at progress 1.
     */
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

    public CouponCollapseAnimationListener(ViewGroup.MarginLayoutParams marginLayoutParams, int startMarginBase, int startMarginScale, int endMarginBase, int bottomMarginBase, int bottomMarginScale, View view, int paddingFrom, int paddingTo, TextView titleTextView, int textSizeFrom, int textSizeTo, int contentPaddingStartFrom, int contentPaddingStartTo, int contentPaddingTopFrom, int contentPaddingTopTo, int contentPaddingEndFrom, int contentPaddingEndTo, int contentPaddingBottomFrom, int contentPaddingBottomTo, TextView subtitleTextView, float subtitleTextSizeFrom, float subtitleTextSizeTo) {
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
            // Progress runs opposite to the value: 0.01 gives 0, 0 gives 1 and 0.005 gives 0.5, so
            // values outside 0..0.01 push every interpolation past its end points.
            float progress = 1.0F - number.floatValue() / 0.01F;
            float startMargin = this.startMarginBase;
            float marginOffset = this.startMarginScale * 0.01F;
            float scaledMarginOffset = marginOffset * progress;
            // Example: base 16, scale 800 gives an offset of 8; at progress 0.25 the start margin
            // is (int)(16 + 8 - 2) = 22, and the end margin uses the same offset on its own base.
            layoutParams.setMarginStart((int) (startMargin + marginOffset - scaledMarginOffset));
            layoutParams.setMarginEnd((int) (this.endMarginBase + marginOffset - scaledMarginOffset));
            float bottomMargin = this.bottomMarginBase;
            float bottomOffset = this.bottomMarginScale * 0.01F;
            float factor = 2;
            // The bottom offset is doubled: with scale 800 at progress 0.5, 8*2 + base - 8*0.5*2
            // gives base + 8, and progress 1 leaves just the base.
            layoutParams.bottomMargin = (int) (bottomOffset * factor + bottomMargin - bottomOffset * progress * factor);
            // Setting the params again is what makes the new margins take effect in this frame.
            view.setLayoutParams(layoutParams);
            int paddingFrom = this.paddingFrom;
            // Linear interpolation from paddingFrom at progress 0 to paddingTo at progress 1,
            // truncated to int; for example, 10 to 30 at progress 0.25 gives 15.
            int padding = (int) ((this.paddingTo - paddingFrom) * progress + paddingFrom);
            TextView titleTextView = this.titleTextView;
            titleTextView.setPadding(padding, padding, padding, padding);
            int textSizeFrom = this.textSizeFrom;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the title sizes are raw pixel values and
            // are not scaled by the user's font setting.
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
            // Each subtitle padding side uses the same interpolation on its own from and to
            // values, so the sides can change at different rates.
            subtitleTextView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            float subtitleSizeTo = this.subtitleTextSizeTo;
            float subtitleSizeFrom = this.subtitleTextSizeFrom;
            // The subtitle size is also set in pixels and, unlike the paddings, keeps its
            // fractional value.
            subtitleTextView.setTextSize(0, (subtitleSizeTo - subtitleSizeFrom) * progress + subtitleSizeFrom);
        }
    }
}
