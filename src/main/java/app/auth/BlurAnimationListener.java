/*
 * Copies an animator's current float into the shared GLSupport blur sigma and ignores non-Float
 * values.
 */
package app.auth;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class BlurAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Both branches perform the same update, so the kind does not change behavior.
     */
    public final int kind;

    public BlurAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float sigma = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (sigma == null) {
                    return;
                }
                // GLSupport.INSTANCE is a single shared holder, so every listener of this type
                // writes the same sigma and they overwrite each other's value.
                YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma.floatValue());
                return;
            }
            default: {
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float sigma = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (sigma == null) {
                    return;
                }
                YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma.floatValue());
                return;
            }
        }
    }
}
