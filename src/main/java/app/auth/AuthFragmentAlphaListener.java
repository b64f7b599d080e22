/*
 * Cross-fades pairs of auth screen containers by writing the animator's current float into alpha
 * LiveData on the fragment's view model, one alpha rising as its partner falls. The kind fixed at
 * construction picks the pair: input to forget (0), forget back to input (1), splash to input (2),
 * and send-mail to send-mail-complete (any other value).
 */
package app.auth;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class AuthFragmentAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public AuthFragmentAlphaListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                YLAuthFragment yLAuthFragment = this.fragment;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // A non-Float animated value, such as one from an integer animator, is ignored
                // instead of cast, so nothing is written for that frame.
                Float animated = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (animated == null) {
                    return;
                }
                float floatValue = animated.floatValue();
                // The two alphas always sum to 1. At an animated value of 0.25 the input container
                // gets 0.75 and the forget container gets 0.25.
                yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
                yLAuthFragment.getViewModel().getForgetContainerAlpha().setValue(Float.valueOf(floatValue));
                return;
            }
            case 1: {
                YLAuthFragment yLAuthFragment = this.fragment;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float animated = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (animated == null) {
                    return;
                }
                float floatValue = animated.floatValue();
                // Mirror of case 0: with a value of 0.25 the input container gets 0.25 and the
                // forget container gets 0.75, so the input side is the one rising.
                yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(floatValue));
                yLAuthFragment.getViewModel().getForgetContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
                return;
            }
            case 2: {
                YLAuthFragment yLAuthFragment = this.fragment;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float animated = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (animated == null) {
                    return;
                }
                float floatValue = animated.floatValue();
                yLAuthFragment.getViewModel().getSplashContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
                yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(floatValue));
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and fades the send-mail container out while
            // the completion container fades in.
            default: {
                YLAuthFragment yLAuthFragment = this.fragment;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float animated = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (animated == null) {
                    return;
                }
                float floatValue = animated.floatValue();
                yLAuthFragment.getViewModel().getSendMailContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
                yLAuthFragment.getViewModel().getSendMailCompleteContainerAlpha().setValue(Float.valueOf(floatValue));
                return;
            }
        }
    }
}
