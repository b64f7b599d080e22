/*
 * Turns touch gestures on the mosaic home screen into index changes and navigation on the
 * fragment. onFling moves currentIndex itself and calls redrawImage at once. onSingleTapUp routes
 * the entry at currentIndex through YLRouter and shows any error as a snackbar. Both handlers
 * return false.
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
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

/**
 * A fling while idle moves to the neighbouring image and redraws; a tap opens the current
 * entry's link and shows a snackbar when that fails.
 */
public final class MosaicGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The fragment is the only state this listener touches: animationState, currentIndex,
     * imageCount and feed.
     */
    public final YLHomeMosaicFragment fragment;

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        // Only animationState 1 accepts a fling. It is set to 2 before the redraw, so flings are
        // ignored while it stays 2.
        if (yLHomeMosaicFragment.animationState == 1) {
            // A positive velocityX steps back, otherwise forward, wrapping both ways. With 6
            // images, index 0 stepping back becomes (0+6-1)%6 = 5, and index 5 stepping forward
            // becomes 0. imageCount must be above zero, or % throws ArithmeticException.
            yLHomeMosaicFragment.currentIndex = velocityX > 0.0f ? ((yLHomeMosaicFragment.currentIndex + yLHomeMosaicFragment.imageCount) - 1) % yLHomeMosaicFragment.imageCount : (yLHomeMosaicFragment.currentIndex + 1) % yLHomeMosaicFragment.imageCount;
            yLHomeMosaicFragment.animationState = 2;
            // redrawImage runs after both fields are set, so it sees the new index and state.
            yLHomeMosaicFragment.redrawImage();
            return false;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
        // currentIndex must lie within the feed's entry list, or get throws.
        YLCommonEntry yLCommonEntry = yLHomeMosaicFragment.getFeed().entry.get(yLHomeMosaicFragment.currentIndex);
        List<YLLink> list = yLCommonEntry.link;
        // Only the first link matters, and a null link list skips navigation.
        YLLink yLLink = list != null ? list.get(0) : null;
        if (yLLink != null) {
            // A null or empty href ends the tap early, with no routing.
            if ((yLLink.href == null || yLLink.href.length() == 0 ? null : yLLink) == null) {
                return false;
            }
            YLRouter.Companion companion = YLRouter.Companion;
            FragmentActivity activity = yLHomeMosaicFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Routing is given the whole entry; only an Error result needs handling.
            Router.RedirectResult result = companion.redirectToActivity(activity, yLCommonEntry);
            if (result instanceof Router.RedirectResult.Error) {
                FragmentActivity activity2 = yLHomeMosaicFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                View view = yLHomeMosaicFragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
                MessageString errorMessage = ((Router.RedirectResult.Error) result).getErrorMessage();
                Context context = yLHomeMosaicFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The message is resolved with the fragment's context and shown on its view. The
                // require calls above throw IllegalStateException if the fragment is detached.
                ActivitySnackbarExtKt.makeSnackbar(activity2, view, errorMessage.get(context), 0).show();
            }
        }
        // Returning false leaves the tap unconsumed.
        return false;
    }

    public MosaicGestureListener(YLHomeMosaicFragment yLHomeMosaicFragment) {
        super();
        this.fragment = yLHomeMosaicFragment;
    }
}
