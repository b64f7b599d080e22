/*
 * Creates the scrollable container state for a horizontal scroll from the captured container
 * state, list state and scroll state holder, which are passed on in that order.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import lazylist.LazyListState;

import runtime.StateHolder;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class HorizontalScrollStateLambda extends Lambda implements Function0 {
    public final AtomScrollableContainerState scrollableContainerState;
    public final StateHolder scrollState;
    public final LazyListState listState;
    public HorizontalScrollStateLambda(AtomScrollableContainerState scrollableContainerState, LazyListState listState, StateHolder scrollState) {
        super(0);
        this.scrollableContainerState = scrollableContainerState;
        this.listState = listState;
        this.scrollState = scrollState;
    }
    @Override
    public Object invoke() {
        // Each call builds a new instance instead of returning a cached one, so callers that need
        // a single shared object must keep the first result.
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(
                scrollableContainerState,
                listState,
                scrollState
        );
    }
}
