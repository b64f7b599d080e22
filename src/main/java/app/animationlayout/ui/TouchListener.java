/*
 * A single OnTouchListener class serving five kinds of target, chosen by caseIndex; the target is
 * held as an Object and cast in each branch. Cases 0 and 1 stop auto play on the circle-fade or
 * mosaic fragment, set its transition value to 1.0 and forward the event to its gesture detector.
 * Case 2 turns a touch-down on the free-word field into a search at the touched character offset.
 * Case 3 focuses the selector's item list on touch-down. Any other value keeps parent views from
 * intercepting while a text field is being touched.
 */
package app.animationlayout.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

/**
 * Touch listener shared by several screens; the case index selects what a touch does on the target.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseIndex;
        boolean z = true;
        // The target's type must match the case, or the cast in that branch throws
        // ClassCastException.
        Object obj = this.target;
        switch (i) {
            case 0:
                YLHomeCircleFadeFragment.Companion companion = YLHomeCircleFadeFragment.Companion;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                YLHomeCircleFadeFragment yLHomeCircleFadeFragment = (YLHomeCircleFadeFragment) obj;
                // Any touch stops the loop and sets duration to 1.0 before the event reaches the
                // detector, so the fling and tap handlers run with these values already set.
                yLHomeCircleFadeFragment.loop = false;
                yLHomeCircleFadeFragment.duration = 1.0d;
                GestureDetector gestureDetector = yLHomeCircleFadeFragment.gestureDetector;
                // A detector that does not exist yet just drops the event, and the touch is still
                // consumed.
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(motionEvent);
                }
                // Returning true consumes the down event, so this listener keeps receiving the
                // rest of the gesture.
                return true;
            case 1:
                int i2 = YLHomeMosaicFragment.$stable;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                YLHomeMosaicFragment yLHomeMosaicFragment = (YLHomeMosaicFragment) obj;
                yLHomeMosaicFragment.autoPlaying = false;
                // Same handling as case 0, using the mosaic fragment's autoPlaying and
                // transitionProgress.
                yLHomeMosaicFragment.transitionProgress = 1.0d;
                GestureDetector gestureDetector2 = yLHomeMosaicFragment.gestureDetector;
                if (gestureDetector2 != null) {
                    gestureDetector2.onTouchEvent(motionEvent);
                }
                return true;
            case 2:
                YLValviLiaListFragment.Companion companion2 = YLValviLiaListFragment.Companion;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) obj;
                // Only ACTION_DOWN triggers a search and is consumed; other actions return false.
                if (motionEvent.getAction() != 0) {
                    z = false;
                } else {
                    float horizontal = motionEvent.getX() - yLValviLiaListFragment.requireBinding().freeWordEdit.getCompoundPaddingLeft();
                    yLValviLiaListFragment.getViewModel().onClickSearch(yLValviLiaListFragment.requireBinding().freeWordEdit.getLayout().getOffsetForHorizontal(0, horizontal));
                }
                return z;
            case 3:
                int i3 = InputSelectComponentItem.$stable;
                Intrinsics.checkNotNullParameter(obj, "$viewBinding");
                // Actions other than down are ignored.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                ((ItemForm2SelectorComponentBinding) obj).selectedItems.requestFocus();
                // Returning false even after focusing lets the view handle the touch as usual.
                return false;
            default:
                int i4 = InputTextComponentItem.$stable;
                Intrinsics.checkNotNullParameter(obj, "$this_apply");
                TextInputEditText textInputEditText = (TextInputEditText) obj;
                ViewParent parent = textInputEditText.getParent();
                int action = motionEvent.getAction();
                // Parents may intercept again once the gesture is up or cancelled.
                if (action == 1 || action == 3) {
                    z = false;
                }
                // While the finger is down, true stops parent views, such as scrolling containers,
                // from taking the gesture away from the text field.
                parent.requestDisallowInterceptTouchEvent(z);
                // Returning false keeps the text field's own touch handling in place.
                return false;
        }
    }

    public TouchListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
