/*
 * Turns touch gestures on the circle-fade home screen into changes to the fragment's fields and
 * into navigation. A GestureDetector calls onFling and onSingleTapUp. onFling writes only
 * nextIndex and state, and only while state is 1; it leaves index itself unchanged. onSingleTapUp
 * reads index and the feed entry at that position, then routes through YLRouter. Both handlers
 * return false, so neither reports the gesture as consumed.
 */
package app.animationlayout.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

/**
 * A fling while idle picks the neighbouring image as the next one; a tap opens the current
 * entry's link and shows a snackbar when that fails.
 */
public final class CircleFadeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The fragment is the only state this listener touches; its state, index, nextIndex,
     * overImageCount and feed are read and written directly.
     */
    public final YLHomeCircleFadeFragment fragment;

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        // Only state 1 accepts a fling. The switch to state 2 below means any further flings are
        // ignored while state stays 2.
        if (yLHomeCircleFadeFragment.state == 1) {
            // Wraps in both directions: with 5 images, index 0 flung right gives (0+5-1)%5 = 4,
            // and index 4 flung left gives 0. overImageCount must be above zero.
            yLHomeCircleFadeFragment.nextIndex = velocityX > 0.0f ? ((yLHomeCircleFadeFragment.index + yLHomeCircleFadeFragment.overImageCount) - 1) % yLHomeCircleFadeFragment.overImageCount : (yLHomeCircleFadeFragment.index + 1) % yLHomeCircleFadeFragment.overImageCount;
            // State 2 marks the transition as started. Only nextIndex is set here; index is left
            // as it was.
            yLHomeCircleFadeFragment.state = 2;
            return false;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        YLHomeCircleFadeFragment yLHomeCircleFadeFragment = this.fragment;
        // Looks up the entry for the image now shown. index must lie within the feed's entry list,
        // or get throws.
        YLCommonEntry yLCommonEntry = yLHomeCircleFadeFragment.getFeed().entry.get(yLHomeCircleFadeFragment.index);
        List<YLLink> list = yLCommonEntry.link;
        // Only the first link counts, and a null link list means no navigation.
        YLLink yLLink = list != null ? list.get(0) : null;
        // A first link with an empty href also skips navigation, so a tap on an entry without a
        // target does nothing.
        if (yLLink != null && yLLink.href.length() > 0) {
            YLRouter.Companion companion = YLRouter.Companion;
            FragmentActivity activity = yLHomeCircleFadeFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Routing is given the whole entry, not just the link. Only an Error result is acted
            // on; any other result needs no follow-up here.
            Router.RedirectResult result = companion.redirectToActivity(activity, yLCommonEntry);
            if (result instanceof Router.RedirectResult.Error) {
                FragmentActivity activity2 = yLHomeCircleFadeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                View view = yLHomeCircleFadeFragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                MessageString errorMessage = ((Router.RedirectResult.Error) result).getErrorMessage();
                Context context = yLHomeCircleFadeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The error message is resolved against the fragment's context and shown as a
                // snackbar on the fragment's view, with 0 passed as the duration argument.
                ActivitySnackbarExtKt.makeSnackbar(activity2, view, errorMessage.get(context), 0).show();
            }
        }
        // Returning false leaves the tap unconsumed for the detector's caller.
        return false;
    }

    /**
     * Taps must arrive while the fragment is attached, because requireActivity, requireView and
     * requireContext throw IllegalStateException otherwise.
     */
    public CircleFadeGestureListener(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        super();
        this.fragment = yLHomeCircleFadeFragment;
    }
}
