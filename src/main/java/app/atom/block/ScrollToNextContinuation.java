/*
 * Continuation frame for PagerScroller.animateScrollToNext that holds the scroller, the resumed
 * result and the label.
 */
package app.atom.block;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class ScrollToNextContinuation extends ContinuationImpl {
    public final PagerScroller scroller;
    public PagerScroller lastScroller;
    public Object result;
    public int label;

    public ScrollToNextContinuation(PagerScroller scroller, Continuation continuation) {
        super(continuation);
        this.scroller = scroller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // On resume, the result is stored first, then animateScrollToNext is entered again with
        // this same frame.
        return this.scroller.animateScrollToNext(this);
    }

}
