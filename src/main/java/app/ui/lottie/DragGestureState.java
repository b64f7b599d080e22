package app.ui.lottie;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;

import java.util.HashMap;


/**
 * Holds mutable drag-tracking state for one listener. pointerMap starts empty, and
 * activePointerId, lastX and lastY stay zero until set.
 */
public final class DragGestureState {
    public int activePointerId;
    public final YLTrimmingImageView.DragGestureListener listener;
    public float lastX;
    public float lastY;
    public final HashMap<Integer, YLTrimmingImageView.TouchPoint> pointerMap;

    public DragGestureState(YLTrimmingImageView.DragGestureListener dragGestureListener) {
        this.listener = dragGestureListener;
        this.pointerMap = new HashMap<>();
    }
}
