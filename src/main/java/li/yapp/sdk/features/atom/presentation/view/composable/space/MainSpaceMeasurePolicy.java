/*
 * Measures the main space for a lazy layout by placing its group blueprints one below another
 * until the available height is filled. invoke picks out the group blueprints with their original
 * indices and clears the state's content size cache. It then measures each group starting at the
 * previous group's bottom, and stops once a bottom reaches the maximum height plus the state's top
 * offset. If the last blueprint was reached, it reports the full content height to the state and
 * to onContentHeightMeasured. It returns a layout whose placement block receives the measured
 * items and the state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import kotlin.jvm.internal.Intrinsics;

import collections.AlignmentLines;
import kotlin.collections.IndexedValue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import lazylayout.LazyLayoutMeasureScope;
import lazylayout.LazyLayoutScope;

import com.bumptech.glide.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import metrics.Constraints;
import metrics.Density;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import spacemeasure.GroupMeasurement;
import app.spaceview.MeasureItem;

import composables.ItemsLambda;
import kotlin.collections.CollectionsKt;

public final class MainSpaceMeasurePolicy extends Lambda implements Function2 {
    public final Function1 onContentHeightMeasured;
    public final MainSpaceState state;
    public final Density density;
    public final List blueprints;

    public MainSpaceMeasurePolicy(List list, MainSpaceState mainSpaceState, Density density, Function1 function1) {
        super(2);
        this.blueprints = list;
        this.state = mainSpaceState;
        this.density = density;
        this.onContentHeightMeasured = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyLayoutScope lazyLayoutScope = (LazyLayoutScope) obj;
        long j = ((Constraints) obj2).value;
        Intrinsics.checkNotNullParameter(lazyLayoutScope, "$this$LazyLayout");
        ArrayList arrayList2 = new ArrayList();
        List list = this.blueprints;
        Iterable indexedIterable = CollectionsKt.withIndex((Iterable) list);
        ArrayList arrayList = new ArrayList();
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedIterable) {
            int i = indexedValue.getIndex();
            ViewBlueprint viewBlueprint = (ViewBlueprint) indexedValue.getValue();
            // Non-group blueprints are dropped here but still count in the numbering, because the
            // index comes from the full list.
            boolean z = viewBlueprint instanceof GroupViewBlueprint;
            GroupViewBlueprint groupViewBlueprint = z ? (GroupViewBlueprint) viewBlueprint : null;
            IndexedValue indexedValue2 = groupViewBlueprint != null ? new IndexedValue(i, groupViewBlueprint) : null;
            if (indexedValue2 != null) {
                arrayList.add(indexedValue2);
            }
        }
        MainSpaceState mainSpaceState = this.state;
        mainSpaceState.resetContentSizeCache$YappliSDK_release();
        // i2 is the running y position in pixels where the next group starts. It begins at 0 and
        // then takes each measured group's bottom.
        int i2 = 0;
        for (IndexedValue indexedValue : (ArrayList<IndexedValue>) arrayList) {
            int i3 = indexedValue.getIndex();
            GroupViewBlueprint groupViewBlueprint = (GroupViewBlueprint) indexedValue.getValue();
            GroupMeasurement groupMeasurement;
            if (groupViewBlueprint instanceof VerticalGroupViewBlueprint) {
                int h = Constraints.maxWidth(j);
                int topOffset = mainSpaceState.getLayoutTopOffset$YappliSDK_release();
                // The height handed to measuring is the maximum height plus the top offset; with
                // 800 and 200 that is 1000.
                long b = h_2.b(h, Constraints.maxHeight(j) + topOffset, 5);
                MeasureItem measureItem = new MeasureItem(i3, groupViewBlueprint);
                groupMeasurement = MainSpaceKt._access$measureVerticalGroup_7Fe8Tnw(lazyLayoutScope, this.density, i2, 0, b, measureItem, new androidx.room.a_2(19, groupViewBlueprint, list), new ItemsLambda(4, list));
            } else {
                int h = Constraints.maxWidth(j);
                int topOffset = mainSpaceState.getLayoutTopOffset$YappliSDK_release();
                groupMeasurement = MainSpaceKt._access$measureGroup_DIyivk0(lazyLayoutScope, i2, 0, h_2.b(h, Constraints.maxHeight(j) + topOffset, 5), new MeasureItem(i3, groupViewBlueprint));
            }
            i2 = groupMeasurement.bottom;
            arrayList2.addAll((Collection) groupMeasurement.items);
            int topOffset = mainSpaceState.getLayoutTopOffset$YappliSDK_release();
            // Example: with maxHeight 800, offset 200 and group bottoms 400, 900 and 1200, the
            // loop stops after the third group, the first to reach 1000, and later groups are not
            // measured.
            if (i2 >= Constraints.maxHeight(j) + topOffset) {
                break;
            }
        }
        // Report the content height once the last item has been measured.
        measured:
        if (!arrayList2.isEmpty()) {
            // The height is reported only if some measured item's index is at or beyond the last
            // blueprint's index. With no measured items, or none that far, this pass reports
            // nothing.
            Iterator it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break measured;
                }
                if (((MeasureResult.LayoutItem) it2.next()).getIndex() >= list.size() - 1) {
                    break;
                }
            }
            ListIterator listIterator = arrayList2.listIterator(arrayList2.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    MeasureResult.LayoutItem layoutItem = (MeasureResult.LayoutItem) listIterator.previous();
                    // The height is the bottom of the last GROUP item in measured order. If there
                    // is no GROUP item at all, the search throws NoSuchElementException.
                    if (layoutItem.getType() == MeasureResult.LayoutItem.Type.GROUP) {
                        int top = layoutItem.getTop() + layoutItem.getPlaceable().height;
                        // The same pixel height goes to the state together with the max height,
                        // and to the callback converted to Dp through density.
                        mainSpaceState.onContentsSizeFullMeasured$YappliSDK_release(top, Constraints.maxHeight(j));
                        Dp dp = Dp.box_impl(Dp.constructor_impl(this.density.toDp(top)));
                        this.onContentHeightMeasured.invoke(dp);
                        break;
                    }
                } else {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
            }
        }
        int h2 = Constraints.maxWidth(j);
        int g = Constraints.maxHeight(j);
        // Placement is deferred to this block, which gets the measured items and the state. The
        // layout size is the incoming maximum width and height, not the content height.
        androidx.room.a_2 placementBlock = new androidx.room.a_2(18, arrayList2, mainSpaceState);
        AlignmentLines alignmentLines = AlignmentLines.EMPTY;
        LazyLayoutMeasureScope lazyLayoutMeasureScope = (LazyLayoutMeasureScope) lazyLayoutScope;
        return lazyLayoutMeasureScope.layout(h2, g, alignmentLines, placementBlock);
    }
}
