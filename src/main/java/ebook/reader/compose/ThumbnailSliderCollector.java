/*
 * Collects emissions, ignoring their values, and on each one reads the current PageList from a
 * StateFlow. It finds the first item whose span contains half the slider width, then reconciles
 * that item's page number with the current and target page states. When both already match, it
 * only marks the slider as touched, interacting and the caller. When they differ and the slider
 * was touched, it moves the current page and reports a new BookReaderPageState through
 * onPageChanged. The emit call never suspends.
 */
package ebook.reader.compose;

import java.util.Iterator;
import java.util.List;

import app.dispatch3.PageEntry;
import app.dispatch3.PageItem;
import app.dispatch3.PageList;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;
import app.ui.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

/// Flow collector that finds the item covering half of the tracked width
/// and syncs the current page and caller state with it.
public final class ThumbnailSliderCollector implements FlowCollector {
    /**
     * Read with getValue on every emission, so the latest page list is used rather than one
     * captured at construction.
     */
    public final StateFlow flow;
    public final BookReaderPageState pageState;
    public final Function1 onPageChanged;
    public final IntState sliderWidthState;
    public final MutableIntState currentPageState;
    public final MutableIntState targetPageState;
    public final MutableState isSliderTouched;
    public final MutableState isInteractingState;
    public final MutableState callerState;

    public ThumbnailSliderCollector(StateFlow stateFlow, BookReaderPageState bookReaderPageState, Function1 function1, IntState intState, MutableIntState intStateHolder, MutableIntState intStateHolder2, MutableState booleanStateHolder, MutableState booleanStateHolder2, MutableState booleanStateHolder3) {
        this.flow = stateFlow;
        this.pageState = bookReaderPageState;
        this.onPageChanged = function1;
        this.sliderWidthState = intState;
        this.currentPageState = intStateHolder;
        this.targetPageState = intStateHolder2;
        this.isSliderTouched = booleanStateHolder;
        this.isInteractingState = booleanStateHolder2;
        this.callerState = booleanStateHolder3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        // The emitted int is unboxed and discarded. Each emission works only as a trigger to
        // re-read the flow.
        PageList pageList = (PageList) this.flow.getValue();
        List pages = pageList.g;
        // An empty list returns at once, and no state is written.
        if (pages.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The probe point is half the tracked width, truncated by the int cast. For example, a
        // width of 301 gives 150.
        int i = (int) (BookThumbnailKt._access$BookThumbNail$lambda$15(this.sliderWidthState) / 2);

        Iterator it = pages.iterator();
        PageEntry pageEntry;
        while (true) {
            if (!it.hasNext()){
                pageEntry = null;
                break;
            }
            Object next = it.next();
            PageItem pageItem = (PageItem) (PageEntry) next;
            // Both ends are inclusive: m ≤ i ≤ m + n. With i = 150, an item with m = 100 and n =
            // 80 matches (100..180). Where two items share an edge, the earlier one in list order
            // wins.
            if (i <= pageItem.m + pageItem.n && pageItem.m <= i) {
                pageEntry = (PageEntry) next;
                break;
            }
        }

        // If no item contains the probe point, nothing is written.
        if (pageEntry != null) {
            PageItem foundItem = (PageItem) pageEntry;
            int pageIndex = BookThumbnailKt._access$BookThumbNail$lambda$1(this.currentPageState);
            int pageIndex2 = foundItem.a;
            // The item's a is compared with both the current and target page states. Only when all
            // three agree does the touched, interacting and caller update below run, and then no
            // page change is reported.
            if (pageIndex == pageIndex2 && BookThumbnailKt._access$BookThumbNail$lambda$4(this.targetPageState) == pageIndex2) {
                BookThumbnailKt._access$BookThumbNail$lambda$11(this.isSliderTouched, true);
                if (!BookThumbnailKt._access$BookThumbNail$lambda$13(this.isInteractingState)) {
                    BookThumbnailKt._access$BookThumbNail$lambda$14(this.isInteractingState, true);
                }
                // Each flag and the caller are written only when they differ, which avoids a state
                // write with an equal value.
                if (BookThumbnailKt._access$BookThumbNail$lambda$7(this.callerState) != BookReaderCaller.SLIDER) {
                    BookThumbnailKt._access$BookThumbNail$lambda$8(this.callerState, BookReaderCaller.SLIDER);
                }
                return Unit.INSTANCE;
            }
            // A differing page is applied only while the touched flag is set. Otherwise the
            // emission is ignored.
            if (BookThumbnailKt._access$BookThumbNail$lambda$10(this.isSliderTouched)) {
                BookReaderCaller bookReaderCaller = BookReaderCaller.SLIDER;
                BookThumbnailKt._access$BookThumbNail$lambda$8(this.callerState, bookReaderCaller);
                BookThumbnailKt._access$BookThumbNail$lambda$2(this.currentPageState, pageIndex2);

                // The page number is one ahead of the selected position. For example, a = 5 gives
                // position 4, and onPageChanged fires only if pageState's selected position is not
                // already 4. All three positions of the new state are set to that value, with
                // SLIDER as the caller.
                int selectedPosition = pageIndex2 - 1;
                if (selectedPosition != this.pageState.getSelectedPosition()) {
                    BookReaderPageState bookReaderPageState = new BookReaderPageState(selectedPosition, selectedPosition, selectedPosition, bookReaderCaller);
                    this.onPageChanged.invoke(bookReaderPageState);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
