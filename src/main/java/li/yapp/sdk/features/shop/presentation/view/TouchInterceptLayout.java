/*
 * Reports each touch gesture phase on the map to the parent fragment when that parent implements
 * the disallow-intercept listener: press calls onDisallow, release calls onAllow and move calls
 * onMove, while any other action, such as cancel, sends nothing.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
public final class TouchInterceptLayout extends RelativeLayout {
    public final YLSupportMapFragment fragment;

    public TouchInterceptLayout(YLSupportMapFragment yLSupportMapFragment, Context context) {
        super(context);
        this.fragment = yLSupportMapFragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Fragment parentFragment = this.fragment.getParentFragment();
        if (!(parentFragment == null || !(parentFragment instanceof YLSupportMapFragment.OnDisallowInterceptListener))) {
            // 0 = down, 1 = up, 2 = move
            int action = motionEvent.getAction() & 255;
            // The action is masked with 255 so pointer-index bits on multi-touch events do not
            // hide the basic action value.
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        ((YLSupportMapFragment.OnDisallowInterceptListener) parentFragment).onMove();
                    }
                } else {
                    ((YLSupportMapFragment.OnDisallowInterceptListener) parentFragment).onAllow();
                }
            } else {
                ((YLSupportMapFragment.OnDisallowInterceptListener) parentFragment).onDisallow();
            }
        }
        // Every path returns RelativeLayout's own decision, so the listener calls never change
        // whether this layout intercepts the touch.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
