/*
 * Holds rotation-tracking fields for one rotate listener; apart from the listener, every field
 * keeps its default of zero, or false for inProgress, until other code sets it.
 */
package app.ui.lottie;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;


public final class RotateGestureState {
    public float lastAngle;
    public final YLTrimmingImageView.RotateGestureListener listener;
    public boolean inProgress;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float startAngle;

    public RotateGestureState(YLTrimmingImageView.RotateGestureListener rotateGestureListener) {
        this.listener = rotateGestureListener;
    }
}
