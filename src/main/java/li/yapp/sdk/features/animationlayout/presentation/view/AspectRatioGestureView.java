/*
 * Touch-handling view that swaps and rescales each down, up and move event's coordinates before
 * passing it to the gesture-detecting parent.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import android.content.Context;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioGestureView extends YLHomeFlipFragment.MyGestureDetectView {
    /**
     * Height divided by width, filled in on the first touch; 0 means it has not been measured yet.
     */
    public float aspectRatio;

    public AspectRatioGestureView(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        if (aspectRatio == 0.0F) {
            // For a view 1080 wide and 1920 tall this is about 1.778, so a touch at (100, 540)
            // becomes (540 / 1.778 ≈ 303.7, 100 × 1.778 ≈ 177.8).
            aspectRatio = (float) getHeight() / getWidth();
        }
        int action = motionEvent.getAction() & 0xff;
        // Down, up and move events get their axes swapped, scaled by the view's aspect ratio.
        if (action == 0 || action == 1 || action == 2) {
            motionEvent.setLocation(motionEvent.getY() / aspectRatio, motionEvent.getX() * aspectRatio);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
