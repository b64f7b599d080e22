/*
 * Applies a color override to a Lottie animation once its composition has loaded. The constructor
 * captures the view, key path, color value and an action index, and onCompositionLoaded registers
 * one ColorValueCallback for COLOR_PROPERTY on that key path. The index chooses only the
 * callback's second argument.
 */
package app.ui.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.model.KeyPath;

import lottie.LottieProperties;

import valuecallback.ColorValueCallback;

public final class LottieKeyPathAction implements LottieOnCompositionLoadedListener {
    public final int $actionIndex;
    public final LottieAnimationView $lottieAnimationView;
    public final KeyPath $keyPath;
    /**
     * Color value passed unchanged to the ColorValueCallback in every branch.
     */
    public final int $value;

    public LottieKeyPathAction(LottieAnimationView lottieAnimationView, KeyPath keyPath, int value, int actionIndex) {
        this.$actionIndex = actionIndex;
        this.$lottieAnimationView = lottieAnimationView;
        this.$keyPath = keyPath;
        this.$value = value;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        int actionIndex = this.$actionIndex;
        int value = this.$value;
        KeyPath keyPath = this.$keyPath;
        LottieAnimationView lottieAnimationView = this.$lottieAnimationView;
        // indexes 0 and 1 work on the tint key path, the others on the border key path
        switch (actionIndex) {
            // Every branch uses the same key path and value; only the second ColorValueCallback
            // argument differs: index 0 gives 2, 1 gives 5, 2 gives 3, and any other index,
            // negative ones included, gives 4.
            case 0:
                lottieAnimationView.addValueCallback(keyPath, LottieProperties.COLOR_PROPERTY, new ColorValueCallback(value, 2));
                break;
            case 1:
                lottieAnimationView.addValueCallback(keyPath, LottieProperties.COLOR_PROPERTY, new ColorValueCallback(value, 5));
                break;
            case 2:
                lottieAnimationView.addValueCallback(keyPath, LottieProperties.COLOR_PROPERTY, new ColorValueCallback(value, 3));
                break;
            default:
                lottieAnimationView.addValueCallback(keyPath, LottieProperties.COLOR_PROPERTY, new ColorValueCallback(value, 4));
                break;
        }
    }
}
