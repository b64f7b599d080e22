/*
 * Holds the pinch listener with the latest focus point and scale factor; scaleFactor starts at
 * 1.0, and both focus coordinates start at zero.
 */
package app.ui.lottie;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;


public final class PinchGestureState {
    public float focusX;
    public float focusY;
    public final YLTrimmingImageView.PinchGestureListener listener;
    public float scaleFactor;

    public PinchGestureState(YLTrimmingImageView.PinchGestureListener pinchGestureListener) {
        this.listener = pinchGestureListener;
        this.scaleFactor = 1.0f;
    }
}
