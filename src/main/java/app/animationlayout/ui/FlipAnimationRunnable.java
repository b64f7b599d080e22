/*
 * Runs one of two UI actions on the flip-animation home fragment, fixed by the case index given at
 * construction. Case 0 starts an automatic page move. It measures the pager's content width, sends
 * a synthetic touch-down to the touch view, then posts a delayed task carrying the scroll
 * distance, start time, fragment and handler. Any other case fades out the info image through the
 * fragment's fadeOut.
 */
package app.animationlayout.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.AspectRatioGestureView;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1;

/**
 * Case 0 starts the automatic page scroll with a synthetic touch down and a delayed update task;
 * the other case fades out the info image.
 */
public final class FlipAnimationRunnable implements Runnable {
    public final int caseIndex;
    public final YLHomeFlipAnimationFragment fragment;

    @Override
    public final void run() {
        // Only 0 is a distinct case; every other value falls through to the fade-out branch.
        switch (this.caseIndex) {
            case 0:
                int i = YLHomeFlipAnimationFragment.$stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The same timestamp serves as both the down time and the event time of the
                // synthetic event, and it is passed on to the posted task.
                long uptimeMillis = SystemClock.uptimeMillis();
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = this.fragment;
                View viewPager = yLHomeFlipAnimationFragment.viewPager;
                // Throws UninitializedPropertyAccessException if the pager is not set yet, so this
                // must run after the fragment's views exist. The throw null after it is never
                // reached.
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int measuredWidth = viewPager.getMeasuredWidth();
                View viewPager2 = yLHomeFlipAnimationFragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int widthWithoutLeft = measuredWidth - viewPager2.getPaddingLeft();
                View view = yLHomeFlipAnimationFragment.viewPager;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Three page widths of content. For a 1080 px pager with 24 px padding on each
                // side: (1080 - 24 - 24) * 3 = 3096 px.
                int scrollDistance = (widthWithoutLeft - view.getPaddingRight()) * 3;
                // Action 0 is ACTION_DOWN, placed at (10, 10) with no meta state, which opens a
                // gesture on the touch view.
                MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, 10.0f, 10.0f, 0);
                // An IllegalArgumentException from dispatching is swallowed, so the delayed task
                // below is still posted.
                try {
                    AspectRatioGestureView aspectRatioGestureView = this.fragment.touchEventChanger;
                    if (aspectRatioGestureView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchEventChanger");
                        throw null;
                    }
                    Intrinsics.checkNotNull(motionEvent);
                    aspectRatioGestureView.dispatchTouchEvent(motionEvent);
                } catch (IllegalArgumentException ignored) {
                }
                // The handler runs on the main looper, and the same handler is handed to the task.
                Handler handler = new Handler(Looper.getMainLooper());
                // The first update runs 10 ms later on the main thread.
                handler.postDelayed(new YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1(scrollDistance, uptimeMillis, this.fragment, handler), 10L);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Throws if the info image view has not been set.
                ImageView imageView = this.fragment.infoImageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                    throw null;
                }
                this.fragment.fadeOut(imageView);
                break;
        }
    }

    /**
     * The case index fixes the action at construction, so one class serves both posted actions.
     */
    public FlipAnimationRunnable(YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment, int i) {
        this.caseIndex = i;
        this.fragment = yLHomeFlipAnimationFragment;
    }
}
