/*
 * Runs when one menu item reports its size: it records that item's width as a share of rowWidth,
 * and once every item has an entry it takes the widest share and updates the start- and end-arrow
 * states through ScrollMenuBarKt. The widths map is written in place, so entries from earlier
 * calls remain and count toward completion.
 */
package app.scrollmenu.compose;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuWidthMeasureAction extends Lambda implements Function1 {
    public final MutableState $showEndArrowState;
    public final MutableState $showStartArrowState;
    public final Map $itemWidths$inlined;
    public final float $rowWidth;
    public final int $index;
    public final List $items;
    public final float $visibleWidthThreshold;

    public ScrollMenuWidthMeasureAction(Map itemWidths, int index, float rowWidth, List items, float visibleWidthThreshold, MutableState showStartArrowState, MutableState showEndArrowState) {
        super(1);
        this.$itemWidths$inlined = itemWidths;
        this.$index = index;
        this.$rowWidth = rowWidth;
        this.$items = items;
        this.$visibleWidthThreshold = visibleWidthThreshold;
        this.$showStartArrowState = showStartArrowState;
        this.$showEndArrowState = showEndArrowState;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = ((k1.j_2) obj).a;
        // The packed size keeps the width in its upper 32 bits
        this.$itemWidths$inlined.put(Integer.valueOf(this.$index), Float.valueOf(((int) (j >> 32)) / this.$rowWidth));
        // Completion is judged by size alone, so the map must hold only keys that are indexes of
        // this items list.
        if (this.$itemWidths$inlined.size() == this.$items.size()) {
            Iterator iterator = this.$itemWidths$inlined.entrySet().iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxWidth = ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue();
            while (iterator.hasNext()) {
                maxWidth = Math.max(maxWidth, ((Number) ((Map.Entry) iterator.next()).getValue()).floatValue());
            }
            // The start-arrow state receives whether the widest share times the item count is
            // below the threshold, so 0.3 × 3 = 0.9 against a threshold of 1.0 gives true; the
            // end-arrow state is set to true every time.
            ScrollMenuBarKt._access$ScrollMenuBar$lambda$2(this.$showStartArrowState, maxWidth * this.$items.size() < this.$visibleWidthThreshold);
            ScrollMenuBarKt._access$ScrollMenuBar$lambda$5(this.$showEndArrowState, true);
        }
        return Unit.INSTANCE;
    }
}
