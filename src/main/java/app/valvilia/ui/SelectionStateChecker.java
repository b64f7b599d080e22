/*
 * Predicate that tells whether a list item is currently selected, based on the multiple-selection
 * fragment's selection tracker. Before a tracker exists, every item reads as unselected.
 */
package app.valvilia.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionStateChecker extends Lambda implements Function1 {

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionStateChecker(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
        super(1);
        this.fragment = yLValviLiaSearchMultipleSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchDrillDownInfo.ListItem listItem = (SearchDrillDownInfo.ListItem) obj;
        // A null item throws here, before the tracker is read.
        Intrinsics.checkNotNullParameter(listItem, "info");
        A3.y_2 selectionTracker = YLValviLiaSearchMultipleSelectionFragment.access$getSelectionTracker$p(this.fragment);
        // A non-null tracker that is not an A3.g_2 throws ClassCastException. The Boolean result
        // is what MultipleSelectionAdapter casts when styling a row.
        return selectionTracker != null ? ((A3.g_2) selectionTracker).a.contains(listItem) : Boolean.FALSE;
    }
}
