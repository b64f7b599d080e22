package app.ui.lottie;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$RotateGestureDetector$RotateGestureListener;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$rotateGestureDetector$1;

/**
 * Holds rotation-tracking state for one listener. Every angle, the pivot and the rotation start at
 * zero, and inProgress starts false until set.
 */
public final class RotateGestureState {
    public float lastAngle;
    public final YLTrimmingImageView$RotateGestureDetector$RotateGestureListener $listener;
    public boolean inProgress;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float startAngle;

    public RotateGestureState(YLTrimmingImageView$rotateGestureDetector$1 rotateGestureListener) {
        this.$listener = rotateGestureListener;
    }
}
