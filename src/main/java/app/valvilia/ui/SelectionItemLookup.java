/*
 * Maps a touch in the multiple-selection RecyclerView to item details for the
 * recyclerview-selection library. A touch on a MultipleSelectionViewHolder row gives details built
 * from that holder. Anything else gives the shared MultipleSelectionEmptyItem, so the method never
 * returns null.
 */
package app.valvilia.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.ItemDetailsLookup;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.MultipleSelectionEmptyItem;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragmentMultipleSelectionViewHolderGetItemDetailsClosure;

public final class SelectionItemLookup extends ItemDetailsLookup<SearchDrillDownInfo.ListItem> {

    /**
     * The list is queried on every event, so the lookup follows scrolling and recycled rows.
     */
    public final RecyclerView recyclerView;

    public SelectionItemLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Falls back to an empty item when the touch is not over a selectable row.
    @Override
    public final ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem> getItemDetails(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Uses coordinates relative to the RecyclerView. The result is null over padding or an
        // empty area, such as below the last row.
        View viewFindChildViewUnder = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (viewFindChildViewUnder != null) {
            RecyclerView.ViewHolder childViewHolder = this.recyclerView.getChildViewHolder(viewFindChildViewUnder);
            // A holder of any other type also falls through to the empty item.
            MultipleSelectionViewHolder multipleSelectionViewHolder = childViewHolder instanceof MultipleSelectionViewHolder ? (MultipleSelectionViewHolder) childViewHolder : null;
            ItemDetailsLookup.ItemDetails<SearchDrillDownInfo.ListItem> itemDetails = multipleSelectionViewHolder != null ? new YLValviLiaSearchMultipleSelectionFragmentMultipleSelectionViewHolderGetItemDetailsClosure(multipleSelectionViewHolder) : null;
            if (itemDetails != null) {
                return itemDetails;
            }
        }
        return MultipleSelectionEmptyItem.INSTANCE;
    }
}
