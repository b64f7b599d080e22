package app.ui.lottie;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$PinchGestureDetector$PinchGestureListener;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$pinchGestureDetector$1;

public final class PinchGestureState {
    public float focusX;
    public float focusY;
    public final YLTrimmingImageView$PinchGestureDetector$PinchGestureListener $listener;
    public float scaleFactor;

    public PinchGestureState(YLTrimmingImageView$pinchGestureDetector$1 pinchGestureListener) {
        this.$listener = pinchGestureListener;
        // The scale starts at 1.0 so that an unscaled image is the neutral value. The focus point
        // starts at zero.
        this.scaleFactor = 1.0f;
    }
}
