package app.ui.lottie;

import java.util.HashMap;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$DragGestureDetector$DragGestureListener;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView$dragGestureDetector$1;

/**
 * Holds mutable drag-tracking state for one listener. originalOffsetMap starts empty, and
 * activePointerId, lastX and lastY stay zero until set.
 */
public final class DragGestureState {
    public int activePointerId;
    public final YLTrimmingImageView$DragGestureDetector$DragGestureListener $listener;
    public float lastX;
    public float lastY;
    public final HashMap originalOffsetMap;

    public DragGestureState(YLTrimmingImageView$dragGestureDetector$1 dragGestureListener) {
        this.$listener = dragGestureListener;
        this.originalOffsetMap = new HashMap<>();
    }
}
