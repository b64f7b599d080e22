/*
 * Moves the auth form's logo, id and password rows together while an animator runs, then fades the
 * inputs in near the end. The animated float is an offset in the same units as the start margins.
 * Each row's new top margin is its captured start plus that offset truncated to int, and all seven
 * are pushed through LiveData on the fragment's view model. The input alpha comes from how far the
 * offset has come relative to totalOffset.
 */
package app.auth;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class AuthFragmentMarginListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Full distance the animation is expected to cover; the animated value is divided by it to get
     * progress. With 0, the float division yields infinity or NaN rather than throwing.
     */
    public final int totalOffset;

    public final YLAuthFragment fragment;

    /**
     * Start margins are captured once and never change, so each frame adds the current offset to
     * the original value instead of accumulating changes from earlier frames.
     */
    public final int logoMarginTopStart;

    public final int idLabelMarginTopStart;

    public final int idInputMarginTopStart;

    public final int idUnderlineMarginTopStart;

    public final int passwordLabelMarginTopStart;

    public final int passwordInputMarginTopStart;

    public final int passwordUnderlineMarginTopStart;

    public AuthFragmentMarginListener(int totalOffset, YLAuthFragment fragment, int logoMarginTopStart, int idLabelMarginTopStart, int idInputMarginTopStart, int idUnderlineMarginTopStart, int passwordLabelMarginTopStart, int passwordInputMarginTopStart, int passwordUnderlineMarginTopStart) {
        this.totalOffset = totalOffset;
        this.fragment = fragment;
        this.logoMarginTopStart = logoMarginTopStart;
        this.idLabelMarginTopStart = idLabelMarginTopStart;
        this.idInputMarginTopStart = idInputMarginTopStart;
        this.idUnderlineMarginTopStart = idUnderlineMarginTopStart;
        this.passwordLabelMarginTopStart = passwordLabelMarginTopStart;
        this.passwordInputMarginTopStart = passwordInputMarginTopStart;
        this.passwordUnderlineMarginTopStart = passwordUnderlineMarginTopStart;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthFragment yLAuthFragment = this.fragment;
        Object animatedValue = valueAnimator.getAnimatedValue();
        Float animated = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (animated == null) {
            return;
        }
        float floatValue = animated.floatValue();
        // share of the whole offset covered so far
        float fraction = floatValue / this.totalOffset;
        // The cast truncates toward zero, so an offset of 12.7 moves every row by 12.
        yLAuthFragment.getViewModel().getLogoMarginTop().setValue(Integer.valueOf(this.logoMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getIdLabelMarginTop().setValue(Integer.valueOf(this.idLabelMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getIdInputMarginTop().setValue(Integer.valueOf(this.idInputMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getIdUnderlineMarginTop().setValue(Integer.valueOf(this.idUnderlineMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getPasswordLabelMarginTop().setValue(Integer.valueOf(this.passwordLabelMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getPasswordInputMarginTop().setValue(Integer.valueOf(this.passwordInputMarginTopStart + ((int) floatValue)));
        yLAuthFragment.getViewModel().getPasswordUnderlineMarginTop().setValue(Integer.valueOf(this.passwordUnderlineMarginTopStart + ((int) floatValue)));
        // Example: with totalOffset 200 and a value of 190, fraction is 0.95 and alpha becomes
        // 0.5; at 200 it reaches 1. Below 0.9 the input alpha is left untouched.
        if (fraction >= 0.9f) {
            // inputs fade in during the last tenth of the movement
            yLAuthFragment.getViewModel().getInputAlpha().setValue(Float.valueOf((fraction - 0.9f) * 10.0f));
        }
    }
}
